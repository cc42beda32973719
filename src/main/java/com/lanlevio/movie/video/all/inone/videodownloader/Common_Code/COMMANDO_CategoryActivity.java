/*
 * Lets the user pick one of eight category images, highlighting only the latest choice, then opens
 * COMMANDO_WatchActivity after an interstitial ad closes. A single flag records that some image
 * was tapped; which one is not stored or passed on. Back presses, from the system or the back
 * arrow, go through a throttle check and then a back interstitial before the screen finishes.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.Common_Code;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.R;

public class COMMANDO_CategoryActivity extends AppCompatActivity {
    private ImageView commando_cat_1, commando_cat_2, commando_cat_3,
            commando_cat_4, commando_cat_5, commando_cat_6, commando_cat_7, commando_cat_9;
    /**
     * Set by any category tap and never cleared, so after one tap the continue button always
     * proceeds.
     */
    private boolean commando_ispressed = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commando_activity_select_category);
        // Fills the nativeAd container with a native ad as soon as the layout is set.
        new Native_Ads(this).Native_Ad(findViewById(R.id.nativeAd));
        commando_cat_1 = findViewById(R.id.commando_cat_1);
        commando_cat_2 = findViewById(R.id.commando_cat_2);
        commando_cat_3 = findViewById(R.id.commando_cat_3);
        commando_cat_4 = findViewById(R.id.commando_cat_4);
        commando_cat_5 = findViewById(R.id.commando_cat_5);
        commando_cat_6 = findViewById(R.id.commando_cat_6);
        commando_cat_7 = findViewById(R.id.commando_cat_7);
        commando_cat_9 = findViewById(R.id.commando_cat_9);

        // These two start in the selected state, but that does not set commando_ispressed, so
        // continuing still needs a tap.
        commando_cat_7.setSelected(true);
        commando_cat_9.setSelected(true);

        // Each handler clears every highlight through commando_reset before bordering its own
        // image, so only one image carries the border at a time.
        commando_cat_1.setOnClickListener(view -> {
            commando_ispressed = true;
            commando_reset();
            commando_cat_1.setBackgroundResource(R.drawable.commando_border_category);
        });

        commando_cat_2.setOnClickListener(view -> {
            commando_ispressed = true;
            commando_reset();
            commando_cat_2.setBackgroundResource(R.drawable.commando_border_category);
        });

        commando_cat_3.setOnClickListener(view -> {
            commando_ispressed = true;
            commando_reset();
            commando_cat_3.setBackgroundResource(R.drawable.commando_border_category);
        });

        commando_cat_4.setOnClickListener(view -> {
            commando_ispressed = true;
            commando_reset();
            commando_cat_4.setBackgroundResource(R.drawable.commando_border_category);
        });

        commando_cat_5.setOnClickListener(view -> {
            commando_ispressed = true;
            commando_reset();
            commando_cat_5.setBackgroundResource(R.drawable.commando_border_category);
        });

        commando_cat_6.setOnClickListener(view -> {
            commando_ispressed = true;
            commando_reset();
            commando_cat_6.setBackgroundResource(R.drawable.commando_border_category);
        });

        commando_cat_7.setOnClickListener(view -> {
            commando_ispressed = true;
            commando_reset();
            commando_cat_7.setBackgroundResource(R.drawable.commando_border_category);
        });

        commando_cat_9.setOnClickListener(view -> {
            commando_ispressed = true;
            commando_reset();
            commando_cat_9.setBackgroundResource(R.drawable.commando_border_category);
        });

        // The back arrow reuses onBackPressed so it gets the same throttle and ad.
        findViewById(R.id.commando_iv_back).setOnClickListener(view -> onBackPressed());

        // Without a tap the user only gets a toast and stays here.
        findViewById(R.id.commando_select_category).setOnClickListener(view -> {
            if (commando_ispressed) {
                // The next screen opens only from the ad's close callback, so it waits until that
                // callback runs.
                new Interstitial_Ads().showInterstitialView(this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(COMMANDO_CategoryActivity.this, COMMANDO_WatchActivity.class));
                    }
                });
            } else {
                Toast.makeText(this, "Select Category", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Sets all eight images back to the light background, not to none, so unselected images keep a
     * visible backing.
     */
    private void commando_reset() {
        commando_cat_1.setBackgroundResource(R.drawable.commando_bg_light);
        commando_cat_2.setBackgroundResource(R.drawable.commando_bg_light);
        commando_cat_3.setBackgroundResource(R.drawable.commando_bg_light);
        commando_cat_4.setBackgroundResource(R.drawable.commando_bg_light);
        commando_cat_5.setBackgroundResource(R.drawable.commando_bg_light);
        commando_cat_6.setBackgroundResource(R.drawable.commando_bg_light);
        commando_cat_7.setBackgroundResource(R.drawable.commando_bg_light);
        commando_cat_9.setBackgroundResource(R.drawable.commando_bg_light);
    }

    @Override
    public void onBackPressed() {
        // When the throttle check returns false the back press is dropped entirely.
        if (!COMMANDO_Constant.OnBackPressSlow()) {
            return;
        }
        // finish runs only once the back ad is closed.
        new Interstitial_Ads().BackshowInterstitial(this, new Interstitial_Ads.AdCloseListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }
}
