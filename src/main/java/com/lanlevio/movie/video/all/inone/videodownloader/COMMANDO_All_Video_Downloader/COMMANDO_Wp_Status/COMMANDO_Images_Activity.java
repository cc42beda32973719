/*
 * Lists status images from a folder reached through the URI that COMMANDO_Get_Permission supplies,
 * and shows them in a two-column grid. commando_Adapter reads DocumentFile entries through
 * COMMANDO_File_Helper.getFromSdcard and keeps those whose URI mentions .jpg, .png, .gif or .jpeg
 * but not .nomedia. It converts each kept entry to a file path and wraps it in a
 * COMMANDO_Status_Model. The list is built once in onCreate and is not refreshed on resume.
 * Switching to the videos or saved screen, and going back, each wait for an interstitial to close.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Wp_Adapter.COMMANDO_Images_Adapter;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Wp_Model.COMMANDO_File_Helper;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Wp_Model.COMMANDO_Status_Model;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityWhatsappImagesBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class COMMANDO_Images_Activity extends AppCompatActivity {
    CommandoActivityWhatsappImagesBinding commando_binding;
    COMMANDO_Get_Permission commando_Get_whatsapp_permission;
    /**
     * Raw folder entries as returned for the permission URI; null or empty when nothing could be
     * read.
     */
    DocumentFile[] commando_allFiles;
    COMMANDO_Images_Adapter commando_Whatsapp_images_adapter;
    /**
     * Filtered image entries, which are then copied into commando_adapterImagesList, the list the
     * adapter holds.
     */
    private List<COMMANDO_Status_Model> commando_imagesList;
    private List<COMMANDO_Status_Model> commando_adapterImagesList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commando_binding = CommandoActivityWhatsappImagesBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());

        new Native_Ads(this).Native_Banner_Ads(findViewById(R.id.nativeAd));
        commando_Toolbar();
        commando_Clicks();
        commando_Adapter();
    }

    public void commando_Toolbar() {
        commando_binding.commandoToolbar.commandoTvTittle.setText("Whatsapp Images");
        commando_binding.commandoToolbar.commandoIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void commando_Clicks() {
        commando_binding.commandoTvVideos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The next screen starts only after the ad closes; a zero transition and finish()
                // swap screens without an animation and without keeping this one on the back
                // stack.
                new Interstitial_Ads().showInterstitialView(COMMANDO_Images_Activity.this, new Interstitial_Ads.AdCloseListener() {

                    public void onAdClosed() {
                        startActivity(new Intent(COMMANDO_Images_Activity.this, COMMANDO_Videos_Activity.class));
                        overridePendingTransition(0, 0);
                        finish();
                    }
                });
            }
        });
        commando_binding.commandoTvSaved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Interstitial_Ads().showInterstitialView(COMMANDO_Images_Activity.this, new Interstitial_Ads.AdCloseListener() {

                    public void onAdClosed() {
                        startActivity(new Intent(COMMANDO_Images_Activity.this, COMMANDO_Saved_Activity.class));
                        overridePendingTransition(0, 0);
                        finish();
                    }
                });
            }
        });
    }

    public void commando_Adapter() {
        commando_imagesList = new ArrayList<>();
        commando_adapterImagesList = new ArrayList<>();
        commando_Get_whatsapp_permission = new COMMANDO_Get_Permission(this);
        commando_allFiles = COMMANDO_File_Helper.getFromSdcard(this, commando_Get_whatsapp_permission.get_WhatsApp_Uri());
        // A missing or empty folder hides the grid, shows the no-data text and returns before
        // either list is filled.
        if (commando_allFiles == null || commando_allFiles.length == 0) {
            commando_binding.commandoRlWhatsappImagesRecycle.setVisibility(View.GONE);
            commando_binding.commandoTvNodataFound.setVisibility(View.VISIBLE);
            return;
        }
        for (int j = 0; j < commando_allFiles.length; j++) {
            // The checks look for the text anywhere in the URI string, not only at its end. For
            // example, ".../IMG-1.jpg" passes, while any URI containing ".nomedia" is dropped even
            // if it also contains ".jpg".
            if (!commando_allFiles[j].getUri().toString().contains(".nomedia") && (commando_allFiles[j].getUri().toString().contains(".jpg") || commando_allFiles[j].getUri().toString().contains(".png") || commando_allFiles[j].getUri().toString().contains(".gif") || commando_allFiles[j].getUri().toString().contains(".jpeg"))) {
                // The real path backs the File used for the name. The model also keeps the
                // original URI string as its third argument.
                String realPath = new COMMANDO_File_Helper(this).getRealPathFromUri(Uri.parse(commando_allFiles[j].getUri().toString()));
                File file = new File(realPath);
                commando_imagesList.add(new COMMANDO_Status_Model(file, file.getName(), commando_allFiles[j].getUri().toString()));
            }
        }

        if (commando_imagesList.size() != 0) {
            for (int i = 0; i < commando_imagesList.size(); i++) {
                commando_adapterImagesList.add(commando_imagesList.get(i));
            }

            // Two columns. The lookup gives view type 0 the full width of 2 spans and view type 1
            // a single column.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Reads the adapter field lazily. It is assigned at the adapter's creation,
                    // before the layout manager is attached, so it is set by the time the grid
                    // asks for span sizes.
                    int viewtype = commando_Whatsapp_images_adapter.getItemViewType(position);
                    switch (viewtype) {
                        case 0:
                            return gridLayoutManager.getSpanCount();
                        case 1:
                            return 1;
                        default:
                            return -1;
                    }
                }
            });
            commando_Whatsapp_images_adapter = new COMMANDO_Images_Adapter(COMMANDO_Images_Activity.this, commando_adapterImagesList);
            commando_binding.commandoRlWhatsappImagesRecycle.setLayoutManager(gridLayoutManager);
            commando_binding.commandoRlWhatsappImagesRecycle.setAdapter(commando_Whatsapp_images_adapter);
            // The adapter is new and already holds the full list, so this refresh just repeats the
            // initial bind.
            commando_Whatsapp_images_adapter.notifyDataSetChanged();
        } else {
            // Entries existed but none passed the filter, so the screen shows the same empty state
            // as a missing folder.
            commando_binding.commandoRlWhatsappImagesRecycle.setVisibility(View.GONE);
            commando_binding.commandoTvNodataFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // When OnBackPressSlow returns false, the press is ignored.
        if (!COMMANDO_Constant.OnBackPressSlow()) {
            return;
        }
        new Interstitial_Ads().BackshowInterstitial(this, new Interstitial_Ads.AdCloseListener() {

            public void onAdClosed() {
                finish();
            }
        });
    }

}
