/*
 * Lists the files in the images subfolder of the public Downloads DOWNLOAD_AIO_VIDEO folder in a
 * two-column grid, in the reverse of the order listFiles returns. It shows a no-data message
 * instead when the folder is missing, unreadable or empty. The list is rebuilt in both onCreate
 * and onResume, so on first launch it is built twice, and it picks up files added or removed while
 * the screen was hidden. The videos and progress tabs open their screens after an interstitial
 * closes, then finish this one. Back is throttled and passes through a back interstitial.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Downloader;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Download_Progress_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Downloader.COMMANDO_Video_Downloader_Adapter.COMMANDO_Download_Adapter;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityImageDownloadBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class COMMANDO_Image_Download_Activity extends AppCompatActivity {
    CommandoActivityImageDownloadBinding commando_binding;
    /**
     * Holds the reversed directory listing; the adapter reads a separate list built from it.
     */
    ArrayList<File> commando_image_list;
    ArrayList<File> commando_adapter_image_list;
    COMMANDO_Download_Adapter commando_img_downlaod_adapter;

    public static final String DOWNLOAD_FOLDER_DIR_NAME =
            "DOWNLOAD_AIO_VIDEO";
    public static final String DOWNLOAD_FOLDER_IMAGES_NAME = "images";
    /**
     * Computed once when the class loads. The trailing slash lets the images name be appended
     * directly, giving .../Download/DOWNLOAD_AIO_VIDEO/images.
     */
    public static final String DOWNLOAD_FOLDER =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + DOWNLOAD_FOLDER_DIR_NAME + "/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commando_binding = CommandoActivityImageDownloadBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());
        new Native_Ads(this).Native_Banner_Ads(findViewById(R.id.nativeAd));

        commando_Toolbar();
        commando_Content();
        commando_Set_Image_Adapter();
    }

    public void commando_Toolbar() {
        commando_binding.commandoToolbar.commandoTvTittle.setText("Downloaded");
        commando_binding.commandoToolbar.commandoIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Each tab starts its screen with the transition animation turned off and finishes this
     * activity, so the tab screens replace one another instead of stacking.
     */
    public void commando_Content() {
        commando_binding.commandoTvVideos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Interstitial_Ads().showInterstitialView(COMMANDO_Image_Download_Activity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(COMMANDO_Image_Download_Activity.this, COMMANDO_Video_Download_Activity.class));
                        overridePendingTransition(0, 0);
                        finish();
                    }
                });
            }
        });

        commando_binding.commandoTvProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Interstitial_Ads().showInterstitialView(COMMANDO_Image_Download_Activity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(COMMANDO_Image_Download_Activity.this, COMMANDO_Download_Progress_Activity.class));
                        overridePendingTransition(0, 0);
                        finish();
                    }
                });
            }
        });

    }


    /**
     * Both lists are recreated here, so repeated calls never add duplicates. For example, if
     * listFiles returns [a, b, c], the list becomes [c, b, a] and the grid shows two rows: c and
     * b, then a. If the folder exists but listFiles returns null, the list stays empty and the
     * else branch shows the no-data text.
     */
    public void commando_Set_Image_Adapter() {
        commando_image_list = new ArrayList<>();
        commando_adapter_image_list = new ArrayList<>();
        File directory = new File(DOWNLOAD_FOLDER + DOWNLOAD_FOLDER_IMAGES_NAME);
        if (directory.exists()) {
            // listFiles() returns null when the folder can't be read
            File[] files = directory.listFiles();
            if (files != null) {
                commando_image_list = new ArrayList<>(Arrays.asList(files));
            }
            // Reversing an empty list is harmless, so this runs before the size check.
            Collections.reverse(commando_image_list);
            if (commando_image_list.size() != 0) {
                commando_binding.commandoRlImageRecycle.setVisibility(View.VISIBLE);
                commando_binding.commandoTvNodataFound.setVisibility(View.GONE);

                // The adapter gets its own list, commando_adapter_image_list, with the same File
                // objects in the same order.
                for (int i = 0; i < commando_image_list.size(); i++) {
                    commando_adapter_image_list.add(commando_image_list.get(i));
                }

                // A new adapter replaces any earlier one on each call. The "image" argument is the
                // only thing here that sets it apart from a video listing.
                commando_img_downlaod_adapter = new COMMANDO_Download_Adapter(this, commando_adapter_image_list, "image");
                commando_binding.commandoRlImageRecycle.setLayoutManager(new GridLayoutManager(this, 2));
                commando_binding.commandoRlImageRecycle.setItemAnimator(new DefaultItemAnimator());
                commando_binding.commandoRlImageRecycle.setAdapter(commando_img_downlaod_adapter);
            } else {
                commando_binding.commandoRlImageRecycle.setVisibility(View.GONE);
                commando_binding.commandoTvNodataFound.setVisibility(View.VISIBLE);
            }
        } else {
            commando_binding.commandoRlImageRecycle.setVisibility(View.GONE);
            commando_binding.commandoTvNodataFound.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resetting the lists here repeats the reset at the top of commando_Set_Image_Adapter. The
        // refresh itself rereads the folder.
        commando_image_list = new ArrayList<>();
        commando_adapter_image_list = new ArrayList<>();
        commando_Set_Image_Adapter();
    }

    @Override
    public void onBackPressed() {
        // A false result drops the press. Otherwise finish runs only after the back interstitial's
        // close callback.
        if (!COMMANDO_Constant.OnBackPressSlow()) {
            return;
        }
        new Interstitial_Ads().BackshowInterstitial(this, new Interstitial_Ads.AdCloseListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }
}
