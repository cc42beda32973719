/*
 * Shows nine selectable category images and lets the user continue only after tapping one of them.
 * Each image's click handler first clears all nine backgrounds with commando_reset, then puts a
 * border on the tapped image, so at most one image is highlighted. It also sets
 * commando_ispressed, which is the only record that a choice was made; which image was picked is
 * not stored or passed on. The select text then shows an interstitial and opens
 * COMMANDO_CategoryActivity, or shows a toast if nothing was picked. Back presses are gated by
 * COMMANDO_Constant.OnBackPressSlow and finish the screen after a back interstitial.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.Common_Code;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.R;

public class COMMANDO_MusicActivity extends AppCompatActivity {
    private ImageView commando_cat_1, commando_cat_2, commando_cat_3, commando_cat_4, commando_cat_5, commando_cat_6, commando_cat_7, commando_cat_8, commando_cat_9;
    private TextView commando_select_music;
    /**
     * False until any image is tapped. Nothing in this class sets it back to false, so after one
     * tap the select text always proceeds, including after returning from the category screen.
     */
    private boolean commando_ispressed;

    public COMMANDO_MusicActivity() {
        // Starts each new instance with no choice, so a recreated activity requires a fresh tap.
        commando_ispressed = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commando__activity_select_music);
        // Loads a native ad into the view with id nativeAd before the rest of the screen is wired.
        new Native_Ads(COMMANDO_MusicActivity.this).Native_Ad(findViewById(R.id.nativeAd));
        findViewById(R.id.commando_iv_back).setOnClickListener(v -> onBackPressed());
        commando_select_music = findViewById(R.id.commando_select_music);
        commando_cat_1 = findViewById(R.id.commando_cat_1);
        commando_cat_2 = findViewById(R.id.commando_cat_2);
        commando_cat_3 = findViewById(R.id.commando_cat_3);
        commando_cat_4 = findViewById(R.id.commando_cat_4);
        commando_cat_5 = findViewById(R.id.commando_cat_5);
        commando_cat_6 = findViewById(R.id.commando_cat_6);
        commando_cat_7 = findViewById(R.id.commando_cat_7);
        commando_cat_8 = findViewById(R.id.commando_cat_8);
        commando_cat_9 = findViewById(R.id.commando_cat_9);
        // Sets the selected state on all nine images together. It is separate from the border
        // highlight, which is the only thing the click handlers change.
        commando_cat_1.setSelected(true);
        commando_cat_2.setSelected(true);
        commando_cat_3.setSelected(true);
        commando_cat_4.setSelected(true);
        commando_cat_5.setSelected(true);
        commando_cat_6.setSelected(true);
        commando_cat_7.setSelected(true);
        commando_cat_8.setSelected(true);
        commando_cat_9.setSelected(true);
        // The reset has to run before the border is set. For example, tapping image 3 and then
        // image 7 returns 3 to the light background and leaves only 7 bordered; in the reverse
        // order the tapped image would lose its border straight away.
        commando_cat_1.setOnClickListener(v -> {
            commando_ispressed = true;
            commando_reset();
            commando_cat_1.setBackgroundResource(R.drawable.commando_border_category);
        });
        commando_cat_2.setOnClickListener(v -> {
            commando_ispressed = true;
            commando_reset();
            commando_cat_2.setBackgroundResource(R.drawable.commando_border_category);
        });
        commando_cat_3.setOnClickListener(v -> {
            commando_ispressed = true;
            commando_reset();
            commando_cat_3.setBackgroundResource(R.drawable.commando_border_category);
        });
        commando_cat_4.setOnClickListener(v -> {
            commando_ispressed = true;
            commando_reset();
            commando_cat_4.setBackgroundResource(R.drawable.commando_border_category);
        });
        commando_cat_5.setOnClickListener(v -> {
            commando_ispressed = true;
            commando_reset();
            commando_cat_5.setBackgroundResource(R.drawable.commando_border_category);
        });
        commando_cat_6.setOnClickListener(v -> {
            commando_ispressed = true;
            commando_reset();
            commando_cat_6.setBackgroundResource(R.drawable.commando_border_category);
        });
        commando_cat_7.setOnClickListener(v -> {
            commando_ispressed = true;
            commando_reset();
            commando_cat_7.setBackgroundResource(R.drawable.commando_border_category);
        });
        commando_cat_8.setOnClickListener(v -> {
            commando_ispressed = true;
            commando_reset();
            commando_cat_8.setBackgroundResource(R.drawable.commando_border_category);
        });
        commando_cat_9.setOnClickListener(v -> {
            commando_ispressed = true;
            commando_reset();
            commando_cat_9.setBackgroundResource(R.drawable.commando_border_category);
        });
        commando_select_music.setOnClickListener(v -> {
            if (commando_ispressed) {
                // The category screen starts only from the interstitial's callback. This activity
                // is not finished here, so it stays in the back stack behind the category screen.
                new Interstitial_Ads().showInterstitialView(COMMANDO_MusicActivity.this, () -> startActivity(new Intent(COMMANDO_MusicActivity.this, COMMANDO_CategoryActivity.class)));
                return;
            }
            // Reached only while no image has been tapped since the activity was created.
            Toast.makeText(COMMANDO_MusicActivity.this, "Choose Singer", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Gives all nine images the unselected light background. Every click handler calls it so that
     * the previous highlight is cleared.
     */
    private void commando_reset() {
        commando_cat_1.setBackgroundResource(R.drawable.commando_bg_light);
        commando_cat_2.setBackgroundResource(R.drawable.commando_bg_light);
        commando_cat_3.setBackgroundResource(R.drawable.commando_bg_light);
        commando_cat_4.setBackgroundResource(R.drawable.commando_bg_light);
        commando_cat_5.setBackgroundResource(R.drawable.commando_bg_light);
        commando_cat_6.setBackgroundResource(R.drawable.commando_bg_light);
        commando_cat_7.setBackgroundResource(R.drawable.commando_bg_light);
        commando_cat_8.setBackgroundResource(R.drawable.commando_bg_light);
        commando_cat_9.setBackgroundResource(R.drawable.commando_bg_light);
    }

    @Override
    public void onBackPressed() {
        // When OnBackPressSlow returns false the press is ignored completely. The superclass is
        // never called, so the system back behaviour does not run.
        if (!COMMANDO_Constant.OnBackPressSlow()) {
            return;
        }
        // The screen closes only inside the ad callback, so back has no visible effect until
        // Interstitial_Ads runs that callback.
        new Interstitial_Ads().BackshowInterstitial(COMMANDO_MusicActivity.this, () -> finish());
    }
}
