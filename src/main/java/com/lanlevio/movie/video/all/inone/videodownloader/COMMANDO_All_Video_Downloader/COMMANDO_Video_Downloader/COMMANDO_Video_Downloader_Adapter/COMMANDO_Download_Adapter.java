/*
 * Shows saved files as a two-column grid of thumbnails and opens the tapped file after an
 * interstitial ad. The caller passes an Activity, the list of File entries and a type string; the
 * type string is kept in a static field that every instance shares. getItemViewType gives null
 * list entries type 0 and real files type 1, and both onCreateViewHolder and onBindViewHolder
 * switch on that value. Only type 1 cells get a thumbnail and a click handler. A tapped video puts
 * the whole list in a static field before the player starts with the position, while a tapped
 * image gets its position and absolute path as extras.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Downloader.COMMANDO_Video_Downloader_Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.Interstitial_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Downloader.COMMANDO_Play_Download_Video_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Downloader.COMMANDO_Show_Download_Image_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Downloader.COMMANDO_Video_Downloader_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.R;

import java.io.File;
import java.util.List;

public class COMMANDO_Download_Adapter extends RecyclerView.Adapter<COMMANDO_Download_Adapter.SavedHolder> {

    /**
     * This field is static, so building a new adapter replaces the value that every other instance
     * reads.
     */
    public static String commando_fileType;
    private final Activity commando_context;
    /**
     * The list is used as passed in, and null entries still count toward getItemCount.
     */
    private final List<File> commando_list;

    public COMMANDO_Download_Adapter(Activity context, List<File> list, String fileType) {
        this.commando_context = context;
        this.commando_list = list;
        commando_fileType = fileType;
    }

    @NonNull
    @Override
    public SavedHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView;
        // The viewType value comes from getItemViewType, so 1 means a real file and 0 means a null
        // entry in the list.
        if (viewType == 0) {
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(0, viewGroup, false);
        } else if (viewType != 1) {
            return new SavedHolder(null);
        } else {
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.commando_status_saver_item_layout, viewGroup, false);
        }
        return new SavedHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SavedHolder viewHolder, int position) {
        FrameLayout.LayoutParams layoutParams;
        Bitmap bitmap;
        int itemViewType = viewHolder.getItemViewType();
        if (itemViewType == 0) {
            // Null-entry cells get the same size and margins as file cells, so the two columns
            // stay aligned.
            FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams((this.commando_context.getResources().getDisplayMetrics().widthPixels / 2) - 24, ((this.commando_context.getResources().getDisplayMetrics().heightPixels * 27) / 100));
            adLayoutParams.setMargins(13, 13, 13, 13);
            viewHolder.commando_fl_ad.setLayoutParams(adLayoutParams);
        } else if (itemViewType == 1) {
            // The cell is half the screen width minus 24 px wide and 27% of the screen height
            // tall. On a 1080x2340 screen that is 540-24 = 516 px by 2340*27/100 = 631 px, since
            // integer division drops the .8.
            layoutParams = new FrameLayout.LayoutParams((this.commando_context.getResources().getDisplayMetrics().widthPixels / 2) - 24, ((this.commando_context.getResources().getDisplayMetrics().heightPixels * 27) / 100));
            layoutParams.setMargins(13, 13, 13, 13);
            viewHolder.itemView.setLayoutParams(layoutParams);
            // This is a substring test that ignores case, as the video list does, so ".mp4" or
            // ".MP4" anywhere in the path selects a video frame thumbnail. Every other file is
            // decoded as an image and the video icon is hidden.
            if (commando_list.get(position).getPath().toLowerCase().contains(".mp4")) {
                // MINI_KIND asks for a reduced-size frame. The call can return null, and then
                // setImageBitmap leaves the image empty.
                bitmap = ThumbnailUtils.createVideoThumbnail(commando_list.get(position).getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
                viewHolder.commando_image.setImageBitmap(bitmap);
            } else {
                // The file is decoded at full size, on the thread that binds the cell.
                bitmap = BitmapFactory.decodeFile(String.valueOf(commando_list.get(position).getAbsoluteFile()));
                viewHolder.commando_image.setImageBitmap(bitmap);
                viewHolder.commando_icon.setVisibility(View.GONE);
            }

            // The listener captures the position passed at bind time and reads the list entry at
            // that index when tapped.
            viewHolder.commando_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (commando_list.get(position).getAbsolutePath().toLowerCase().contains(".mp4")) {
                        // The player reads this static list and not an extra, so it must be set
                        // before the activity starts, and the Position extra indexes into it.
                        COMMANDO_Video_Downloader_Constant.commando_video_list = commando_list;
                        Intent intent = new Intent(commando_context, COMMANDO_Play_Download_Video_Activity.class);
                        intent.putExtra("Position", position);

                        // startActivity runs only from the ad's close callback, so opening the
                        // player waits on the ad listener.
                        new Interstitial_Ads().showInterstitialView(commando_context, new Interstitial_Ads.AdCloseListener() {
                            @Override
                            public void onAdClosed() {
                                commando_context.startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent = new Intent(commando_context, COMMANDO_Show_Download_Image_Activity.class);
                        intent.putExtra("Position", position);
                        intent.putExtra("Path", commando_list.get(position).getAbsolutePath());
                        new Interstitial_Ads().showInterstitialView(commando_context, new Interstitial_Ads.AdCloseListener() {
                            @Override
                            public void onAdClosed() {
                                commando_context.startActivity(intent);
                            }
                        });
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return commando_list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries become type 0 and every non-null File becomes type 1.
        return commando_list.get(position) != null ? 1 : 0;
    }

    public static class SavedHolder extends RecyclerView.ViewHolder {
        ImageView commando_image;
        FrameLayout commando_fl_ad, commando_native_container;
        ImageView commando_icon;

        /**
         * The thumbnail, native container and video icon are looked up by id in the inflated item
         * view.
         */
        public SavedHolder(View view) {
            super(view);
            commando_image = view.findViewById(R.id.commando_iv_whatsapp);
            commando_native_container = itemView.findViewById(R.id.commando_native_container);
            commando_icon = itemView.findViewById(R.id.commando_iv_video_icon);
        }
    }
}
