/*
 * Shows each video folder as a row with its name and video count, and opens the video list screen
 * for the tapped folder once an interstitial ad is closed. The click handler first stores the
 * whole folder list in the static COMMANDO_Video_Player_Global.commando_video_folders. It then
 * builds an intent carrying the folder name as "Tittle" and the row position as "Position", and
 * that position is the folder's index in the stored list. The row type depends only on whether the
 * list entry is null: non-null entries get type 1 and the folder layout, and type 0 rows are left
 * unbound.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Player.COMMANDO_Video_Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.Interstitial_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Player.COMMANDO_Video_List_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Player.COMMANDO_Video_Model.COMMANDO_Video_Folder_Model;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Player.COMMANDO_Video_Player_Global;
import com.lanlevio.movie.video.all.inone.videodownloader.R;

import java.util.ArrayList;

public class COMMANDO_Video_Folder_Adapter extends RecyclerView.Adapter<COMMANDO_Video_Folder_Adapter.ViewHolder> {
    /**
     * This is cast to Activity when the ad is shown, so the adapter must be built with an Activity
     * context; it also starts the next screen.
     */
    Context commando_context;
    /**
     * The list is held by reference, so the item count and binding always read its current
     * contents.
     */
    ArrayList<COMMANDO_Video_Folder_Model> commando_videoFolders;

    public COMMANDO_Video_Folder_Adapter(Context commando_context, ArrayList<COMMANDO_Video_Folder_Model> commando_videoFolders) {
        this.commando_context = commando_context;
        this.commando_videoFolders = commando_videoFolders;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // viewType comes from getItemViewType: 1 for a non-null folder, 0 for a null entry.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(0, parent, false);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.commando_videos_adapter_item, parent, false);
                break;
        }
        return new COMMANDO_Video_Folder_Adapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull COMMANDO_Video_Folder_Adapter.ViewHolder holder, int position) {

        switch (holder.getItemViewType()) {
            case 0:
                break;
            case 1:

                COMMANDO_Video_Folder_Model commando_folder_model = commando_videoFolders.get(position);
                holder.commando_tv_folder_name.setText(commando_folder_model.getFolderName());
                // The text is the count followed by " Videos"; for example, 12 gives "12 Videos".
                holder.commando_tv_folder_size.setText(commando_folder_model.getNumberOfVideos() + " Videos");

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The shared list is set before navigating, so the "Position" extra
                        // indexes the same list this adapter shows.
                        COMMANDO_Video_Player_Global.commando_video_folders = commando_videoFolders;
                        Intent intent = new Intent(commando_context, COMMANDO_Video_List_Activity.class);
                        // The extra key "Tittle" is written as it is spelled here, and any reader
                        // must use that same spelling.
                        intent.putExtra("Tittle", commando_folder_model.getFolderName());
                        intent.putExtra("Position", position);

                        // The activity is started only from the ad's close callback, so navigation
                        // waits until Interstitial_Ads calls onAdClosed.
                        new Interstitial_Ads().showInterstitialView((Activity) commando_context, new Interstitial_Ads.AdCloseListener() {
                            @Override
                            public void onAdClosed() {
                                commando_context.startActivity(intent);
                            }
                        });
                    }
                });
                break;
        }

    }

    @Override
    public int getItemCount() {
        return commando_videoFolders.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks a type 0 row, which onBindViewHolder skips.
        if (commando_videoFolders.get(position) != null) {
            return 1;  // Folder item
        } else {
            return 0;
        }
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        TextView commando_tv_folder_name, commando_tv_folder_size;
        FrameLayout commando_nativeContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            commando_tv_folder_name = itemView.findViewById(R.id.commando_tv_folder_name);
            commando_tv_folder_size = itemView.findViewById(R.id.commando_tv_folder_size);
            commando_nativeContainer = itemView.findViewById(R.id.commando_native_container);

        }
    }
}
