package com.lanlevio.movie.video.all.inone.videodownloader.Common_Code;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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
import com.lanlevio.movie.video.all.inone.videodownloader.R;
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
    COMMANDO_Get_Permission commando_iGet_whatsapp_permission;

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
        commando_iGet_whatsapp_permission = new COMMANDO_Get_Permission(this);
        if (!commando_iGet_whatsapp_permission.get_WhatsApp_Uri().equalsIgnoreCase("")) {
            commando_Move_To_Whatsapp_Images();
        } else {
            View dialog_view = LayoutInflater.from(this).inflate(R.layout.commando_dialog_whatsapp_permission, null);
            final AlertDialog deleteDialog = new AlertDialog.Builder(this).create();
            deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            deleteDialog.setView(dialog_view);
            dialog_view.findViewById(R.id.commando_tvAllow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDialog.dismiss();
                    commando_Permission();
                }
            });
            deleteDialog.show();
        }
    }

    /**
     * Opens the folder picker at the WhatsApp statuses folder; the answer comes back in
     * onActivityResult under REQUEST_ACTION_OPEN_DOCUMENT_TREE.
     */
    public void commando_Permission() {
        commando_iGet_whatsapp_permission = new COMMANDO_Get_Permission(this);
        if (commando_iGet_whatsapp_permission.get_WhatsApp_Uri().equalsIgnoreCase("")) {
            try {
                StorageManager sm = (StorageManager) this.getSystemService(Context.STORAGE_SERVICE);
                Intent intent;
                String folder_main = COMMANDO_Browser_Function_Ativity.commando_Get_WhatsApp_Folder();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    StorageVolume volume = sm.getPrimaryStorageVolume();
                    intent = volume.createOpenDocumentTreeIntent();
                    Uri uri = intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI);
                    String scheme = uri.toString();
                    scheme = scheme.replace("/root/", "/document/");
                    scheme += "%3A" + folder_main;
                    uri = Uri.parse(scheme);
                    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
                } else {
                    intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                    Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3A" + folder_main);
                    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
                }
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                startActivityForResult(intent, REQUEST_ACTION_OPEN_DOCUMENT_TREE);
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
        if (requestCode == REQUEST_ACTION_OPEN_DOCUMENT_TREE) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                try {
                    getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only the statuses folder itself is accepted, at either of its two places.
                if (uri.toString().equals("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses")
                        || uri.toString().equals("content://com.android.externalstorage.documents/tree/primary%3AWhatsApp%2FMedia%2F.Statuses")) {
                    new COMMANDO_Get_Permission(this).set_WhatsApp_Uri(uri.toString());
                    commando_Move_To_Whatsapp_Images();
                } else {
                    Toast.makeText(COMMANDO_MainActivity.this, "Select Right Folder", Toast.LENGTH_SHORT).show();
                }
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
