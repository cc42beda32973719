package com.lanlevio.movie.video.all.inone.videodownloader.Common_Code;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper.COMMANDO_WP_CategoryActivity;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityMainBinding;

/**
 * Home screen with one tile per feature; each tile opens its screen after the interstitial
 * closes. Back leaves through the back interstitial, like the other screens.
 */
public class COMMANDO_MainActivity extends AppCompatActivity {
    /**
     * Request code of the WhatsApp status folder picker (ACTION_OPEN_DOCUMENT_TREE); the browser
     * screen's WhatsApp button uses it too.
     */
    public static final int REQUEST_ACTION_OPEN_DOCUMENT_TREE = 1001;
    private CommandoActivityMainBinding commando_binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commando_binding = CommandoActivityMainBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());
        new Native_Ads(this).Native_Ad(commando_binding.nativeAd);

        commando_binding.commandoIvWallpaper.setOnClickListener(view -> {
            new Interstitial_Ads().showInterstitialView(this, new Interstitial_Ads.AdCloseListener() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(COMMANDO_MainActivity.this, COMMANDO_WP_CategoryActivity.class));
                }
            });
        });
    }

    @Override
    public void onBackPressed() {
        new Interstitial_Ads().BackshowInterstitial(this, new Interstitial_Ads.AdCloseListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }
}
