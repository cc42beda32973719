/*
 * Builds the browser settings screen: onCreate inflates the view binding, fills the nativeAd
 * container with a native ad, then wires the toolbar and each settings row. The rows clear the app
 * cache directory recursively, open the download guide once an interstitial closes, pass sharing
 * and rating to COMMANDO_Web_Browser_Constant, and open the privacy policy address stored in
 * AppPreference. Back navigation from both the toolbar arrow and the system button goes through
 * onBackPressed, which may show an interstitial before the screen finishes.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.AppPreference;
import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityBrowserSettingBinding;

import java.io.File;

public class COMMANDO_Browser_Setting_Activity extends AppCompatActivity {

    CommandoActivityBrowserSettingBinding commando_binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned before setContentView and before commando_Toolbar and
        // commando_Content run, since both read views through it.
        commando_binding = CommandoActivityBrowserSettingBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());
        ViewGroup nativeAd = findViewById(R.id.nativeAd);
        new Native_Ads(this).Native_Ad(nativeAd);

        commando_Toolbar();
        commando_Content();
    }

    public void commando_Toolbar() {
        commando_binding.commandoToolbar.commandoTvTittle.setText("Setting");
        commando_binding.commandoToolbar.commandoIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing the arrow through onBackPressed gives it the same gate and interstitial
                // as the system back button.
                onBackPressed();
            }
        });
    }

    public void commando_Content() {
        commando_binding.commandoLnClearCaches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commando_deleteCache(COMMANDO_Browser_Setting_Activity.this);
            }
        });
        commando_binding.commandoLnHowToDownloadVideos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guide activity is started only inside onAdClosed, so navigation waits for
                // the interstitial callback instead of opening beside the ad.
                new Interstitial_Ads().showInterstitialView(COMMANDO_Browser_Setting_Activity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(COMMANDO_Browser_Setting_Activity.this, COMMANDO_How_To_Download_Activity.class));
                    }
                });
            }
        });
        commando_binding.commandoLnShareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                COMMANDO_Web_Browser_Constant.commando_Share(COMMANDO_Browser_Setting_Activity.this);
            }
        });
        commando_binding.commandoLnRateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                COMMANDO_Web_Browser_Constant.commando_Rate(COMMANDO_Browser_Setting_Activity.this);
            }
        });
        commando_binding.commandoLnPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Parsing the stored address and starting an ACTION_VIEW intent can throw, for
                // example when no installed app handles the URI; the catch only logs, so the tap
                // then does nothing.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new AppPreference(COMMANDO_Browser_Setting_Activity.this).get_Privacy_Policy())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Passes the app's own cache directory to commando_deleteDir, so the directory itself is
     * removed along with its contents, and a toast reports whether every deletion succeeded.
     */
    public void commando_deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            if (commando_deleteDir(dir)) {
                Toast.makeText(context, "Cache Deleted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Depth-first delete: a directory's children are removed first, in the order dir.list() gives
     * them, and the first failure returns false at once, leaving later entries in place. A plain
     * file is deleted directly; null or a path that is neither file nor directory returns false.
     * Example: cache holding a.txt and img/b.png deletes a.txt, then b.png, then img, then cache.
     */
    public boolean commando_deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = commando_deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            // Only reached once every child is gone, because File.delete fails on a directory that
            // still has entries.
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // When OnBackPressSlow returns false the press is dropped; otherwise finish runs only
        // after the interstitial's close callback.
        if (!COMMANDO_Constant.OnBackPressSlow()) {
            return;
        }
        new Interstitial_Ads().BackshowInterstitial(COMMANDO_Browser_Setting_Activity.this, new Interstitial_Ads.AdCloseListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }
}
