/*
 * Lists the .mp4 status videos found in a folder whose URI is stored by COMMANDO_Get_Permission,
 * showing them in a two-column grid. onCreate loads a native banner ad into R.id.nativeAd, sets up
 * the toolbar, wires the images and saved tabs (each opened after an interstitial), and then runs
 * the scan in commando_Adapter. The scan reads the folder through
 * COMMANDO_File_Helper.getFromSdcard, keeps entries whose URI contains ".mp4" but not ".nomedia",
 * resolves each to a File, and hands a copy of the result list to COMMANDO_Video_Adapter. With no
 * stored URI, no files or no matches, the grid is hidden and the no-data text is shown instead.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Wp_Adapter.COMMANDO_Video_Adapter;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Wp_Model.COMMANDO_File_Helper;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Wp_Model.COMMANDO_Status_Model;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityWhatsappVideosBinding;

import java.io.File;
import java.util.ArrayList;

public class COMMANDO_Videos_Activity extends AppCompatActivity {

    CommandoActivityWhatsappVideosBinding commando_binding;
    COMMANDO_Video_Adapter commando_Whatsapp_video_adapter;
    /**
     * commando_videoList collects the scan result and commando_adapterVideoList is the copy given
     * to the adapter.
     */
    ArrayList<COMMANDO_Status_Model> commando_videoList, commando_adapterVideoList;
    COMMANDO_File_Helper commando_File_helper;
    COMMANDO_Get_Permission commando_Get_whatsapp_permission;
    /**
     * Raw entries returned by the folder scan, before any filtering.
     */
    DocumentFile[] commando_allFiles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commando_binding = CommandoActivityWhatsappVideosBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());

        Native_Ads nativeAds = new Native_Ads(this);
        ViewGroup nativeAdLayout = findViewById(R.id.nativeAd);
        nativeAds.Native_Banner_Ads(nativeAdLayout);

        commando_Toolbar();
        commando_Clicks();
        commando_Adapter();
    }

    public void commando_Toolbar() {
        commando_binding.commandoToolbar.commandoTvTittle.setText("Whatsapp Videos");
        commando_binding.commandoToolbar.commandoIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void commando_Clicks() {
        commando_binding.commandoTvImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the ad closes, the images screen opens with no transition animation and
                // this one finishes, so switching tabs replaces the screen instead of stacking it.
                new Interstitial_Ads().showInterstitialView(COMMANDO_Videos_Activity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(COMMANDO_Videos_Activity.this, COMMANDO_Images_Activity.class));
                        overridePendingTransition(0, 0);
                        finish();
                    }
                });

            }
        });

        commando_binding.commandoTvSaved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Interstitial_Ads().showInterstitialView(COMMANDO_Videos_Activity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(COMMANDO_Videos_Activity.this, COMMANDO_Saved_Activity.class));
                        overridePendingTransition(0, 0);
                        finish();
                    }
                });
            }
        });

    }


    public void commando_Adapter() {
        commando_videoList = new ArrayList<>();
        commando_adapterVideoList = new ArrayList<>();
        commando_Get_whatsapp_permission = new COMMANDO_Get_Permission(COMMANDO_Videos_Activity.this);

        // An empty stored URI skips the scan entirely and falls through to the no-data state in
        // the final else branch.
        if (!commando_Get_whatsapp_permission.get_WhatsApp_Uri().isEmpty()) {
            commando_allFiles = COMMANDO_File_Helper.getFromSdcard(COMMANDO_Videos_Activity.this, commando_Get_whatsapp_permission.get_WhatsApp_Uri());
            if (commando_allFiles == null || commando_allFiles.length == 0) {
                commando_binding.commandoRlWhatsappVideoRecycle.setVisibility(View.GONE);
                commando_binding.commandoTvNodataFound.setVisibility(View.VISIBLE);
            } else {
                for (int i = 0; i < commando_allFiles.length; i++) {
                    // Both tests are substring checks on the whole URI string, so ".nomedia"
                    // entries are skipped first and ".mp4" anywhere in the URI counts; a name such
                    // as "clip.mp4.tmp" would also pass.
                    if (!(commando_allFiles[i].getUri().toString().contains(".nomedia"))) {
                        if ((commando_allFiles[i].getUri().toString().contains(".mp4"))) {
                            // A new helper is created for each matching entry.
                            commando_File_helper = new COMMANDO_File_Helper(COMMANDO_Videos_Activity.this);
                            // The document URI is converted to a filesystem path; the model keeps
                            // the resulting File, its name and the original URI string.
                            String path = commando_File_helper.getRealPathFromUri(Uri.parse(commando_allFiles[i].getUri().toString()));
                            File videoFile = new File(path);
                            commando_videoList.add(new COMMANDO_Status_Model(videoFile, videoFile.getName(), commando_allFiles[i].getUri().toString()));
                        }
                    }
                }
                // The adapter receives commando_adapterVideoList, a separate copy, while
                // commando_videoList keeps the scanned result.
                if (commando_videoList.size() != 0) {
                    for (int i = 0; i < commando_videoList.size(); i++) {
                        commando_adapterVideoList.add(commando_videoList.get(i));
                    }
                    // Two columns per row; the span lookup below lets some rows take both.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(COMMANDO_Videos_Activity.this, 2);
                    // View type 0 spans the full row, type 1 takes a single column
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            // Reads the adapter field that is assigned a few lines below; the
                            // lookup is only called when the grid lays out rows, which happens
                            // after setAdapter.
                            int viewType = commando_Whatsapp_video_adapter.getItemViewType(position);
                            if (viewType != 0) {
                                return viewType != 1 ? -1 : 1;
                            }
                            return gridLayoutManager.getSpanCount();
                        }
                    });

                    commando_binding.commandoRlWhatsappVideoRecycle.setLayoutManager(gridLayoutManager);
                    commando_Whatsapp_video_adapter = new COMMANDO_Video_Adapter(COMMANDO_Videos_Activity.this, commando_adapterVideoList);
                    commando_binding.commandoRlWhatsappVideoRecycle.setAdapter(commando_Whatsapp_video_adapter);
                    commando_Whatsapp_video_adapter.notifyDataSetChanged();

                } else {
                    // Files were found but none passed the filter, so the same no-data state is
                    // shown.
                    commando_binding.commandoRlWhatsappVideoRecycle.setVisibility(View.GONE);
                    commando_binding.commandoTvNodataFound.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // No folder URI has been stored, so there is nothing to scan.
            commando_binding.commandoRlWhatsappVideoRecycle.setVisibility(View.GONE);
            commando_binding.commandoTvNodataFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // When OnBackPressSlow returns false the press is ignored; otherwise the screen finishes
        // from the interstitial callback.
        if (!COMMANDO_Constant.OnBackPressSlow()) {
            return;
        }
        new Interstitial_Ads().BackshowInterstitial(COMMANDO_Videos_Activity.this, () -> finish());
    }
}
