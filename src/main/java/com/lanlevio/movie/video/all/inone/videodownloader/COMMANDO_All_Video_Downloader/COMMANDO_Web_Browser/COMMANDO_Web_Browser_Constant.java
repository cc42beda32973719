/*
 * Holds the open tabs as static state that any browser screen can read and change, with
 * commando_tab_position naming the tab in use. The two helpers send the app's store page as a
 * plain-text share and open its market: page, turning a missing store app into a toast.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * State shared by the browser screens: the open tabs and the one in use, plus the share and rate
 * actions of the settings screen.
 */
public class COMMANDO_Web_Browser_Constant {

    /**
     * One entry per open tab. Nothing here keeps commando_tab_position inside the list's range.
     */
    public static ArrayList<String> commando_tab_list = new ArrayList<>();
    public static int commando_tab_position = 0;

    public static void commando_Share(Activity activity) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Android Studio Pro");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        shareIntent.setType("text/plain");
        activity.startActivity(shareIntent);
    }

    public static void commando_Rate(Activity activity) {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "Check Internet Connection", Toast.LENGTH_LONG).show();
        }
    }
}
