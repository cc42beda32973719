/*
 * Lists the browser's open tabs from the static COMMANDO_Web_Browser_Constant.commando_tab_list
 * through COMMANDO_New_Tab_Adapter, alongside a native ad. The add button appends a "Homepage"
 * entry, points the static commando_tab_position at it, and brings COMMANDO_Browser_Activity
 * forward. Tab list and current position are therefore shared static state in
 * COMMANDO_Web_Browser_Constant. Back navigation passes through the ad-gated onBackPressed.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Browser_Adapter.COMMANDO_New_Tab_Adapter;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityNewTabBinding;

public class COMMANDO_New_Tab_Activity extends AppCompatActivity {
    CommandoActivityNewTabBinding commando_binding;
    COMMANDO_New_Tab_Adapter commando_New_tab_adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commando_binding=CommandoActivityNewTabBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());

        ViewGroup nativeAd = findViewById(R.id.nativeAd);
        new Native_Ads(this).Native_Ad(nativeAd);

        commando_Toolbar();
        commando_Content();
    }
    public void commando_Toolbar() {
        commando_binding.commandoToolbar.commandoTvTittle.setText("New Tab");

        commando_binding.commandoToolbar.commandoIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    public void commando_Content(){
        // The adapter is given the shared static list itself, not a list built here.
        commando_New_tab_adapter = new COMMANDO_New_Tab_Adapter(this, COMMANDO_Web_Browser_Constant.commando_tab_list);
        commando_binding.commandoRlTabRecycle.setLayoutManager(new LinearLayoutManager(this));
        commando_binding.commandoRlTabRecycle.setAdapter(commando_New_tab_adapter);
        commando_binding.commandoIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                COMMANDO_Web_Browser_Constant.commando_tab_list.add("Homepage");
                // Must follow the add so the index lands on the new entry: two tabs become three
                // and the position becomes 2.
                COMMANDO_Web_Browser_Constant.commando_tab_position = COMMANDO_Web_Browser_Constant.commando_tab_list.size() - 1;
                Intent intent = new Intent(COMMANDO_New_Tab_Activity.this, COMMANDO_Browser_Activity.class);
                // Clears any activities above an existing browser screen rather than stacking
                // another one, and finish closes this tab list too.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }
    @Override
    public void onBackPressed() {
        // A false result from OnBackPressSlow drops the press; otherwise finish runs once the
        // interstitial closes.
        if (!COMMANDO_Constant.OnBackPressSlow()) {
            return;
        }
        new Interstitial_Ads().BackshowInterstitial(COMMANDO_New_Tab_Activity.this, new Interstitial_Ads.AdCloseListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }
}
