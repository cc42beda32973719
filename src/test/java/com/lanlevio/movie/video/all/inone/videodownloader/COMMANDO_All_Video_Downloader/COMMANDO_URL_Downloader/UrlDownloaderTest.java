package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_URL_Downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ads.AppPreference;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UrlDownloaderTest {

    @Before
    public void adsOnWithNoInterstitialDue() {
        AppPreference preference = new AppPreference(RuntimeEnvironment.getApplication());
        preference.set_Click_Flag("on");
        preference.set_Click_Count("0");
        preference.set_Back_Click_Count("0");
    }

    @Test
    public void linkOptionOpensLinkEntryWhereAnEmptyLinkLoadsNothing() {
        COMMANDO_Url_Download_Option_Activity options = Robolectric.buildActivity(COMMANDO_Url_Download_Option_Activity.class).setup().get();
        options.commando_binding.commandoIvLink.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(options).getNextStartedActivity();
        assertEquals(COMMANDO_URL_Downloader_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));

        COMMANDO_URL_Downloader_Activity entry = Robolectric.buildActivity(COMMANDO_URL_Downloader_Activity.class, next).setup().get();
        entry.commando_binding.commandoEtLink.setText("   ");
        entry.commando_binding.commandoTvDownload.performClick();
        assertEquals("Enter Video URL", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, entry.commando_binding.webview.getVisibility());
        assertNull(shadowOf(entry.commando_binding.webview).getLastLoadedUrl());
    }

    @Test
    public void backStopsThePollerThroughTheFlagItReads() {
        COMMANDO_URL_Downloader_Activity entry = Robolectric.buildActivity(COMMANDO_URL_Downloader_Activity.class).setup().get();
        COMMANDO_Constant.commando_continueEvaluating = true;
        entry.onBackPressed();
        assertFalse(COMMANDO_Constant.commando_continueEvaluating);
    }
}
