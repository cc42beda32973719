/*
 * Shows the saved bookmarks as a list with the newest first, or a "no data" message when none are
 * stored. onCreate inflates the view binding, puts a native banner ad into the nativeAd view, sets
 * the toolbar, then builds the list. The bookmarks are read from COMMANDO_Bookmark_Database once
 * per creation, so entries added elsewhere appear only after the screen is recreated. Leaving the
 * screen is throttled and goes through an interstitial ad before the activity finishes.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Browser_Adapter.COMMANDO_Bookmark_Adapter;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Database.COMMANDO_Bookmark_Database;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Web_Browser_Model.COMMANDO_BookMark_Model;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityBookmarkBinding;

import java.util.ArrayList;
import java.util.Collections;

public class COMMANDO_Bookmark_Activity extends AppCompatActivity {

    CommandoActivityBookmarkBinding commando_binding;
    COMMANDO_Bookmark_Adapter commando_Bookmark_adapter;
    COMMANDO_Bookmark_Database commandoBookmark_database;
    ArrayList<COMMANDO_BookMark_Model> bookmark_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commando_binding = CommandoActivityBookmarkBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());

        // The native banner is requested through findViewById rather than the binding, so the
        // layout must contain a view with the id nativeAd.
        new Native_Ads(this).Native_Banner_Ads(findViewById(R.id.nativeAd));
        commando_Toolbar();
        commando_Content();
    }

    public void commando_Toolbar() {
        commando_binding.commandoToolbar.commandoTvTittle.setText("Bookmark");
        commando_binding.commandoToolbar.commandoIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void commando_Content() {

        bookmark_list = new ArrayList<>();
        commandoBookmark_database = new COMMANDO_Bookmark_Database(this);
        bookmark_list = commandoBookmark_database.getBookmarkData();
        // Exactly one of the list and the empty-state text is visible in each branch, so the
        // screen never shows both or neither.
        if (bookmark_list.size() != 0) {
            commando_binding.commandoRlBookmarkRecycle.setVisibility(View.VISIBLE);
            commando_binding.commandoTvNodataFound.setVisibility(View.GONE);
            // Reverses the database result in place, so the last row returned is shown at the top.
            Collections.reverse(bookmark_list);
            commando_Bookmark_adapter = new COMMANDO_Bookmark_Adapter(COMMANDO_Bookmark_Activity.this, bookmark_list);
            commando_binding.commandoRlBookmarkRecycle.setLayoutManager(new LinearLayoutManager(this));
            commando_binding.commandoRlBookmarkRecycle.setAdapter(commando_Bookmark_adapter);
        } else {
            commando_binding.commandoRlBookmarkRecycle.setVisibility(View.GONE);
            commando_binding.commandoTvNodataFound.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // When OnBackPressSlow returns false the press is dropped entirely; otherwise finish runs
        // only from the ad-close callback, so the screen stays open until that callback fires.
        if (!COMMANDO_Constant.OnBackPressSlow()) {
            return;
        }
        new Interstitial_Ads().BackshowInterstitial(this, new Interstitial_Ads.AdCloseListener() {
            @Override
            public void onAdClosed() {
                finish();

            }
        });
    }
}
