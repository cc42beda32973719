/*
 * Robolectric tests for the ad helpers. They cover interstitial pacing by click count and by time,
 * the fallback chain when an ad unit ID is empty, and native ad placement. They also cover the
 * app-open retry after a failed show, and the splash path. setUp resets the shared counters in
 * Constant and the static ad state, then writes preferences for ads on, a click count of three and
 * a back count of two. Each shown dialog is taken as one ad shown, and listener calls are counted
 * in closed, so most tests check both.
 */
package com.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity activity;
    private AppPreference preference;
    /**
     * Every AdCloseListener call lands here. The tests expect one call per request, whether or not
     * an ad appeared.
     */
    private final AtomicInteger closed = new AtomicInteger();
    private final Interstitial_Ads.AdCloseListener listener = closed::incrementAndGet;

    @Before
    public void setUp() {
        // The counters start at 1 in every test. With Click_Count at 3, the third front call is
        // the first to show an ad.
        Constant.INSTANCE.setFront_Counter(1);
        Constant.INSTANCE.setFront_Counter_back(1);
        Constant.INSTANCE.setAlt_Cnt_Inter(1);
        Constant.INSTANCE.setIS_TIME_INTERVAL(true);
        // Static ad state outlives a test in the same process, so it is cleared before each one.
        Interstitial_Ads.Companion.setMyInterstitialAd(null);
        Interstitial_Ads_Splash.Companion.setAdOpen(0);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        preference = new AppPreference(activity);
        preference.set_Ad_Status("on");
        preference.set_Adstyle("Normal");
        preference.set_Click_Flag("on");
        preference.set_Click_Count("3");
        preference.set_Back_Click_Count("2");
        preference.set_Ad_Time_Interval("30");
        preference.setAd_Preload("off");
        preference.set_Admob_Interstitial_Id1("admob-inter");
        preference.set_Facebook_Interstitial("fb-inter");
        preference.set_Qureka_Link("https://quiz.example/play");
    }

    private int adsShown() {
        return ShadowDialog.getShownDialogs().size();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void clickCountShowsAnAdOnlyOnTheCountedCallAndAlwaysCallsTheListener() {
        // Calls 1 and 2 only call the listener. Call 3 reaches the click count of 3 and shows one
        // dialog, and closed rises by one each time.
        for (int call = 1; call <= 3; call++) {
            new Interstitial_Ads().showInterstitialView(activity, listener);
            idle();
            assertEquals(call, closed.get());
            assertEquals(call == 3 ? 1 : 0, adsShown());
        }
        // The back path counts on its own counter.
        new Interstitial_Ads().BackshowInterstitial(activity, listener);
        idle();
        // The first back call adds no dialog; the count stays at the one from the front path. The
        // second back call reaches the back count of 2 and shows one.
        assertEquals(1, adsShown());
        new Interstitial_Ads().BackshowInterstitial(activity, listener);
        idle();
        assertEquals(2, adsShown());
        // Five listener calls in all, three front and two back, with or without an ad.
        assertEquals(5, closed.get());
    }

    @Test
    public void withoutClickPacingAnAdWaitsForTheTimeInterval() {
        // With click pacing off, showing depends on the 30-second Ad_Time_Interval instead.
        preference.set_Click_Flag("off");
        new Interstitial_Ads().showInterstitialView(activity, listener);
        idle();
        assertEquals(1, adsShown());
        // The counted dialog has already closed by the time the looper is idle.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // This call is within the interval, so no new dialog appears, but the listener still runs.
        new Interstitial_Ads().showInterstitialView(activity, listener);
        idle();
        assertEquals(1, adsShown());
        assertEquals(2, closed.get());

        // Advancing the main looper clock by the full 30 seconds lets the next call show again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        new Interstitial_Ads().showInterstitialView(activity, listener);
        idle();
        assertEquals(2, adsShown());
        assertEquals(3, closed.get());
    }

    @Test
    public void failedAdMobFallsToAudienceNetworkThenToQureka() {
        // A click count of 1 makes every call a counted one, and the empty AdMob ID forces the
        // fallback.
        preference.set_Click_Count("1");
        preference.setAd_Alt_Inter_Url_Status("on");
        preference.set_Admob_Interstitial_Id1("");
        new Interstitial_Ads().showInterstitialView(activity, listener);
        idle();
        // With an Audience Network ID set, the listener runs, no link intent starts, and the
        // app-open flag stays off.
        assertEquals(1, closed.get());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(AppOpenManager.isShowingAd);

        preference.set_Facebook_Interstitial("");
        // With both IDs empty, the Normal and the multiple style each end on a VIEW intent for the
        // stored link.
        for (String style : new String[]{"Normal", "multiple"}) {
            preference.set_Adstyle(style);
            new Interstitial_Ads().showInterstitialView(activity, listener);
            idle();
            Intent qureka = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, qureka.getAction());
            assertEquals(Uri.parse("https://quiz.example/play"), qureka.getData());
        }
        // One listener call per request: one on the Audience Network path, two on the link path.
        assertEquals(3, closed.get());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Counts the Audience Network ads that are destroyed. */
    @Implements(com.facebook.ads.InterstitialAd.class)
    public static class ShadowAudienceAd {
        /**
         * The count is static so it outlives each shadow instance; it is reset at the start of the
         * test.
         */
        static int destroyed;

        @Implementation
        protected void destroy() {
            destroyed++;
        }
    }

    @Test
    @Config(shadows = ShadowAudienceAd.class)
    public void theAudienceNetworkFallbackIsDestroyedOnceItClosesOrFails() {
        ShadowAudienceAd.destroyed = 0;
        preference.set_Admob_Interstitial_Id1("");
        // Two rounds, with and without an Audience Network ID, each through the front and the back
        // entry point. That makes four ads, four destroyed and four listener calls, whether the ad
        // closed or failed.
        for (String facebook : new String[]{"fb-inter", ""}) {
            preference.set_Facebook_Interstitial(facebook);
            Interstitial_Ads_Admob_Fb.INSTANCE.ShowAd_Full(activity, listener);
            idle();
            Interstitial_Ads_Admob_Fb.INSTANCE.ShowAd_Back_Full(activity, listener);
            idle();
        }
        assertEquals(4, ShadowAudienceAd.destroyed);
        assertEquals(4, closed.get());
    }

    @Test
    public void urlStyleOpensTheQuizPageOnlyOnTheCountedTaps() {
        preference.set_Adstyle("url");
        // url style with a count of 2: taps 2 and 4 open the link on both the front and the back
        // path, and taps 1 and 3 open nothing. The listener runs on all eight calls.
        preference.set_Click_Count("2");
        for (int tap = 1; tap <= 4; tap++) {
            new Interstitial_Ads().showInterstitialView(activity, listener);
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // call just made.
            assertEquals(tap % 2 == 0, shadowOf(activity).getNextStartedActivity() != null);
            new Interstitial_Ads().BackshowInterstitial(activity, listener);
            assertEquals(tap % 2 == 0, shadowOf(activity).getNextStartedActivity() != null);
        }
        assertEquals(8, closed.get());
    }

    @Test
    public void nativeAdFillsTheFrameOnlyWhileAdsAreOn() {
        preference.set_Admob_Native_Id1("admob-native");
        FrameLayout frame = new FrameLayout(activity);
        // With ads on and a native ID set, exactly one ad view is added to the frame.
        new Native_Ads(activity).Native_Ad(frame);
        idle();
        assertEquals(1, frame.getChildCount());

        FrameLayout banner = new FrameLayout(activity);
        // With ads off, the banner frame stays empty. It also stays empty below, with ads on but
        // no native ID.
        preference.set_Ad_Status("off");
        new Native_Ads(activity).Native_Banner_Ads(banner);
        idle();
        assertEquals(0, banner.getChildCount());

        preference.set_Ad_Status("on");
        preference.set_Admob_Native_Id1("");
        new Native_Ads(activity).Native_Banner_Ads(banner);
        idle();
        assertEquals(0, banner.getChildCount());
    }

    /** An ad that fails to show, as one that has gone stale does. */
    @Implements(FullScreenAd.class)
    public static class ShadowAdFailingToShow {
        /**
         * The real ad object, whose content callback the shadow fires.
         */
        @RealObject
        private FullScreenAd ad;

        @Implementation
        protected void show(Activity activity) {
            // show reports a failure at once instead of showing anything.
            ad.getFullScreenContentCallback().onAdFailedToShowFullScreenContent(new AdError(0, "The ad can't be shown"));
        }
    }

    @Test
    @Config(shadows = ShadowAdFailingToShow.class)
    public void anAppOpenAdThatFailsToShowGivesWayToAFreshOne() {
        preference.set_Admob_OpenApp_Id1("admob-open-1");
        preference.set_Admob_OpenApp_Id2("admob-open-2");
        preference.set_Admob_OpenApp_Id3("admob-open-3");
        Constant.INSTANCE.setOpenAdCounter(0);
        AppOpenManager.isShowingAd = false;
        AppOpenManager manager = new AppOpenManager((MyApplication) RuntimeEnvironment.getApplication());
        manager.onActivityResumed(activity);
        manager.fetchAd();
        idle();
        assertTrue(manager.isAdAvailable());
        // The counter is read before the failed show; afterwards the test expects one more, and an
        // ad available again.
        int loaded = Constant.INSTANCE.getOpenAdCounter();
        // Coming to the foreground tries the ad, which fails; the next one is loaded in its place.
        manager.onStart();
        idle();
        assertEquals(loaded + 1, Constant.INSTANCE.getOpenAdCounter());
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void splashAdOpensTheNextScreenAndFinishesTheSplash() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        preference.set_Splash_Interstitial_Id("admob-splash");
        preference.set_Splash_OpenApp_Id("admob-open");
        for (String flag : new String[]{"full", "open"}) {
            // isAdOpen is reset for each flag, so each flag starts as a first launch.
            Interstitial_Ads_Splash.Companion.setAdOpen(0);
            // The second launch in the same process shows no ad and goes on at once.
            for (int launch = 1; launch <= 2; launch++) {
                Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
                Intent next = new Intent(splash, Activity.class);
                preference.set_splash_flag(flag);
                new Interstitial_Ads_Splash().Show_Ads(splash, next, true, app);
                idle();
                // For either flag and either launch, the next intent starts, the splash finishes
                // and isAdOpen reads 1.
                assertEquals(next, shadowOf(splash).getNextStartedActivity());
                assertTrue(splash.isFinishing());
                assertEquals(1, Interstitial_Ads_Splash.Companion.isAdOpen());
            }
        }
    }
}
