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
import android.os.Looper;

import com.ads.AppPreference;
import com.lanlevio.movie.video.all.inone.videodownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen named by the intent, prints its name, taps the views in order, returns it. */
    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent, int... taps) throws Exception {
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("screen: " + screen.getSimpleName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        for (int id : taps) {
            activity.findViewById(id).performClick();
            idle();
        }
        return activity;
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void walksFromSplashThroughIntroAndPickersToMain() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Activity splash = open(new Intent(app, COMMANDO_SplashActivity.class));
        AppPreference settings = new AppPreference(app);
        assertEquals("ca-app-pub-3940256099942544/1033173712", settings.get_Splash_Interstitial_Id());
        assertEquals("https://www.example.com/privacy-policy", settings.get_Privacy_Policy());
        assertEquals("on", settings.getAd_OnlyFirstTime());
        assertTrue(splash.isFinishing());

        Activity intro = open(next(splash), R.id.original_btnNext, R.id.original_btnNext, R.id.original_btnNext, R.id.original_btnNext);
        Activity country = open(next(intro), R.id.commando_cntry_5, R.id.commando_select_country);
        Activity music = open(next(country), R.id.commando_cat_2, R.id.commando_select_music);
        Activity category = open(next(music), R.id.commando_cat_9, R.id.commando_select_category);
        Activity watch = open(next(category), R.id.commando_cat_1, R.id.commando_select_watch);
        assertTrue(app.getSharedPreferences("MySharedPref", 0).getBoolean("firsttimechecked", false));
        Activity start = open(next(watch), R.id.commando_start);
        Activity main = open(next(start));
        assertTrue(main instanceof COMMANDO_MainActivity);
    }

    @Test
    public void offlineSplashShowsDialogWhoseRetryRoutesOnceOnline() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity splash = open(new Intent(app, COMMANDO_SplashActivity.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.retry_buttton).performClick();
        assertEquals("Turn on Internet", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        dialog.findViewById(R.id.retry_buttton).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Nothing was fetched, so no intro flag is on: the start screen comes next.
        assertEquals(COMMANDO_StartActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void pickerWithoutATappedTileStaysWithItsToast() throws Exception {
        Activity country = open(new Intent(app, COMMANDO_CountryActivity.class), R.id.commando_select_country);
        assertEquals("Select Country", ShadowToast.getTextOfLatestToast());
        assertNull(next(country));
    }

    @Test
    public void startAsksForNotificationsAndOpensMainOnlyWhenGranted() throws Exception {
        Activity start = open(new Intent(app, COMMANDO_StartActivity.class), R.id.commando_start);
        String[] asked = {Manifest.permission.POST_NOTIFICATIONS};
        int code = shadowOf(start).getLastRequestedPermission().requestCode;
        start.onRequestPermissionsResult(code, asked, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertNull(next(start));

        start.findViewById(R.id.commando_start).performClick();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        code = shadowOf(start).getLastRequestedPermission().requestCode;
        start.onRequestPermissionsResult(code, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals(COMMANDO_MainActivity.class.getName(), next(start).getComponent().getClassName());
    }

    @Test
    public void backOnStartShowsExitDialogThatNoCloses() throws Exception {
        Activity start = open(new Intent(app, COMMANDO_StartActivity.class));
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());
    }
}
