package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the tree URI of the granted WhatsApp statuses folder in the app's preferences, so the
 * grant survives restarts. An empty string means no folder has been granted yet.
 */
public class COMMANDO_Get_Permission {
    SharedPreferences commando_preferences;

    public COMMANDO_Get_Permission(Activity commando_activity) {
        commando_preferences = commando_activity.getSharedPreferences("COMMANDO_WhatsApp_Permission", Context.MODE_PRIVATE);
    }

    public String get_WhatsApp_Uri() {
        return commando_preferences.getString("WhatsApp_Uri", "");
    }

    public void set_WhatsApp_Uri(String commando_uri) {
        commando_preferences.edit().putString("WhatsApp_Uri", commando_uri).apply();
    }
}
