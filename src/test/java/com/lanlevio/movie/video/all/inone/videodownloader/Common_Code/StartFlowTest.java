/*
 * Drives the app's launch path under Robolectric, screen by screen. The splash loads settings,
 * then routes either through the intro and the country, music, category and watch pickers, or
 * straight to the start screen that leads to the main tiles. The helpers open each activity from
 * the intent the previous one started, tap views in order, and drain the main looper after every
 * step, so posted work such as ad callbacks finishes before the next check. Tests share state
 * through stored preferences and the ad classes' static counters, which they reset first. They
 * also cover the offline and failed-fetch retry dialogs, the notification permission, the folder
 * picker and the exit dialog.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.Common_Code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ads.AppPreference;
import com.ads.Constant;
import com.ads.Interstitial_Ads;
import com.ads.Interstitial_Ads_Splash;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_ShortsVideos.COMMANDO_ShortsVideoActivity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_URL_Downloader.COMMANDO_Url_Download_Option_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Downloader.COMMANDO_Video_Download_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Player.COMMANDO_Video_Folder_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper.COMMANDO_WP_CategoryActivity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Browser_Function_Ativity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Images_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * Tree form of the statuses folder that the picker result must name. The initial URI checked
     * later is the document form of the same path.
     */
    private static final String STATUSES = "content://com.android.externalstorage.documents/tree/primary%3AWhatsApp%2FMedia%2F.Statuses";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test, so screens opened directly, without the splash having stored
     * settings, read click flag "on" and click count "0".
     */
    @Before
    public void noAdPacingUntilTheSplashLoadsSettings() {
        AppPreference settings = new AppPreference(app);
        settings.set_Click_Flag("on");
        settings.set_Click_Count("0");
    }

    /**
     * Runs every task queued on the main looper. Work the app posts, such as ad callbacks or the
     * next screen, happens only when this is called.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen named by the intent, prints its name, taps the views in order, returns it. */
    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent, int... taps) throws Exception {
        // The intent must name an explicit component, because the class to build is loaded from
        // its class name.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Prints each screen, so the output of a failing walk shows how far it got.
        System.out.println("screen: " + screen.getSimpleName());
        // setup() takes the activity through create, start and resume and makes it visible before
        // any tap.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        for (int id : taps) {
            // Idling after each tap lets whatever the click posted, such as an ad or the next
            // screen, complete before the following tap.
            activity.findViewById(id).performClick();
            idle();
        }
        return activity;
    }

    private static Intent next(Activity activity) {
        // Removes and returns the oldest intent the activity started that no earlier call has
        // taken, or null when none is left. A second call never returns the same intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void walksFromSplashThroughIntroAndPickersToMain() throws Exception {
        // Granted up front so the start button goes on to main without asking for the permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // A fresh process: no splash ad shown yet, the click counter at its start.
        Interstitial_Ads_Splash.Companion.setAdOpen(0);
        Constant.INSTANCE.setFront_Counter(1);
        Interstitial_Ads.Companion.setMyInterstitialAd(null);
        Activity splash = open(new Intent(app, COMMANDO_SplashActivity.class));
        AppPreference settings = new AppPreference(app);
        // These values show that the splash stored the remote settings before it routed.
        assertEquals("ca-app-pub-3940256099942544/1033173712", settings.get_Splash_Interstitial_Id());
        assertEquals("https://www.example.com/privacy-policy", settings.get_Privacy_Policy());
        assertEquals("on", settings.getAd_OnlyFirstTime());
        // After routing, the splash finishes itself and its ad counter has moved from 0 to 1.
        assertTrue(splash.isFinishing());
        assertEquals(1, Interstitial_Ads_Splash.Companion.isAdOpen());

        // Four Next taps carry the intro through its pages to the country picker.
        Activity intro = open(next(splash), R.id.original_btnNext, R.id.original_btnNext, R.id.original_btnNext, R.id.original_btnNext);
        // Each picker needs a tile tapped before its select button moves on.
        Activity country = open(next(intro), R.id.commando_cntry_5, R.id.commando_select_country);
        Activity music = open(next(country), R.id.commando_cat_2, R.id.commando_select_music);
        Activity category = open(next(music), R.id.commando_cat_9, R.id.commando_select_category);
        Activity watch = open(next(category), R.id.commando_cat_1, R.id.commando_select_watch);
        // The watch picker sets this flag; launchAfterTheWatchPickerSkipsTheIntro relies on it to
        // send the splash to the start screen.
        assertTrue(app.getSharedPreferences("MySharedPref", 0).getBoolean("firsttimechecked", false));
        Activity start = open(next(watch), R.id.commando_start);
        Activity main = open(next(start), R.id.commando_iv_wallpaper);
        assertTrue(main instanceof COMMANDO_MainActivity);
        assertEquals(COMMANDO_WP_CategoryActivity.class.getName(), next(main).getComponent().getClassName());
        // Seven forward taps with "Ad_InterForwardClick" 2: every second one showed an interstitial.
        assertEquals(3, ShadowDialog.getShownDialogs().size());
        // The main screen fills its native ad container with exactly one view.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.nativeAd)).getChildCount());
    }

    @Test
    public void launchAfterTheWatchPickerSkipsTheIntro() throws Exception {
        // commit() writes synchronously, so the flag is stored before the splash is created and
        // reads it.
        app.getSharedPreferences("MySharedPref", 0).edit().putBoolean("firsttimechecked", true).commit();
        Interstitial_Ads_Splash.Companion.setAdOpen(0);
        Activity splash = open(new Intent(app, COMMANDO_SplashActivity.class));
        assertEquals(COMMANDO_StartActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void slidingTheSkipBarAcrossLeavesTheIntroForTheCountryPicker() throws Exception {
        Activity intro = open(new Intent(app, COMMANDO_IntroActivity.class));
        View skip = intro.findViewById(R.id.original_lytSkip1);
        // A swipe from x 0 that ends at half the bar's width starts nothing.
        skip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 5, 0));
        skip.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, skip.getWidth() / 2f, 5, 0));
        idle();
        assertNull(next(intro));
        // A fresh down event begins the second swipe; released at the full width, it opens the
        // country picker.
        skip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 5, 0));
        skip.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, skip.getWidth(), 5, 0));
        idle();
        assertEquals(COMMANDO_CountryActivity.class.getName(), next(intro).getComponent().getClassName());
    }

    @Test
    public void offlineFirstLaunchRetriesOnceOnlineWithTheSettingsLoadedSoStartOpensMain() throws Exception {
        // Cleared so no stored settings are on hand and the splash has to load them.
        app.getSharedPreferences("USER PREFS", 0).edit().clear().commit();
        Interstitial_Ads_Splash.Companion.setAdOpen(0);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(ConnectivityManager.class);
        // With no active network, the splash shows its retry dialog instead of routing.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity splash = open(new Intent(app, COMMANDO_SplashActivity.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Retrying while still offline only shows a toast and keeps the dialog open.
        dialog.findViewById(R.id.retry_buttton).performClick();
        assertEquals("Turn on Internet", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Once Wi-Fi is connected, a retry loads the settings, closes the dialog and routes to the
        // intro.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        dialog.findViewById(R.id.retry_buttton).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("Normal", new AppPreference(app).get_Adstyle());
        assertEquals(COMMANDO_IntroActivity.class.getName(), next(splash).getComponent().getClassName());

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // With settings loaded and the permission granted, the start button goes straight to main.
        Activity start = open(new Intent(app, COMMANDO_StartActivity.class), R.id.commando_start);
        assertEquals(COMMANDO_MainActivity.class.getName(), next(start).getComponent().getClassName());
    }

    /** Remote Config whose fetch fails, as on a server error, while failing is set; its config lacks keys. */
    @Implements(FirebaseRemoteConfig.class)
    public static class ShadowRemoteConfig {
        /**
         * Static so a test can switch the outcome between attempts, since Robolectric creates the
         * shadow instance itself.
         */
        static boolean failing;

        @Implementation
        protected Task<Boolean> fetchAndActivate() {
            // Returns an already completed task, failed while failing is true and successful
            // otherwise, so no real fetch runs.
            return failing ? Tasks.forException(new IOException("HTTP 503")) : Tasks.forResult(true);
        }

        @Implementation
        protected String getString(String key) {
            // Returns the same JSON for every key, holding only Ad_Status, so every other setting
            // the splash looks for is missing.
            return "{\"Ad_Status\":\"off\"}";
        }
    }

    @Test
    @Config(shadows = ShadowRemoteConfig.class)
    public void onlineFetchFailureOffersRetryAndAConfigLackingKeysStillRoutes() throws Exception {
        Interstitial_Ads_Splash.Companion.setAdOpen(0);
        ShadowRemoteConfig.failing = true;
        Activity splash = open(new Intent(app, COMMANDO_SplashActivity.class));
        // A failed fetch leaves the splash on screen with the retry dialog and starts nothing.
        assertNull(next(splash));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Once fetches succeed, the retry stores Ad_Status "off". The splash still routes to the
        // start screen despite the missing keys.
        ShadowRemoteConfig.failing = false;
        dialog.findViewById(R.id.retry_buttton).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("off", new AppPreference(app).get_Ad_Status());
        assertEquals(COMMANDO_StartActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void pickerWithoutATappedTileStaysWithItsToast() throws Exception {
        // Tapping select with no tile chosen shows a toast and opens no next screen.
        Activity country = open(new Intent(app, COMMANDO_CountryActivity.class), R.id.commando_select_country);
        assertEquals("Select Country", ShadowToast.getTextOfLatestToast());
        assertNull(next(country));
    }

    /** Answers the system permission dialog that the activity opened last. */
    private static void answer(Activity activity, int result) {
        // Consumes the permission request the activity started, so later next() calls see only
        // what follows the answer.
        Intent request = next(activity);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        // The result code is RESULT_OK for both answers; whether the permission was given travels
        // in the results array.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.POST_NOTIFICATIONS})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result}));
        // Lets the activity act on the answer before the caller checks what it started.
        idle();
    }

    @Test
    public void startAsksForNotificationsAndOpensMainOnlyWhenGranted() throws Exception {
        Activity start = open(new Intent(app, COMMANDO_StartActivity.class), R.id.commando_start);
        // After a denial, start opens nothing.
        answer(start, PackageManager.PERMISSION_DENIED);
        assertNull(next(start));

        // Tapping start again asks once more, and this time the grant opens main.
        start.findViewById(R.id.commando_start).performClick();
        answer(start, PackageManager.PERMISSION_GRANTED);
        assertEquals(COMMANDO_MainActivity.class.getName(), next(start).getComponent().getClassName());
    }

    @Test
    public void startRatesSharesAndOpensThePrivacyPolicy() throws Exception {
        // Stored first, because the privacy button must open this same address.
        new AppPreference(app).set_Privacy_Policy("https://www.example.com/privacy-policy");
        Activity start = open(new Intent(app, COMMANDO_StartActivity.class), R.id.commando_rate);
        // Rating opens the store page for this package through a market URI.
        assertEquals("market://details?id=" + app.getPackageName(), next(start).getDataString());
        start.findViewById(R.id.commando_share).performClick();
        Intent share = next(start);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with a link naming this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app.getPackageName()));
        start.findViewById(R.id.commando_privacy).performClick();
        assertEquals("https://www.example.com/privacy-policy", next(start).getDataString());
    }

    @Test
    public void mainTilesOpenTheirScreens() throws Exception {
        Activity main = open(new Intent(app, COMMANDO_MainActivity.class));
        // Parallel arrays: tapping tiles[i] must start screens[i]. next() takes each intent right
        // after its own tap, so a tile that starts nothing fails at its own index.
        int[] tiles = {R.id.commando_iv_url_downloader, R.id.commando_iv_web_browser, R.id.commando_iv_video_player,
                R.id.commando_iv_downloaded_video, R.id.commando_iv_video_call};
        Class<?>[] screens = {COMMANDO_Url_Download_Option_Activity.class, COMMANDO_Browser_Function_Ativity.class,
                COMMANDO_Video_Folder_Activity.class, COMMANDO_Video_Download_Activity.class, COMMANDO_ShortsVideoActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            idle();
            assertEquals(screens[i].getName(), next(main).getComponent().getClassName());
        }
    }

    @Test
    public void statusTileAsksForTheStatusesFolderThenOpensTheImages() throws Exception {
        // Registers a mounted, emulated primary volume so the app finds primary storage when it
        // builds the picker's starting location.
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("primary",
                new File("/sdcard"), "Internal", UserHandle.getUserHandleForUid(0), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
        Activity main = open(new Intent(app, COMMANDO_MainActivity.class), R.id.commando_iv_whatsapp_status);
        // Allowing in the dialog the tile opened launches the document-tree picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.commando_tvAllow).performClick();
        Intent picker = next(main);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // The picker starts at the statuses folder, given in its document URI form.
        assertEquals("content://com.android.externalstorage.documents/document/primary%3AWhatsApp%2FMedia%2F.Statuses",
                picker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString());

        // A different folder, here Download, is rejected with a toast, and nothing opens.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload")));
        assertEquals("Select Right Folder", ShadowToast.getTextOfLatestToast());
        assertNull(next(main));

        // The right folder may come back to a main screen recreated while the picker was open.
        main = open(new Intent(app, COMMANDO_MainActivity.class));
        ((COMMANDO_MainActivity) main).onActivityResult(COMMANDO_MainActivity.REQUEST_ACTION_OPEN_DOCUMENT_TREE, Activity.RESULT_OK, new Intent().setData(Uri.parse(STATUSES)));
        idle();
        // The matching tree URI opens the image list.
        assertEquals(COMMANDO_Images_Activity.class.getName(), next(main).getComponent().getClassName());
        // The grant is kept: the next tap goes straight to the images.
        main.findViewById(R.id.commando_iv_whatsapp_status).performClick();
        idle();
        assertEquals(COMMANDO_Images_Activity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void backOnStartShowsExitDialogThatNoCloses() throws Exception {
        Activity start = open(new Intent(app, COMMANDO_StartActivity.class));
        // Back on the start screen shows an exit dialog instead of leaving.
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No closes the dialog and leaves the start screen running.
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());
    }
}
