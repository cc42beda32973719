/*
 * Shows videos as rows with a Glide thumbnail loaded from the video path, a scrolling title, and a
 * duration read through MediaMetadataRetriever while each row is bound. Tapping a row stores the
 * list in COMMANDO_Video_Player_Global.commando_video_list. After an interstitial ad closes, it
 * opens COMMANDO_Show_Video_Activity with the row index as "Position". Null list entries get view
 * type 0 and are not bound, while non-null entries get type 1. formatDuration turns the
 * millisecond duration metadata into hh:mm:ss text.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Player.COMMANDO_Video_Adapter;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.Interstitial_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Player.COMMANDO_Show_Video_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Player.COMMANDO_Video_Model.COMMANDO_Video_List_Model;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Player.COMMANDO_Video_Player_Global;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.ArrayList;

public class COMMANDO_Video_List_Adapter extends RecyclerView.Adapter<COMMANDO_Video_List_Adapter.ViewHolder> {

    /**
     * The same Activity scopes the Glide request, hosts the interstitial ad and starts the player
     * screen.
     */
    Activity commando_activity;
    ArrayList<COMMANDO_Video_List_Model> commando_video_list;

    public COMMANDO_Video_List_Adapter(Activity commando_activity, ArrayList<COMMANDO_Video_List_Model> commando_video_list) {
        this.commando_activity = commando_activity;
        this.commando_video_list = commando_video_list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(0, parent, false);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.commando_video_list_item, parent, false);
                break;
        }
        return new COMMANDO_Video_List_Adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull COMMANDO_Video_List_Adapter.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                break;
            case 1:
                final COMMANDO_Video_List_Model commando_video_list_model = commando_video_list.get(position);

                // Glide is given the video path itself, so the thumbnail comes from the video
                // file, and the launcher icon shows until it loads.
                Glide.with(commando_activity)
                        .load(commando_video_list_model.getVideoUrl())
                        .placeholder(R.mipmap.commando_ic_launcher)
                        .into(holder.commando_iv_video);
                holder.commando_tv_video_name.setText(commando_video_list_model.getVideoTitle());
                // Selecting the TextView lets a marquee ellipsize, if the layout sets one, scroll
                // a long title.
                holder.commando_tv_video_name.setSelected(true);

                // A new retriever opens the file on every bind, so the duration is read again each
                // time a row is rebound.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    // For a null or empty path no duration text is set, so a recycled holder keeps
                    // whatever duration it showed before.
                    if (commando_video_list_model.getVideoUrl() != null && !commando_video_list_model.getVideoUrl().isEmpty()) {
                        retriever.setDataSource(commando_video_list_model.getVideoUrl());
                        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        // METADATA_KEY_DURATION is a millisecond count as a string, or null when
                        // the file has none.
                        if (duration != null) {
                            duration = formatDuration(Long.parseLong(duration));
                            holder.commando_tv_duration.setText(duration);
                        } else {
                            holder.commando_tv_duration.setText("00:00:00");
                        }
                    }
                } catch (Exception e) {
                    // A failure in setDataSource, or a non-numeric duration string in parseLong,
                    // falls back to zero time.
                    holder.commando_tv_duration.setText("00:00:00");
                    e.printStackTrace();
                } finally {
                    // release runs in finally, so the retriever is freed on every path, and the
                    // inner catch handles the IOException that release declares.
                    try {
                        retriever.release();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The list is published before navigating, so "Position" indexes the same
                        // list the player screen reads.
                        COMMANDO_Video_Player_Global.commando_video_list = commando_video_list;
                        Intent intent = new Intent(commando_activity, COMMANDO_Show_Video_Activity.class);
                        // The position is the one captured when the row was bound, not looked up
                        // again at click time.
                        intent.putExtra("Position", position);

                        new Interstitial_Ads().showInterstitialView(commando_activity, new Interstitial_Ads.AdCloseListener() {
                            @Override
                            public void onAdClosed() {
                                // The player starts only after the ad's close callback fires.
                                commando_activity.startActivity(intent);
                            }
                        });
                    }
                });

                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry gives type 0, which binding skips.
        if (commando_video_list.get(position) != null) {
            return 1;  // Video item
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        return commando_video_list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView commando_tv_video_name;
        ImageView commando_iv_video;
        TextView commando_tv_duration;
        FrameLayout commando_nativeContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            commando_tv_video_name = itemView.findViewById(R.id.commando_tv_video_name);
            commando_iv_video = itemView.findViewById(R.id.commando_iv_image);
            commando_tv_duration = itemView.findViewById(R.id.commando_tv_duration);
            commando_nativeContainer = itemView.findViewById(R.id.commando_native_container);
        }
    }

    /**
     * For example, 3723500 ms gives hours = 1, minutes = 123500 / 60000 = 2 and seconds = 3500 /
     * 1000 = 3, so the result is "01:02:03". Hours do not wrap, so 100 hours or more print three
     * digits.
     */
    public String formatDuration(long millis) {
        long hours = millis / (1000 * 60 * 60);
        long minutes = (millis % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (millis % (1000 * 60)) / 1000;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }
}
