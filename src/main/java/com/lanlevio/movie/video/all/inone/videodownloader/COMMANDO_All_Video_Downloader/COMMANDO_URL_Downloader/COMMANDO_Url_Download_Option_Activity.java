/*
 * Shows a menu of platform icons that all lead to the URL downloader screen, and loads a native ad
 * into the nativeAd view when it opens. Each tap builds an intent with an integer "type" extra: 0
 * for the eight platform icons and 1 for the link icon. It starts that screen only once the
 * interstitial ad reports it has closed. Back, from the toolbar arrow or the system, first passes
 * a throttle check and then a back interstitial before the activity finishes.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_URL_Downloader;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityUrlDownloadActivityBinding;

public class COMMANDO_Url_Download_Option_Activity extends AppCompatActivity {
    /**
     * Set in onCreate; every view lookup in the init methods goes through it, so they must run
     * after setContentView.
     */
    CommandoActivityUrlDownloadActivityBinding commando_binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commando_binding = CommandoActivityUrlDownloadActivityBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());


        // findViewById only finds the ad container because the binding root was set as the content
        // view just before.
        new Native_Ads(this).Native_Ad(findViewById(R.id.nativeAd));

        commando_Init_Toolbar();
        commando_Init_Clicks();
    }

    public void commando_Init_Toolbar() {
        commando_binding.commandoToolbar.commandoTvTittle.setText("Video Downloader");
        commando_binding.commandoToolbar.commandoIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * The extra carries no platform identity: every icon but the link icon sends the same value,
     * 0.
     */
    public void commando_Init_Clicks() {
        commando_binding.commandoIvFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callNext(0);
            }
        });

        commando_binding.commandoIvInstagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callNext(0);
            }
        });
        commando_binding.commandoIvTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callNext(0);
            }
        });
        commando_binding.commandoIvTiktok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callNext(0);
            }
        });
        commando_binding.commandoIvVimeo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callNext(0);
            }
        });
        commando_binding.commandoIvDailymotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callNext(0);
            }
        });
        commando_binding.commandoIvRedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callNext(0);
            }
        });
        commando_binding.commandoIvRumble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callNext(0);
            }
        });
        commando_binding.commandoIvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callNext(1);
            }
        });
    }

    /**
     * The intent is built first, but startActivity runs only inside onAdClosed, so nothing opens
     * unless the ad listener fires. This activity is not finished, so going back from the
     * downloader returns here.
     */
    public void callNext(int type) {
        Intent intent = new Intent(COMMANDO_Url_Download_Option_Activity.this, COMMANDO_URL_Downloader_Activity.class);
        intent.putExtra("type", type);
        new Interstitial_Ads().showInterstitialView(this, new Interstitial_Ads.AdCloseListener() {
            @Override
            public void onAdClosed() {
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * When OnBackPressSlow returns false the press is dropped. super.onBackPressed is never
     * called, so the finish after the back interstitial closes is the only way out.
     */
    @Override
    public void onBackPressed() {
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
