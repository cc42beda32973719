/*
 * Shows browsing history from COMMANDO_History_Database in a RecyclerView, newest first, or a
 * no-data label when there is none. commando_Content reads the rows once during onCreate and keeps
 * the database object in a field so the toolbar's delete icon can later wipe every row through
 * DeleteAllHistoryData. Back navigation passes through the same ad-gated onBackPressed used by the
 * other browser screens.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ads.Interstitial_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Browser_Adapter.COMMANDO_History_Adapter;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Database.COMMANDO_History_Database;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Web_Browser_Model.COMMANDO_BookMark_Model;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityHistoryBinding;

import java.util.ArrayList;
import java.util.Collections;

public class COMMANDO_History_Activity extends AppCompatActivity {
    CommandoActivityHistoryBinding commando_binding;

    ArrayList<COMMANDO_BookMark_Model> commando_history_list;
    COMMANDO_History_Adapter commando_history_adapter;

    COMMANDO_History_Database commando_History_database;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commando_binding=CommandoActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());

        commando_Toolbar();
        commando_Content();
    }
    public void commando_Toolbar(){
        commando_binding.commandoToolbar.commandoTvTittle.setText("History");
        // The delete icon is made visible on this screen; its click handler is attached at the end
        // of commando_Content.
        commando_binding.commandoToolbar.commandoIvDeleteHistory.setVisibility(View.VISIBLE);

        commando_binding.commandoToolbar.commandoIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    public void commando_Content(){
        commando_history_list=new ArrayList<>();
        commando_History_database=new COMMANDO_History_Database(this);

        // The database is held in a field because the delete handler below reuses the same
        // instance.
        commando_history_list=commando_History_database.getHistoryData();

        // Exactly one of the recycler and the no-data label is shown, chosen by whether the query
        // returned any rows.
        if (commando_history_list.size()!=0){
            commando_binding.commandoRlHistoryRecycle.setVisibility(View.VISIBLE);
            commando_binding.commandoTvNodataFound.setVisibility(View.GONE);

            // Reverses the returned list in place, so the last row from getHistoryData appears at
            // the top; for example [A, B, C] is shown as C, B, A.
            Collections.reverse(commando_history_list);
            commando_history_adapter=new COMMANDO_History_Adapter(this,commando_history_list);
            commando_binding.commandoRlHistoryRecycle.setLayoutManager(new LinearLayoutManager(this));
            commando_binding.commandoRlHistoryRecycle.setAdapter(commando_history_adapter);

        }else{
            commando_binding.commandoRlHistoryRecycle.setVisibility(View.GONE);
            commando_binding.commandoTvNodataFound.setVisibility(View.VISIBLE);
        }

        commando_binding.commandoToolbar.commandoIvDeleteHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the rows are deleted, the screen swaps to the empty state by visibility
                // alone; the in-memory list and adapter are left as they were, just hidden.
                commando_History_database.DeleteAllHistoryData();

                commando_binding.commandoRlHistoryRecycle.setVisibility(View.GONE);
                commando_binding.commandoTvNodataFound.setVisibility(View.VISIBLE);
                Toast.makeText(COMMANDO_History_Activity.this, "Delete History Successfully", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Same gate as the other screens: a false result from OnBackPressSlow drops the press,
        // otherwise finish waits for the interstitial to close.
        if (!COMMANDO_Constant.OnBackPressSlow()) {
            return;
        }
        new Interstitial_Ads().BackshowInterstitial(COMMANDO_History_Activity.this, new Interstitial_Ads.AdCloseListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }
}
