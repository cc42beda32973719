/*
 * Displays video statuses from an ArrayList of COMMANDO_Status_Model entries as thumbnail rows and
 * opens a player screen for the tapped one. Types follow the same null→0 and model→1 rule, which
 * drives both inflation and binding. On a click, the whole list is stored in the static
 * COMMANDO_File_Helper.video_list and only the index is passed in the Intent.
 * COMMANDO_Show_Video_Activity therefore depends on that shared static being set before it starts.
 * The Intent is started only from the onAdClosed callback of Interstitial_Ads.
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
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Show_Video_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Wp_Model.COMMANDO_File_Helper;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Wp_Model.COMMANDO_Status_Model;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class COMMANDO_Video_Adapter extends RecyclerView.Adapter<COMMANDO_Video_Adapter.Holder> {
    Activity commando_activity;
    /**
     * This same list object is what a click publishes to COMMANDO_File_Helper.video_list, so its
     * indices must match the "Position" extra.
     */
    public final ArrayList<COMMANDO_Status_Model> commando_videoList;

    public COMMANDO_Video_Adapter(Activity commando_activity, ArrayList<COMMANDO_Status_Model> commando_videoList) {
        this.commando_videoList = commando_videoList;
        this.commando_activity = commando_activity;

    }

    @Override
    public int getItemViewType(int position) {
        // A null entry gives type 0, an empty row; anything else gives type 1.
        if (commando_videoList.get(position) != null) {
            return 1;
        } else return 0;

    }


    /**
     * Unlike the other row holders, this one does not look up the video badge view. It finds only
     * the image view and the container, each null if the layout lacks that id.
     */
    public class Holder extends RecyclerView.ViewHolder {
        FrameLayout commando_native_container;
        AppCompatImageView commando_iv_whatsapp;


        public Holder(View itemView) {
            super(itemView);
            commando_iv_whatsapp = itemView.findViewById(R.id.commando_iv_whatsapp);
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


        int type = holder.getItemViewType();
        switch (type) {
            case 0:
                break;
            case 1:
                COMMANDO_Status_Model model = this.commando_videoList.get(position);
                // asBitmap asks Glide for a single Bitmap, so the thumbnail is a still image
                // decoded from the model's path.
                Glide.with(commando_activity).asBitmap().load(model.getpath()).into(holder.commando_iv_whatsapp);
                holder.commando_iv_whatsapp.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // Runs at click time, before the ad and before startActivity, so the
                        // static list is set by the time the video screen can read it. Each click
                        // overwrites any list stored earlier.
                        COMMANDO_File_Helper.video_list = commando_videoList;
                        final Intent intent = new Intent(commando_activity, COMMANDO_Show_Video_Activity.class);
                        // Only the index is sent. For example, tapping the third row sends 2,
                        // which the receiving screen must resolve against video_list.
                        intent.putExtra("Position", position);
                        new Interstitial_Ads().showInterstitialView(commando_activity, new Interstitial_Ads.AdCloseListener() {
                            @Override
                            public void onAdClosed() {
                                commando_activity.startActivity(intent);
                            }
                        });

                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count includes null entries, which show as type 0 rows.
        return this.commando_videoList.size();
    }
}
