package com.lanlevio.movie.video.all.inone.videodownloader.Common_Code;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_ShortsVideos.COMMANDO_ShortsVideoActivity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_URL_Downloader.COMMANDO_Url_Download_Option_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Downloader.COMMANDO_Video_Download_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Player.COMMANDO_Video_Folder_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper.COMMANDO_WP_CategoryActivity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Browser_Function_Ativity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Get_Permission;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Images_Activity;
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

        commando_open(commando_binding.commandoIvUrlDownloader, COMMANDO_Url_Download_Option_Activity.class);
        commando_open(commando_binding.commandoIvWebBrowser, COMMANDO_Browser_Function_Ativity.class);
        commando_open(commando_binding.commandoIvVideoPlayer, COMMANDO_Video_Folder_Activity.class);
        commando_open(commando_binding.commandoIvDownloadedVideo, COMMANDO_Video_Download_Activity.class);
        commando_open(commando_binding.commandoIvWallpaper, COMMANDO_WP_CategoryActivity.class);
        commando_open(commando_binding.commandoIvVideoCall, COMMANDO_ShortsVideoActivity.class);
        // The status saver needs the granted WhatsApp statuses folder first.
        commando_binding.commandoIvWhatsappStatus.setOnClickListener(view -> commando_Check_Whatsapp_Permission());
    }

    /**
     * The tile opens its screen only after the interstitial reports closed.
     */
    private void commando_open(View commando_tile, Class<?> commando_target) {
        commando_tile.setOnClickListener(view -> {
            new Interstitial_Ads().showInterstitialView(this, new Interstitial_Ads.AdCloseListener() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(COMMANDO_MainActivity.this, commando_target));
                }
            });
        });
    }

    public void commando_Move_To_Whatsapp_Images() {
        new Interstitial_Ads().showInterstitialView(COMMANDO_MainActivity.this, new Interstitial_Ads.AdCloseListener() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(COMMANDO_MainActivity.this, COMMANDO_Images_Activity.class));
            }
        });
    }

    /**
     * The same folder-grant flow as the browser screen's WhatsApp button: with a stored folder the
     * images open, else a dialog explains the grant and its Allow button opens the folder picker.
     */
    public void commando_Check_Whatsapp_Permission() {
        if (!new COMMANDO_Get_Permission(this).get_WhatsApp_Uri().equalsIgnoreCase("")) {
            commando_Move_To_Whatsapp_Images();
        } else {
            COMMANDO_Browser_Function_Ativity.commando_Permission_Dialog(this, this::commando_Permission);
        }
    }

    /**
     * Opens the folder picker at the WhatsApp statuses folder; the answer comes back in
     * onActivityResult under REQUEST_ACTION_OPEN_DOCUMENT_TREE.
     */
    public void commando_Permission() {
        if (new COMMANDO_Get_Permission(this).get_WhatsApp_Uri().equalsIgnoreCase("")) {
            try {
                startActivityForResult(COMMANDO_Browser_Function_Ativity.commando_Folder_Picker_Intent(this), REQUEST_ACTION_OPEN_DOCUMENT_TREE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            commando_Move_To_Whatsapp_Images();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ACTION_OPEN_DOCUMENT_TREE && resultCode == Activity.RESULT_OK) {
            if (COMMANDO_Browser_Function_Ativity.commando_Keep_Statuses_Folder(this, data.getData())) {
                commando_Move_To_Whatsapp_Images();
            } else {
                Toast.makeText(COMMANDO_MainActivity.this, "Select Right Folder", Toast.LENGTH_SHORT).show();
            }
        }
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
