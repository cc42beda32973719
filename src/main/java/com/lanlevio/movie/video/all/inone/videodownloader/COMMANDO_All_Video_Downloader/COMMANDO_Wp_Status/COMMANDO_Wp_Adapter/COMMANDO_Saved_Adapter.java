/*
 * Lists saved files, passed in as File objects, marks those whose name contains ".mp4" with a
 * video badge, and opens the tapped file in an image or a video screen. getItemViewType sends null
 * entries to type 0 and files to type 1. onCreateViewHolder inflates the shared row layout for
 * type 1. onBindViewHolder loads each file's path with Glide, sets the badge, and attaches a
 * listener. The listener's commandoOpenSaved picks the target activity and starts it only in the
 * onAdClosed callback of Interstitial_Ads. The list is kept by reference, so the caller's later
 * edits affect the count and any later binding or click.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Wp_Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.Interstitial_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Image_Saved_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Video_Saved_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class COMMANDO_Saved_Adapter extends RecyclerView.Adapter<COMMANDO_Saved_Adapter.Holder> {
    Activity commando_activity;
    /**
     * Files to show, in display order. A null element produces an empty type 0 row.
     */
    ArrayList<File> commando_download_list;

    public COMMANDO_Saved_Adapter(Activity commando_activity, final ArrayList<File> commando_download_list) {
        this.commando_download_list = commando_download_list;
        this.commando_activity = commando_activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for a File and 0 for a null slot. For example, [a.jpg, null] gives types 1, 0.
        if (commando_download_list.get(position) != null) {
            return 1;
        } else return 0;

    }


    /**
     * Holds the image view, the badge view and a container found by id. Each is null if the layout
     * lacks that id.
     */
    public class Holder extends RecyclerView.ViewHolder {
        AppCompatImageView commando_iv_whatsapp, commando_iv_video_icon;
        FrameLayout commando_native_container;


        public Holder(View itemView) {
            super(itemView);
            commando_iv_whatsapp = itemView.findViewById(R.id.commando_iv_whatsapp);
            commando_iv_video_icon = itemView.findViewById(R.id.commando_iv_video_icon);
            commando_native_container = itemView.findViewById(R.id.commando_native_container);

        }
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(0, parent, false);
                return new Holder(view);
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.commando_status_saver_item_layout, parent, false);
                return new Holder(view);
        }
        return new Holder(null);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {


        // Type 0 rows are skipped. Only type 1 rows read the File at this position.
        int type = holder.getItemViewType();
        switch (type) {
            case 0:
                break;
            case 1:
                // This is a substring test, so "a.mp4.jpg" also counts as video. The test in
                // commandoOpenSaved must stay identical, or the badge and the screen that
                // opens will disagree.
                if (commando_download_list.get(position).getName().contains(".mp4")) {
                    Glide.with(commando_activity).load(commando_download_list.get(position).toString()).placeholder(R.mipmap.commando_ic_launcher).into(holder.commando_iv_whatsapp);
                    // Video rows show the badge. For example, "clip.mp4" passes the test, so the
                    // badge becomes visible.
                    holder.commando_iv_video_icon.setVisibility(View.VISIBLE);

                } else {

                    // Holders are recycled between video and image rows of this same list, so the
                    // badge must be reset to GONE here. Otherwise an image row could keep a badge
                    // left over from a previous video row.
                    holder.commando_iv_video_icon.setVisibility(View.GONE);

                }
                // File.toString() gives the file's path, which Glide loads. The launcher icon
                // shows until the load finishes or if it fails.
                Glide.with(commando_activity).load(commando_download_list.get(position).toString()).placeholder(R.mipmap.commando_ic_launcher).into(holder.commando_iv_whatsapp);
                holder.commando_iv_whatsapp.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        // Passes the File's getPath() for the bind-time position. The list is read
                        // again at click time, so a shrunken list can put that index out of range.
                        this.commandoOpenSaved(commando_download_list.get(position).getPath());

                    }

                    // Chooses the screen from the file name. For example, "pic.jpg" opens
                    // COMMANDO_Image_Saved_Activity with the extra "Path", and "clip.mp4" opens
                    // COMMANDO_Video_Saved_Activity with the extra "Video_Path". The two screens
                    // read the path under different extra keys.
                    private void commandoOpenSaved(final String path) {
                        if (!commando_download_list.get(position).getName().contains(".mp4")) {
                            final Intent intent = new Intent(commando_activity, COMMANDO_Image_Saved_Activity.class);
                            intent.putExtra("Path", path);
                            // Both branches wait for onAdClosed before starting the activity, so
                            // navigation depends on that callback.
                            new Interstitial_Ads().showInterstitialView(commando_activity, new Interstitial_Ads.AdCloseListener() {
                                @Override
                                public void onAdClosed() {
                                    commando_activity.startActivity(intent);
                                }
                            });
                        } else {
                            final Intent intent = new Intent(commando_activity, COMMANDO_Video_Saved_Activity.class);
                            intent.putExtra("Video_Path", path);
                            new Interstitial_Ads().showInterstitialView(commando_activity, new Interstitial_Ads.AdCloseListener() {
                                @Override
                                public void onAdClosed() {
                                    commando_activity.startActivity(intent);
                                }
                            });

                        }

                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count includes null slots.
        return this.commando_download_list.size();
    }
}
