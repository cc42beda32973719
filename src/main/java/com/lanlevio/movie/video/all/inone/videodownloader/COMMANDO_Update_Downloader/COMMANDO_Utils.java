/*
 * Formats a download's remaining time and speed as localized strings, returning an empty string
 * for negative input.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_Update_Downloader;

import android.content.Context;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

import java.text.DecimalFormat;

public final class COMMANDO_Utils {

    public static String getETAString(Context context, long etaInMilliSeconds) {
        if (etaInMilliSeconds < 0) {
            return "";
        }
        // Splits whole seconds into hours, minutes and seconds; 3,725,000 ms gives 3725 s, then 1
        // h, 2 min, 5 s, and the hour format is chosen.
        int seconds = (int) (etaInMilliSeconds / 1000);
        long hours = seconds / 3600;
        seconds -= hours * 3600;
        long minutes = seconds / 60;
        seconds -= minutes * 60;

        if (hours > 0) {
            return context.getString(R.string.commando_download_eta_hrs, hours, minutes, seconds);
        } else if (minutes > 0) {
            return context.getString(R.string.commando_download_eta_min, minutes, seconds);
        } else {
            return context.getString(R.string.commando_download_eta_sec, seconds);
        }

    }

    public static String getDownloadSpeedString(Context context, long downloadedBytesPerSecond) {
        if (downloadedBytesPerSecond < 0) {
            return "";
        }
        // Decimal units of 1000: 1,500,000 B/s is 1500 KB and 1.5 MB, printed "1.5"; 2,500 B/s
        // gives KB "2.5"; below 1000, including 0, the raw byte count is shown.
        double kb = (double) downloadedBytesPerSecond / 1000;
        double mb = kb / 1000;
        final DecimalFormat decimalFormat = new DecimalFormat(".##");
        if (mb >= 1) {
            return context.getString(R.string.commando_download_speed_mb, decimalFormat.format(mb));
        } else if (kb >= 1) {
            return context.getString(R.string.commando_download_speed_kb, decimalFormat.format(kb));
        } else {
            return context.getString(R.string.commando_download_speed_bytes, downloadedBytesPerSecond);
        }
    }

}
