/*
 * Shows six image tiles that act as a single-choice picker, plus a continue button and a back
 * arrow. Tapping a tile clears every tile's highlight, highlights the tapped one and sets a flag.
 * Continue works only once that flag is set, and every branch then shows an interstitial and opens
 * COMMANDO_StartActivity when it closes. Only one branch also writes a flag to shared preferences.
 * Which tile was chosen is kept only as its background and is never passed on. Back presses go
 * through COMMANDO_Constant.OnBackPressSlow and a back interstitial before the activity finishes.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.Common_Code;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.R;

public class COMMANDO_WatchActivity extends AppCompatActivity {

    /**
     * Each of these is bound from a commando_cat_N view in onCreate and recoloured by
     * commando_reset.
     */
    private ImageView  commando_watch_1, commando_watch_2,  commando_watch_3, commando_watch_4, commando_watch_5, commando_watch_6;

    /**
     * Set to true by the first tile tap and never cleared, so later taps only move the highlight.
     */
    private boolean commando_ispressed =false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commando_activity_select_watch);

        new Native_Ads(this).Native_Ad(findViewById(R.id.nativeAd));
        commando_watch_1 = findViewById(R.id.commando_cat_1);
        commando_watch_2 = findViewById(R.id.commando_cat_2);
        commando_watch_3 = findViewById(R.id.commando_cat_3);
        commando_watch_4 = findViewById(R.id.commando_cat_4);
        commando_watch_5 = findViewById(R.id.commando_cat_5);
        commando_watch_6 = findViewById(R.id.commando_cat_6);

        // Every tile listener resets all six tiles before highlighting itself. Doing it the other
        // way round would erase the new highlight.
        commando_watch_1.setOnClickListener(v -> {
            commando_ispressed =true;
            commando_reset();
            commando_watch_1.setBackgroundResource(R.drawable.commando_border_category);
        });

        commando_watch_2.setOnClickListener(v -> {
            commando_ispressed =true;
            commando_reset();
            commando_watch_2.setBackgroundResource(R.drawable.commando_border_category);
        });

        commando_watch_3.setOnClickListener(v -> {
            commando_ispressed =true;

            commando_reset();
            commando_watch_3.setBackgroundResource(R.drawable.commando_border_category);
        });

        commando_watch_4.setOnClickListener(v -> {
            commando_ispressed =true;

            commando_reset();
            commando_watch_4.setBackgroundResource(R.drawable.commando_border_category);
        });

        commando_watch_5.setOnClickListener(v -> {
            commando_ispressed =true;

            commando_reset();
            commando_watch_5.setBackgroundResource(R.drawable.commando_border_category);
        });

        commando_watch_6.setOnClickListener(v -> {
            commando_ispressed =true;

            commando_reset();
            commando_watch_6.setBackgroundResource(R.drawable.commando_border_category);
        });

        findViewById(R.id.commando_select_watch).setOnClickListener(v -> {
            // Without a tile tap this falls through to the toast.
            if (commando_ispressed){
                // Reads the static commando_appPreference held by COMMANDO_SplashActivity, which
                // must be non-null here. The value is compared to "on" ignoring case, so "ON" also
                // matches.
                if (COMMANDO_SplashActivity.commando_appPreference.getAd_Intro().equalsIgnoreCase("on")) {
                    new Interstitial_Ads().showInterstitialView(COMMANDO_WatchActivity.this, new Interstitial_Ads.AdCloseListener() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(COMMANDO_WatchActivity.this, COMMANDO_StartActivity.class));
                        }
                    });} else {
                    // Reached only when the intro setting is not "on". This is the only branch
                    // that records the first-time flag.
                    if (COMMANDO_SplashActivity.commando_appPreference.getAd_OnlyFirstTime().equalsIgnoreCase("on")) {
                        // Writes the boolean firsttimechecked as true into the private preferences
                        // file MySharedPref. commit writes it synchronously before the ad is
                        // requested.
                        SharedPreferences sharedPref =  getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putBoolean("firsttimechecked", true);
                        editor.commit();
                        editor.apply();
                        new Interstitial_Ads().showInterstitialView(COMMANDO_WatchActivity.this, new Interstitial_Ads.AdCloseListener() {
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(COMMANDO_WatchActivity.this, COMMANDO_StartActivity.class));
                            }
                        });                    }
                    else {
                        // Behaves the same as the other branches but writes nothing.
                        new Interstitial_Ads().showInterstitialView(COMMANDO_WatchActivity.this, new Interstitial_Ads.AdCloseListener() {
                            @Override
                            public void onAdClosed() {

                                startActivity(new Intent(COMMANDO_WatchActivity.this, COMMANDO_StartActivity.class));

                            }
                        });                    }

                }
            }
            else
            {
                // Shown whenever continue is tapped before any tile has been chosen.
                Toast.makeText(this, "Select Watch Type", Toast.LENGTH_SHORT).show();
            }
        });
        // The toolbar arrow calls onBackPressed, so it goes through the same gate and ad as the
        // system back key.
        findViewById(R.id.commando_iv_back).setOnClickListener(view -> {
            onBackPressed();
        });
    }

    /**
     * Sets all six tiles back to the light background so that at most one tile looks selected.
     */
    private void commando_reset() {

        commando_watch_1.setBackgroundResource(R.drawable.commando_bg_light);
        commando_watch_2.setBackgroundResource(R.drawable.commando_bg_light);
        commando_watch_3.setBackgroundResource(R.drawable.commando_bg_light);
        commando_watch_4.setBackgroundResource(R.drawable.commando_bg_light);
        commando_watch_5.setBackgroundResource(R.drawable.commando_bg_light);
        commando_watch_6.setBackgroundResource(R.drawable.commando_bg_light);
    }

    @Override
    public void onBackPressed() {
        // When OnBackPressSlow returns false, the press is ignored and the screen stays open.
        if (!COMMANDO_Constant.OnBackPressSlow()) {
            return;
        }
        // finish runs only from the ad-close callback, so the activity stays open until that
        // callback fires.
        new Interstitial_Ads().BackshowInterstitial(this, new Interstitial_Ads.AdCloseListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }

}
