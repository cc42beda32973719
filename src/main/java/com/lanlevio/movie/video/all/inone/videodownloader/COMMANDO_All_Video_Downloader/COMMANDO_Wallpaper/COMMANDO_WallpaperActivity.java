/*
 * Shows a three-column grid of wallpaper images and opens a detail screen for the one tapped. The
 * list does not come from the intent but from the static
 * COMMANDO_WP_CategoryActivity.commando_ListOfImages, so that screen has to fill it before this
 * one starts, and the adapter works on that same list object. A tap sends the position, the whole
 * list and the tapped item to COMMANDO_ActivityWallpaperDetail, but only after an interstitial ad
 * closes; going back also waits on an ad before the screen finishes.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper.COMMANDO_Adapter.COMMANDO_AdapterOffline;
import com.lanlevio.movie.video.all.inone.videodownloader.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class COMMANDO_WallpaperActivity extends AppCompatActivity {

    RecyclerView commando_recyclerView;
    List<String> commando_arrayList = new ArrayList<>();
    COMMANDO_AdapterOffline commando_adapterWallpaper;
    String commando_Foldername, commando_Name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commando_activity_wallpaper);

        // Loads a native ad into the nativeAd container as the screen is built.
        ViewGroup nativeAd = findViewById(R.id.nativeAd);
        Native_Ads native_Ads = new Native_Ads(this);
        native_Ads.Native_Ad(nativeAd);

        ImageView back = findViewById(R.id.commando_iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        TextView textView = findViewById(R.id.commando_tv_tittle);
        textView.setSelected(true);
        textView.setText("Wallpaper");


        commando_Foldername = getIntent().getStringExtra("Folder");
        commando_Name = getIntent().getStringExtra("Name");
        commando_recyclerView = findViewById(R.id.commando_recyclerView);

        commando_displayData();

    }

    public void commando_displayData() {
        // Assigns the shared static list itself, not a copy, so a change made through either
        // reference is seen by both this screen and the category screen.
        this.commando_arrayList = COMMANDO_WP_CategoryActivity.commando_ListOfImages;
        this.commando_adapterWallpaper = new COMMANDO_AdapterOffline(this, this.commando_arrayList);
        GridLayoutManager gridManager = new GridLayoutManager(this, 3);
        this.commando_recyclerView.setLayoutManager(gridManager);
        // In the 3-column grid, view type 0 takes one cell, giving three images per row, and view
        // type 1 spans all three columns, taking a whole row; any other type returns -1.
        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                switch (commando_adapterWallpaper.getItemViewType(position)) {
                    case 0:
                        return 1;
                    case 1:
                        return 3;
                    default:
                        return -1;
                }
            }
        });
        // Tells RecyclerView that adapter changes don't alter the list's own size, so it can skip
        // resizing itself on updates.
        commando_recyclerView.setHasFixedSize(true);
        commando_recyclerView.setAdapter(commando_adapterWallpaper);
        commando_adapterWallpaper.setOnItemClickListener(
                new COMMANDO_AdapterOffline.OnItemClickListener() {

                    public void onItemClick(View view, String wallpaper, int pos, List<String> arrayList) {
                        Intent i = new Intent(COMMANDO_WallpaperActivity.this, COMMANDO_ActivityWallpaperDetail.class);
                        i.putExtra("POSITION_ID", pos);
                        final Bundle bundle = new Bundle();
                        // The cast succeeds only if the list's runtime type is Serializable, such
                        // as ArrayList; the detail screen gets it inside the bundle under
                        // "key.BUNDLE".
                        bundle.putSerializable("key.ARRAY_LIST", (Serializable) arrayList);
                        i.putExtra("key.BUNDLE", bundle);
                        i.putExtra("key.EXTRA_OBJC", wallpaper);
                        Interstitial_Ads interstitial_ads = new Interstitial_Ads();
                        // The intent is built first and started only when the ad's close callback
                        // runs, so a close callback that never comes means no navigation.
                        interstitial_ads.showInterstitialView(COMMANDO_WallpaperActivity.this, new Interstitial_Ads.AdCloseListener() {
                            @Override
                            public void onAdClosed() {
                                startActivity(i);
                            }
                        });
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        Interstitial_Ads interstitial_ads = new Interstitial_Ads();
        // finish() runs from the ad's callback instead of super.onBackPressed(), so the screen
        // closes only when the ad flow calls back.
        interstitial_ads.BackshowInterstitial(this, () -> finish());
    }
}
