/*
 * Lists downloaded .mp4 files from a fixed public Downloads subfolder in a two-column grid, in the
 * reverse of the order listFiles returns, or shows a no-data view. The grid is rebuilt in onCreate
 * and again in every onResume. On first launch the folder is therefore scanned twice, and later
 * returns pick up files added or deleted meanwhile. Two tabs open the image list or the progress
 * screen after an interstitial and finish this one; back presses go through the same gate used
 * elsewhere.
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
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityVideoDownloadBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class COMMANDO_Video_Download_Activity extends AppCompatActivity {

    CommandoActivityVideoDownloadBinding commando_binding;
    COMMANDO_Download_Adapter commando_download_adapter;

    /**
     * Resolved once when the class loads; if Downloads is "/storage/emulated/0/Download",
     * DOWNLOAD_FOLDER_VIDEO becomes ".../Download/DOWNLOAD_AIO_VIDEO/video".
     */
    public static final String DOWNLOAD_FOLDER = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/DOWNLOAD_AIO_VIDEO/";
    public static final String DOWNLOAD_FOLDER_VIDEO_NAME = "video";
    public static final String DOWNLOAD_FOLDER_VIDEO = DOWNLOAD_FOLDER + DOWNLOAD_FOLDER_VIDEO_NAME;
    /**
     * Holds the matching files; commando_adapter_video_list is the copy handed to the adapter.
     * Both are recreated on each rebuild, so an adapter from an earlier pass keeps its own list.
     */
    ArrayList<File> commando_video_list;
    ArrayList<File> commando_adapter_video_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commando_binding=CommandoActivityVideoDownloadBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());
        // Looked up after setContentView, so the nativeAd container from the inflated layout
        // exists.
        new Native_Ads(this).Native_Banner_Ads(findViewById(R.id.nativeAd));
        commando_Toolbar();
        commando_Content();
        commando_Set_Video_Adapter();
    }

    public void commando_Toolbar()
    {
        commando_binding.commandoToolbar.commandoTvTittle.setText("Downloaded");
        commando_binding.commandoToolbar.commandoIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    public void commando_Content()
    {
        // Each tab starts its screen only after the ad closes, with no transition animation. It
        // finishes this one, so back from the new screen does not return here.
        commando_binding.commandoTvImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Interstitial_Ads().showInterstitialView(COMMANDO_Video_Download_Activity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(COMMANDO_Video_Download_Activity.this, COMMANDO_Image_Download_Activity.class));
                        overridePendingTransition(0, 0);
                        finish();
                    }
                });
            }
        });
        commando_binding.commandoTvProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Interstitial_Ads().showInterstitialView(COMMANDO_Video_Download_Activity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(COMMANDO_Video_Download_Activity.this,COMMANDO_Download_Progress_Activity.class));
                        overridePendingTransition(0, 0);
                        finish();
                    }
                });
            }
        });
    }


    /**
     * Scans the folder and sets either the grid or the no-data view visible. Exactly one of them
     * is visible after every branch.
     */
    public void commando_Set_Video_Adapter() {

        commando_video_list=new ArrayList<>();
        commando_adapter_video_list=new ArrayList<>();

        File videoDirectory = new File(DOWNLOAD_FOLDER_VIDEO);

        if (videoDirectory.exists()) {
            File[] files = videoDirectory.listFiles();
            // listFiles() returns null when the folder can't be read; that ends in the no-data view.
            for (File file : files != null ? files : new File[0]) {
                // The suffix test is case-insensitive, so "Clip.MP4" is kept. Other extensions and
                // subfolders are skipped.
                if (file.isFile() && file.getName().toLowerCase().endsWith(".mp4")) {
                    commando_video_list.add(file);
                }
            }
            if (commando_video_list.size() != 0) {
                commando_binding.commandoRlVideoRecycle.setVisibility(View.VISIBLE);
                commando_binding.commandoTvNodataFound.setVisibility(View.GONE);
                // Reversing before the copy means the adapter receives the reversed order.
                Collections.reverse(commando_video_list);

                for (int i = 0; i < commando_video_list.size(); i++) {
                    commando_adapter_video_list.add(commando_video_list.get(i));
                }
                commando_download_adapter = new COMMANDO_Download_Adapter(this, commando_adapter_video_list, "video");
                // Two columns per row.
                commando_binding.commandoRlVideoRecycle.setLayoutManager(new GridLayoutManager(this, 2));
                commando_binding.commandoRlVideoRecycle.setItemAnimator(new DefaultItemAnimator());
                commando_binding.commandoRlVideoRecycle.setAdapter(commando_download_adapter);

            } else {
                commando_binding.commandoRlVideoRecycle.setVisibility(View.GONE);
                commando_binding.commandoTvNodataFound.setVisibility(View.VISIBLE);
            }

        } else {
            // A missing folder is shown the same way as an empty one.
            commando_binding.commandoRlVideoRecycle.setVisibility(View.GONE);
            commando_binding.commandoTvNodataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs after onCreate too, which is why the first launch scans the folder twice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        commando_video_list=new ArrayList<>();
        commando_adapter_video_list=new ArrayList<>();
        commando_Set_Video_Adapter();
    }

    @Override
    public void onBackPressed() {
        // A false result from OnBackPressSlow drops the press; otherwise finish waits for the ad's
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
