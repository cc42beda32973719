/*
 * Robolectric tests for the link-option screen, the link entry screen and how the entry screen
 * reads a video address from its WebView. ExtractingPage replaces WebView script evaluation for
 * the one test that opts into it. It gives fixed answers to entries of
 * COMMANDO_Constant.commando_extractorData and returns the static result for the entry at index 5.
 * The extract helper enters a link, taps Download, fires onPageFinished by hand and returns
 * whatever screen was started. Before each test, AppPreference is set with the click flag on and
 * both click counts at 0.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_URL_Downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.ads.AppPreference;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Video_PreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class UrlDownloaderTest {

    /** A page that is ready at once and whose result script (entry 5) gives {@link #result}. */
    @Implements(WebView.class)
    public static class ExtractingPage extends ShadowWebView {
        /**
         * Static, so extract sets it before the page finishes and evaluateJavascript reads it.
         */
        static String result;

        @Implementation
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            // The separator is escaped because split takes a regex; the literal split token is two
            // dollar signs.
            String[] entries = COMMANDO_Constant.commando_extractorData.split("\\$\\$");
            // The callback runs at once. The entry at index 4 gets "true", the entry at index 5
            // gets result, and any other script gets "false".
            if (callback != null) callback.onReceiveValue(script.equals(entries[4]) ? "true" : script.equals(entries[5]) ? result : "false");
        }
    }

    /** Enters the link, taps Download and lets the page finish; returns the screen the link screen opened. */
    private static Intent extract(String link, String result) {
        COMMANDO_URL_Downloader_Activity entry = Robolectric.buildActivity(COMMANDO_URL_Downloader_Activity.class).setup().get();
        ExtractingPage.result = result;
        entry.commando_binding.commandoEtLink.setText(link);
        entry.commando_binding.commandoTvDownload.performClick();
        WebView page = entry.commando_binding.webview;
        // The shadow WebView loads nothing, so the page-finished callback is triggered by hand.
        shadowOf(page).getWebViewClient().onPageFinished(page, link);
        // Runs any evaluation steps the activity posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // Null when no screen was started.
        return shadowOf(entry).getNextStartedActivity();
    }

    @Test
    @Config(shadows = ExtractingPage.class)
    public void aLinkWhoseResultHoldsNoVideoFailsInsteadOfReopeningThePreviousVideo() {
        // A one-element JSON array opens the preview and stores the address in a static field.
        Intent preview = extract("https://videos.example/a", "[\"https://cdn.example/a.mp4\"]");
        assertEquals(COMMANDO_Video_PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("https://cdn.example/a.mp4", COMMANDO_Constant.commando_extractVideoUrl);

        // The second link's result is "null", so no screen should start even though the static
        // field still holds the first address.
        assertNull(extract("https://videos.example/b", "null"));
        assertEquals("Failed video", ShadowToast.getTextOfLatestToast());
    }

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
        // The link option starts the entry screen with type 1.
        assertEquals(1, next.getIntExtra("type", 0));

        COMMANDO_URL_Downloader_Activity entry = Robolectric.buildActivity(COMMANDO_URL_Downloader_Activity.class, next).setup().get();
        // Whitespace only is treated as an empty link.
        entry.commando_binding.commandoEtLink.setText("   ");
        entry.commando_binding.commandoTvDownload.performClick();
        assertEquals("Enter Video URL", ShadowToast.getTextOfLatestToast());
        // The WebView stays hidden and loads no URL.
        assertEquals(View.GONE, entry.commando_binding.webview.getVisibility());
        assertNull(shadowOf(entry.commando_binding.webview).getLastLoadedUrl());
    }

    @Test
    public void backStopsThePollerThroughTheFlagItReads() {
        COMMANDO_URL_Downloader_Activity entry = Robolectric.buildActivity(COMMANDO_URL_Downloader_Activity.class).setup().get();
        // Set by hand, as if the poller were running; back must clear the same static flag.
        COMMANDO_Constant.commando_continueEvaluating = true;
        entry.onBackPressed();
        assertFalse(COMMANDO_Constant.commando_continueEvaluating);
    }
}
