/*
 * Shows browsing-history entries (title and URL) as rows in a RecyclerView and lets the user act
 * on each one. onBindViewHolder fills a row from the list given to the constructor and attaches
 * two handlers: a popup menu (open in new tab, share, copy link, delete) and a tap on the whole
 * row. Both open paths append the URL to the static tab list in COMMANDO_Web_Browser_Constant,
 * start COMMANDO_Browser_Activity with the URL as Web_Main_URL and finish the host activity.
 * Delete removes the matching rows through COMMANDO_History_Database, then commando_refreshData
 * drops the entry from the in-memory list so the screen reflects the removal at once.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Browser_Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Browser_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Database.COMMANDO_History_Database;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Web_Browser_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Web_Browser_Model.COMMANDO_BookMark_Model;
import com.lanlevio.movie.video.all.inone.videodownloader.R;

import java.util.ArrayList;

public class COMMANDO_History_Adapter extends RecyclerView.Adapter<COMMANDO_History_Adapter.Holder> {

    /**
     * The caller's list, held by reference; commando_refreshData removes from it directly, so the
     * caller sees the removal too.
     */
    ArrayList<COMMANDO_BookMark_Model> commando_history_list;
    Activity commando_activity;

    public COMMANDO_History_Adapter(Activity activity, ArrayList<COMMANDO_BookMark_Model> arrayList) {
        this.commando_activity = activity;
        this.commando_history_list = arrayList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as the bookmark and tab lists; per-screen differences are
        // applied in onBindViewHolder.
        return new Holder(LayoutInflater.from(commando_activity).inflate(R.layout.commando_bookmark_item_layout, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        COMMANDO_BookMark_Model commandoBookMark_model = commando_history_list.get(position);
        // A fresh helper is created on each bind, but it is used only by the delete menu item.
        COMMANDO_History_Database commandoHistory_database = new COMMANDO_History_Database(commando_activity);

        // The three-dot icon is set here because the shared layout's icon view is also used by the
        // tab adapter with a different image.
        holder.commando_iv_more.setImageResource(R.drawable.commando_iv_three_dot);

        holder.commando_tv_tittle.setText(commandoBookMark_model.getTitle());
        // Selected state is what lets a TextView scroll long text when its layout uses marquee
        // ellipsizing; the URL line below gets the same treatment.
        holder.commando_tv_tittle.setSelected(true);
        holder.commando_tv_url.setText(commandoBookMark_model.getUrl());
        holder.commando_tv_url.setSelected(true);

        holder.commando_iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(commando_activity, view);
                popupMenu.getMenuInflater().inflate(R.menu.commando_history_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == R.id.commando_open_in_new_tab) {
                            // The row's address is appended to the shared tab list and sent as
                            // Web_Main_URL, so the browser opens it as given in the new tab, which
                            // becomes the current one.
                            COMMANDO_Web_Browser_Constant.commando_tab_list.add(commandoBookMark_model.getUrl());
                            // Points the current tab at the entry just appended; for example, 2
                            // existing tabs become 3 and the position becomes 2.
                            COMMANDO_Web_Browser_Constant.commando_tab_position = COMMANDO_Web_Browser_Constant.commando_tab_list.size() - 1;
                            Intent intent = new Intent(commando_activity, COMMANDO_Browser_Activity.class);
                            // CLEAR_TOP brings an existing browser instance forward, removing
                            // activities above it, and finish() then closes this history screen as
                            // well.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("Web_Main_URL", commandoBookMark_model.getUrl());
                            commando_activity.startActivity(intent);
                            commando_activity.finish();
                            return true;

                        } else if (item.getItemId() == R.id.commando_share) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_TEXT, commandoBookMark_model.getUrl());
                            // The chooser lets the user pick any app that accepts plain text.
                            commando_activity.startActivity(Intent.createChooser(intent, "Share via"));
                            return true;

                        } else if (item.getItemId() == R.id.commando_copy_link) {
                            ClipboardManager clipboard = (ClipboardManager) commando_activity.getSystemService(Context.CLIPBOARD_SERVICE);
                            // Stores the URL as plain text under the label "Label".
                            ClipData clip = ClipData.newPlainText("Label", commandoBookMark_model.getUrl());
                            clipboard.setPrimaryClip(clip);
                            Toast.makeText(commando_activity, "Text Copied!", Toast.LENGTH_SHORT).show();
                            return true;
                        } else if (item.getItemId() == R.id.commando_delete) {
                            // Deletion is keyed by title, so every stored row with this title is
                            // removed, while only this one row leaves the in-memory list until the
                            // list is reloaded.
                            commandoHistory_database.Delete_History_Data(commandoBookMark_model.getTitle());
                            // position is the index captured when this row was bound, not a lookup
                            // at click time.
                            commando_refreshData(position);
                            return true;
                        }


                        // Returning false reports the click as unhandled for any item not matched
                        // above.
                        return false;
                    }
                });
                popupMenu.show();
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends the URL as a new tab but leaves commando_tab_position unchanged, unlike
                // the "open in new tab" menu path.
                COMMANDO_Web_Browser_Constant.commando_tab_list.add(commandoBookMark_model.getUrl());
                Intent intent = new Intent(commando_activity, COMMANDO_Browser_Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("Web_Main_URL", commandoBookMark_model.getUrl());
                commando_activity.startActivity(intent);
                commando_activity.finish();
            }
        });
    }


    @Override
    public int getItemCount() {
        // Row count tracks the live list, which shrinks after each delete.
        return commando_history_list.size();
    }

    /**
     * Caches the row's title, URL and icon views; the icon is looked up by the id
     * commando_iv_delete.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView commando_tv_tittle, commando_tv_url;
        ImageView commando_iv_more;

        public Holder(@NonNull View itemView) {
            super(itemView);

            commando_tv_tittle = itemView.findViewById(R.id.commando_tv_tittle);
            commando_tv_url = itemView.findViewById(R.id.commando_tv_url);
            commando_iv_more = itemView.findViewById(R.id.commando_iv_delete);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void commando_refreshData(int position) {
        try {

            commando_history_list.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, commando_history_list.size());
            // The full refresh rebinds every row, so the positions captured in each row's
            // listeners are renewed after the shift.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
