/*
 * Displays status images from a list of COMMANDO_Status_Model entries as RecyclerView rows and
 * opens a full view of the tapped one. RecyclerView asks getItemViewType for each position, and
 * the answer (1 for a model, 0 for null) selects the layout in onCreateViewHolder and the branch
 * in onBindViewHolder. Binding loads the model's getpath() with Glide and sets a click handler
 * that builds an Intent for COMMANDO_Show_Image_Activity carrying "Image_Path" and "Position". The
 * Intent is started only from the onAdClosed callback of Interstitial_Ads. The list is kept by
 * reference, not copied, so later changes by the caller show up in getItemCount and binding.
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
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Show_Image_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Wp_Model.COMMANDO_Status_Model;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class COMMANDO_Images_Adapter extends RecyclerView.Adapter<COMMANDO_Images_Adapter.Holder> {
    Activity commando_activity;
    public final List<COMMANDO_Status_Model> commando_imagesList;

    public COMMANDO_Images_Adapter(Activity commando_activity, List<COMMANDO_Status_Model> commando_imagesList) {
        this.commando_activity = commando_activity;
        this.commando_imagesList = commando_imagesList;
    }

    /**
     * Maps null entries to type 0 and non-null entries to type 1. For example, [model, null,
     * model] gives types 1, 0, 1. The position must be within the list's bounds.
     */
    @Override
    public int getItemViewType(int position) {
        if (commando_imagesList.get(position) != null) {
            return 1;
        } else return 0;

    }


    /**
     * Looks up the row's views by id. findViewById returns null for any id missing from the
     * inflated layout.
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


        // The type read from the holder is the one getItemViewType returned when the holder was
        // created. Type 0 rows get no binding at all.
        int type = holder.getItemViewType();
        switch (type) {
            case 0:
                break;
            case 1:
                final COMMANDO_Status_Model commandoWhatsapp_status_model = this.commando_imagesList.get(position);
                // Images and videos share one row layout, so the video badge is hidden on every
                // image row.
                holder.commando_iv_video_icon.setVisibility(View.GONE);
                Glide.with(commando_activity).load(commandoWhatsapp_status_model.getpath()).into(holder.commando_iv_whatsapp);
                // The listener captures the position from bind time and the model fetched at bind
                // time. A click therefore sends those values even if the list has changed since
                // the row was bound.
                holder.commando_iv_whatsapp.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        final Intent intent = new Intent(commando_activity, COMMANDO_Show_Image_Activity.class);
                        intent.putExtra("Image_Path", commandoWhatsapp_status_model.getpath());
                        intent.putExtra("Position", position);
                        // The Intent is built first and started only inside onAdClosed. If that
                        // callback does not fire, the app never navigates.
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
        // Null entries count too; they become type 0 rows.
        return this.commando_imagesList.size();
    }
}
