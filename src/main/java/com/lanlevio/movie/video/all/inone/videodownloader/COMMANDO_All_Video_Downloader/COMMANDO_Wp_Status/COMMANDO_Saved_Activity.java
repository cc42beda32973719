/*
 * Shows files saved under Pictures/status/ on public external storage in a two-column grid, with
 * tabs that open the images and videos screens. commando_Get_File_List walks that folder
 * breadth-first with a queue and collects .jpg, .gif and .mp4 files from all subfolders.
 * commando_Adapter runs from both onCreate and onResume, and each run builds fresh lists and a new
 * adapter. Because of that, files added or removed while the screen was hidden show up on return,
 * and on first launch it runs twice in a row. Tab switches and back navigation wait for an
 * interstitial to close.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Wp_Adapter.COMMANDO_Saved_Adapter;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityWhatsappSavedBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Queue;

public class COMMANDO_Saved_Activity extends AppCompatActivity {
    CommandoActivityWhatsappSavedBinding commando_binding;
    /**
     * commando_download_list is the scan result. commando_adapter_download_list is a copy of it
     * handed to the adapter, rebuilt empty on every pass.
     */
    ArrayList<File> commando_download_list;
    ArrayList<File> commando_adapter_download_list;
    public File commando_file;
    /**
     * Absolute path of Pictures plus "/status/", set again on every pass.
     */
    public String commando_root;
    COMMANDO_Saved_Adapter commando_Whatsapp_saved_adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commando_binding = CommandoActivityWhatsappSavedBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());

        new Native_Ads(this).Native_Banner_Ads(findViewById(R.id.nativeAd));
        commando_Toolbar();
        commando_Clicks();
        commando_Adapter();
    }

    public void commando_Toolbar() {
        commando_binding.commandoToolbar.commandoTvTittle.setText("Whatsapp Saved");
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
            public void onClick(View view) {
                // The target screen starts only once the ad closes; then this screen finishes with
                // no transition, so tabs do not stack.
                new Interstitial_Ads().showInterstitialView(COMMANDO_Saved_Activity.this, new Interstitial_Ads.AdCloseListener() {

                    public void onAdClosed() {
                        startActivity(new Intent(COMMANDO_Saved_Activity.this, COMMANDO_Images_Activity.class));
                        overridePendingTransition(0, 0);
                        finish();
                    }
                });
            }
        });
        commando_binding.commandoTvVideos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Interstitial_Ads().showInterstitialView(COMMANDO_Saved_Activity.this, new Interstitial_Ads.AdCloseListener() {

                    public void onAdClosed() {
                        startActivity(new Intent(COMMANDO_Saved_Activity.this, COMMANDO_Videos_Activity.class));
                        overridePendingTransition(0, 0);
                        finish();
                    }
                });
            }
        });
    }

    public void commando_Adapter() {
        commando_download_list = new ArrayList<>();
        commando_adapter_download_list = new ArrayList<>();
        try {
            commando_root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/status/";
            commando_file = new File(commando_root);
            // Never null, since the walk returns its own list even when the folder cannot be read.
            commando_download_list = commando_Get_File_List(commando_file);
            // An empty result hides the grid and shows the empty-state text; files show the grid
            // again, since an earlier pass may have hidden it.
            if (commando_download_list.size() != 0) {
                commando_binding.commandoRlWhatsappSavedRecycle.setVisibility(View.VISIBLE);
                commando_binding.commandoTvNodataFound.setVisibility(View.GONE);
                for (int i = 0; i < commando_download_list.size(); i++) {
                    commando_adapter_download_list.add(commando_download_list.get(i));
                }

                // Same grid rules as the images screen: view type 0 spans both columns, type 1
                // takes one.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // The adapter field is assigned before the manager is attached, and on
                        // later passes it is replaced before the new layout runs.
                        int viewtype = commando_Whatsapp_saved_adapter.getItemViewType(position);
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
                // A new adapter each pass rather than an update, so the grid always mirrors the
                // latest scan.
                commando_Whatsapp_saved_adapter = new COMMANDO_Saved_Adapter(COMMANDO_Saved_Activity.this, commando_adapter_download_list);
                commando_binding.commandoRlWhatsappSavedRecycle.setLayoutManager(gridLayoutManager);
                commando_binding.commandoRlWhatsappSavedRecycle.setAdapter(commando_Whatsapp_saved_adapter);
            } else {
                commando_binding.commandoRlWhatsappSavedRecycle.setVisibility(View.GONE);
                commando_binding.commandoTvNodataFound.setVisibility(View.VISIBLE);
            }
        } catch (Exception exception) {
            // Storage not accessible: leave the list as it is
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rescans on each return to the screen; on first launch this follows straight after the
        // call in onCreate.
        commando_Adapter();
    }

    private ArrayList<File> commando_Get_File_List(File parentDir) {
        ArrayList<File> inFiles = new ArrayList<>();
        try {
            // If the status folder does not exist, listFiles returns null, building the queue
            // throws, and the catch returns the empty list, which then shows the no-data text.
            Queue<File> files = new LinkedList<>(Arrays.asList(parentDir.listFiles()));
            while (!files.isEmpty()) {
                File file = files.remove();
                // Subfolders are queued behind the current items, so files at shallower depth come
                // first. Suffix checks are case-sensitive, so "A.JPG" is not collected.
                if (file.isDirectory()) {
                    files.addAll(Arrays.asList(file.listFiles()));
                } else if (file.getName().endsWith(".jpg") || file.getName().endsWith(".gif") || file.getName().endsWith(".mp4")) {
                    inFiles.add(file);
                }
            }
        } catch (Exception e) {
            // Unreadable folder: return the files found so far
        }
        return inFiles;
    }

    @Override
    public void onBackPressed() {
        // When OnBackPressSlow returns false, the press is ignored and no ad is shown.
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
