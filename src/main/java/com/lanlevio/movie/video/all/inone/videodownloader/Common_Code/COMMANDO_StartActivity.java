/*
 * Runs the app's start screen, which shows a native ad and four buttons: start, rate, share and
 * privacy policy. The start button shows an interstitial and opens COMMANDO_MainActivity once the
 * ad closes. On API 33 and above, if notification permission is not yet granted, it asks for it
 * through the Permissions library instead, and opens the main screen directly when the user grants
 * it. The back key opens a confirmation dialog. That dialog is built by a static method, so any
 * Activity can reuse it.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.Common_Code;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ads.AppPreference;
import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.util.ArrayList;

public class COMMANDO_StartActivity extends AppCompatActivity {

    /**
     * Returns true only on API 33 or higher with POST_NOTIFICATIONS granted, so it is always false
     * on older devices.
     */
    private boolean commando_checkPermission() {
        int checkPermissionNotification = ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS);
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && checkPermissionNotification == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commando_ad_activity_start);

        new Native_Ads(this).Native_Ad(findViewById(R.id.nativeAd));
        findViewById(R.id.commando_start).setOnClickListener(v -> {
            // Notification permission is requested at runtime only from API 33, so older devices
            // skip the check and go straight to the ad.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU){
                if (commando_checkPermission() == true) {
                    new Interstitial_Ads().showInterstitialView(COMMANDO_StartActivity.this, new Interstitial_Ads.AdCloseListener() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(COMMANDO_StartActivity.this, COMMANDO_MainActivity.class));
                        }
                    });  } else {
                    // This path shows no interstitial, and because onDenied is empty, a refusal
                    // leaves the user on this screen.
                    commando_permissionManage(COMMANDO_MainActivity.class);
                }
            } else {

                new Interstitial_Ads().showInterstitialView(COMMANDO_StartActivity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(COMMANDO_StartActivity.this,  COMMANDO_MainActivity.class));
                    }
                });  }

        });
        findViewById(R.id.commando_rate).setOnClickListener(view -> {
            // The market: scheme is opened by an installed store app. If no app can handle it,
            // ActivityNotFoundException is caught and a toast is shown instead of crashing.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(myAppLinkToMarket);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(COMMANDO_StartActivity.this, "Check Internet Connection", Toast.LENGTH_LONG).show();
            }
        });

        findViewById(R.id.commando_share).setOnClickListener(view -> {
            // The boolean this returns is ignored here, so the share sheet opens whatever it
            // returns.
            COMMANDO_Constant.OnBackPressSlow();
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Android Studio Pro");
            // The shared text is the web store listing for this app's own package name.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            shareIntent.setType("text/plain");
            startActivity(shareIntent);
        });
        findViewById(R.id.commando_privacy).setOnClickListener(v -> {
            try {
                // The URL comes from AppPreference. Any exception, such as no activity able to
                // view the stored value, is printed and the tap does nothing else.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new AppPreference(COMMANDO_StartActivity.this).get_Privacy_Policy())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }




    /**
     * Does nothing below API 33. On grant, it opens targetActivity directly without an
     * interstitial.
     */
    private void commando_permissionManage(Class<?> targetActivity){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // This text is handed to the library as the rationale shown with the permission
            // request.
            String rationale = "Commando provide notification permission so that you can ...";
            Permissions.Options options = new Permissions.Options()
                    .setRationaleDialogTitle("Info").setSettingsDialogTitle("Warning");
            Permissions.check(this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, rationale, options, new PermissionHandler() {
                @Override
                public void onGranted() {
                    startActivity(new Intent(COMMANDO_StartActivity.this, targetActivity));
                }

                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                }
            });
        }
    }
    /**
     * Replaces the default back behaviour, so back never simply finishes this screen and always
     * asks first.
     */
    @Override
    public void onBackPressed() {
        commando_ExitDialog(COMMANDO_StartActivity.this);
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch, so only the two buttons close
     * it. Yes calls finishAffinity to finish the task's activities, then System.exit(0) ends the
     * process. No only dismisses the dialog.
     */
    public static void commando_ExitDialog(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.commando_full_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.commando_layout_exit_dialog);
        TextView btnYES = dialog.findViewById(R.id.btnYes);
        TextView btnNO = dialog.findViewById(R.id.btnNo);
        btnYES.setOnClickListener(v -> {
            dialog.dismiss();
            activity.finishAffinity();
            System.exit(0);
        });
        btnNO.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

}
