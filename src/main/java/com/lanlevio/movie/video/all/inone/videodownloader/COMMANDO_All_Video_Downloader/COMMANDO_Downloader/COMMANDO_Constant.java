package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class COMMANDO_Constant {


public static long commando_mLastClickTime = 0;
public static boolean commando_continueEvaluating = true;

public static String commando_extractVideoUrl;
/**
 * Fields in this value are separated by "$$".
 */
public static String commando_extractorData = "Mozilla/5.0 (Windows Phone 8.0) AppleWebKit/537.36 (KHTML, like Gecko) " +
        "Chrome/118.0.5993.120 Safari/537.36$$https://en.savefrom.net/391GA/$$document.getElementById('sf_url').value = '$$document.getElementById('sf_submit').click();$$document.querySelector('.link-box') !== null$$document.querySelector('.def-btn-box a.link-download').getAttribute('href')$$document.querySelector('.result-box').innerText";


    public static List<String> commando_FilesUrls = new ArrayList<>();


    /**
     * Calls within 1000 ms of the last accepted call return false without updating the timestamp,
     * so rapid repeats are accepted at most once per second; an accepted call returns true.
     */
    public static boolean OnBackPressSlow() {
        if (SystemClock.elapsedRealtime() - commando_mLastClickTime < 1000) {
            return false;
        }
        commando_mLastClickTime = SystemClock.elapsedRealtime();
        return true;
    }
}
