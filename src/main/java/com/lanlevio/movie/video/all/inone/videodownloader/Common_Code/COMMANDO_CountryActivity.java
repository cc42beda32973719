/*
 * Lets the user pick one of twelve country images, outlining only the latest choice, then opens
 * COMMANDO_MusicActivity once an interstitial ad closes. A flag set by any tap gates the continue
 * button; the chosen country itself is not stored or put in the intent. Both the system back press
 * and the back arrow show a back interstitial and finish the screen when it closes, with no
 * throttle check in front.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.Common_Code;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.R;

public class COMMANDO_CountryActivity extends AppCompatActivity {

    private ImageView commando_cntry_1, commando_cntry_2, commando_cntry_3, commando_cntry_4,
            commando_cntry_5, commando_cntry_6, commando_cntry_7, commando_cntry_8,
            commando_cntry_9, commando_cntry_10, commando_cntry_11, commando_cntry_12;
    /**
     * Becomes true on the first country tap and stays true for the life of the activity.
     */
    private boolean commando_ispressed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commando_activity_select_contry);
        // Loads a native ad into the nativeAd container right after the layout is set.
        new Native_Ads(this).Native_Ad(findViewById(R.id.nativeAd));
        commando_cntry_1 = findViewById(R.id.commando_cntry_1);
        commando_cntry_2 = findViewById(R.id.commando_cntry_2);
        commando_cntry_3 = findViewById(R.id.commando_cntry_3);
        commando_cntry_4 = findViewById(R.id.commando_cntry_4);
        commando_cntry_5 = findViewById(R.id.commando_cntry_5);
        commando_cntry_6 = findViewById(R.id.commando_cntry_6);
        commando_cntry_7 = findViewById(R.id.commando_cntry_7);
        commando_cntry_8 = findViewById(R.id.commando_cntry_8);
        commando_cntry_9 = findViewById(R.id.commando_cntry_9);
        commando_cntry_10 = findViewById(R.id.commando_cntry_10);
        commando_cntry_11 = findViewById(R.id.commando_cntry_11);
        commando_cntry_12 = findViewById(R.id.commando_cntry_12);


        // Each handler first clears all twelve backgrounds, then sets the border on the tapped
        // image, so tapping a second country moves the outline rather than adding one.
        commando_cntry_1.setOnClickListener(view -> {
            commando_ispressed = true;
            commando_reset();
            commando_cntry_1.setBackgroundResource(R.drawable.commando_border);
        });

        commando_cntry_2.setOnClickListener(view -> {
            commando_ispressed = true;
            commando_reset();
            commando_cntry_2.setBackgroundResource(R.drawable.commando_border);
        });

        commando_cntry_3.setOnClickListener(view -> {
            commando_ispressed = true;
            commando_reset();
            commando_cntry_3.setBackgroundResource(R.drawable.commando_border);
        });

        commando_cntry_4.setOnClickListener(view -> {
            commando_ispressed = true;
            commando_reset();
            commando_cntry_4.setBackgroundResource(R.drawable.commando_border);
        });

        commando_cntry_5.setOnClickListener(view -> {
            commando_ispressed = true;
            commando_reset();
            commando_cntry_5.setBackgroundResource(R.drawable.commando_border);
        });

        commando_cntry_6.setOnClickListener(view -> {
            commando_ispressed = true;
            commando_reset();
            commando_cntry_6.setBackgroundResource(R.drawable.commando_border);
        });

        commando_cntry_7.setOnClickListener(view -> {
            commando_ispressed = true;
            commando_reset();
            commando_cntry_7.setBackgroundResource(R.drawable.commando_border);
        });

        commando_cntry_8.setOnClickListener(view -> {
            commando_ispressed = true;
            commando_reset();
            commando_cntry_8.setBackgroundResource(R.drawable.commando_border);
        });

        commando_cntry_9.setOnClickListener(view -> {
            commando_ispressed = true;
            commando_reset();
            commando_cntry_9.setBackgroundResource(R.drawable.commando_border);
        });

        commando_cntry_10.setOnClickListener(view -> {
            commando_ispressed = true;
            commando_reset();
            commando_cntry_10.setBackgroundResource(R.drawable.commando_border);
        });

        commando_cntry_11.setOnClickListener(view -> {
            commando_ispressed = true;
            commando_reset();
            commando_cntry_11.setBackgroundResource(R.drawable.commando_border);
        });

        commando_cntry_12.setOnClickListener(view -> {
            commando_ispressed = true;
            commando_reset();
            commando_cntry_12.setBackgroundResource(R.drawable.commando_border);
        });

        // Continuing before any tap only shows a toast; after a tap the ad runs first and the
        // music screen starts from its close callback.
        findViewById(R.id.commando_select_country).setOnClickListener(view -> {
            if (commando_ispressed) {
                // A new Interstitial_Ads object is made on each tap.
                new Interstitial_Ads().showInterstitialView(this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        // The intent carries no extras, so the next screen gets no country value
                        // from here.
                        startActivity(new Intent(COMMANDO_CountryActivity.this, COMMANDO_MusicActivity.class));
                    }
                });
            } else {
                Toast.makeText(this, "Select Country", Toast.LENGTH_SHORT).show();
            }
        });


        // The back arrow routes through onBackPressed, so it also shows the back ad.
        findViewById(R.id.commando_iv_back).setOnClickListener(view -> onBackPressed());
    }

    /**
     * Resource id 0 removes the background altogether, so unselected countries show no backing,
     * unlike the light background the category screen uses.
     */
    private void commando_reset() {
        commando_cntry_1.setBackgroundResource(0);
        commando_cntry_2.setBackgroundResource(0);
        commando_cntry_3.setBackgroundResource(0);
        commando_cntry_4.setBackgroundResource(0);
        commando_cntry_5.setBackgroundResource(0);
        commando_cntry_6.setBackgroundResource(0);
        commando_cntry_7.setBackgroundResource(0);
        commando_cntry_8.setBackgroundResource(0);
        commando_cntry_9.setBackgroundResource(0);
        commando_cntry_10.setBackgroundResource(0);
        commando_cntry_11.setBackgroundResource(0);
        commando_cntry_12.setBackgroundResource(0);
    }

    @Override
    public void onBackPressed() {
        // Unlike the category screen, no throttle check comes first, so every back press requests
        // the ad; finish waits for the close callback.
        new Interstitial_Ads().BackshowInterstitial(this, new Interstitial_Ads.AdCloseListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }
}
