/*
 * Lists the browser's open tabs from a list of URL strings, showing a null entry as "Homepage".
 * Tapping a row stores its index as the current tab, shows an interstitial ad, and only after the
 * ad closes restarts COMMANDO_Browser_Activity with the row's text as Web_URL and finishes this
 * screen. The remove icon deletes an entry from the list in place but refuses to remove the last
 * one, so at least one tab always remains.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Browser_Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.Interstitial_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Browser_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Web_Browser_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.R;

import java.util.ArrayList;

public class COMMANDO_New_Tab_Adapter extends RecyclerView.Adapter<COMMANDO_New_Tab_Adapter.Holder> {

    /**
     * The caller's list, held by reference and edited in place when a tab is removed.
     */
    ArrayList<String> commando_tab_list;
    Activity commando_activity;

    public COMMANDO_New_Tab_Adapter(Activity activity, ArrayList<String> arrayList) {
        this.commando_activity = activity;
        this.commando_tab_list = arrayList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(commando_activity).inflate(R.layout.commando_bookmark_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The URL line is hidden because the title view already shows the tab's URL.
        holder.commando_tv_url.setVisibility(View.GONE);
        holder.commando_iv_remove.setImageResource(R.drawable.commando_iv_remove_icon);

        // A null entry marks a tab with no page loaded yet.
        if (commando_tab_list.get(position) == null) {
            holder.commando_tv_tittle.setText("Homepage");
        } else {
            holder.commando_tv_tittle.setText(commando_tab_list.get(position));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the ad is shown, so the chosen index is recorded even while the ad is
                // still open.
                COMMANDO_Web_Browser_Constant.commando_tab_position = position;
                Intent intent = new Intent(commando_activity, COMMANDO_Browser_Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Sends the displayed text, so a homepage tab passes the literal "Homepage" rather
                // than null.
                intent.putExtra("Web_URL", holder.commando_tv_tittle.getText());
                // Starting the browser waits for onAdClosed; the intent is built beforehand and
                // captured by the listener.
                new Interstitial_Ads().showInterstitialView(commando_activity, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        commando_activity.startActivity(intent);
                        commando_activity.finish();
                    }
                });
            }
        });

        holder.commando_iv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a single tab the tap does nothing; with 3 tabs, removing index 1 leaves 2.
                if (commando_tab_list.size() != 1) {
                    commando_tab_list.remove(position);
                    // A full refresh rebinds every row so each listener picks up its new index
                    // after the shift.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return commando_tab_list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView commando_tv_tittle, commando_tv_url;
        ImageView commando_iv_remove;

        public Holder(@NonNull View itemView) {
            super(itemView);

            commando_tv_tittle = itemView.findViewById(R.id.commando_tv_tittle);
            commando_tv_url = itemView.findViewById(R.id.commando_tv_url);
            commando_iv_remove = itemView.findViewById(R.id.commando_iv_delete);
        }
    }
}
