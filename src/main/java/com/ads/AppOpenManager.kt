/*
 * Loads and shows an app-open ad each time the process comes back to the foreground. The init
 * block registers the instance for activity callbacks and as a process lifecycle observer. The
 * activity callbacks keep currentActivity pointing at the started or resumed activity. The
 * ON_START handler calls showAdIfAvailable for allowed ad styles, and that method either shows the
 * cached ad or, when none is fresh, calls fetchAd. When the ad is dismissed or fails to show, the
 * cache is cleared and a new ad is fetched. fetchAd rotates through three stored ad unit ids using
 * the shared Constant.openAdCounter, which advances on each successful load.
 */
package com.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import java.util.Date

class AppOpenManager(private val myApplication: MyApplication) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
    /**
     * Set by onActivityStarted and onActivityResumed and cleared in onActivityDestroyed;
     * showAdIfAvailable uses it as the host activity for show().
     */
    private var currentActivity: Activity? = null
    /**
     * The cached ad and its load time in epoch milliseconds together decide isAdAvailable.
     */
    private var appOpenAd: AppOpenAd? = null
    private var loadTime: Long = 0

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Only the ad styles Normal, ALT or multiple (in any letter case) show or fetch anything
        // on foregrounding; for any other style this handler does nothing.
        if (AppPreference(myApplication).get_Adstyle()
                .equals("Normal", ignoreCase = true) || AppPreference(
                myApplication
            ).get_Adstyle().equals("ALT", ignoreCase = true) || AppPreference(
                myApplication
            ).get_Adstyle().equals(
                "multiple",
                ignoreCase = true
            )
        ) {
            showAdIfAvailable()
        }
    }

    fun fetchAd() {
        val openAppIds =
            listOf(
                AppPreference(myApplication).get_Admob_OpenApp_Id1(),
                AppPreference(myApplication).get_Admob_OpenApp_Id2(),
                AppPreference(myApplication).get_Admob_OpenApp_Id3()
            )

        // Returns early while a fresh ad is cached, so repeated calls don't replace it.
        if (isAdAvailable()) {
            return
        }
        val loadCallback: AppOpenAdLoadCallback = object : AppOpenAdLoadCallback() {

            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                appOpenAd = ad
                loadTime = Date().time
                // Advancing the counter only on success makes the next fetch use the next id,
                // while a failed load leaves the counter as it is and retries the same id.
                Constant.openAdCounter = Constant.openAdCounter + 1
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
            }
        }
        // Nothing loads unless the ad status preference is "on", ignoring case.
        if (AppPreference(myApplication).get_Ad_Status().equals("on", ignoreCase = true)){
            // Keeps the index inside the three ids. For example, after successful loads with
            // indexes 0, 1 and 2 the counter is 3, so it resets here and the next request uses the
            // first id again.
            if (Constant.openAdCounter > 2) {
                Constant.openAdCounter = 0
            }
            val request: AdRequest = getAdRequest()
            // If the id in the current slot is null, no load is made.
            openAppIds[Constant.openAdCounter]?.let {
                AppOpenAd.load(
                    myApplication,
                    it, request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback
                )
            }
        }
    }

    /**
     * Creates and returns ad request.
     */
    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    fun showAdIfAvailable() {
        if (isAppOpenDisable) return
        // Shows only when no ad is on screen and the cached ad is under four hours old; otherwise
        // the else branch starts a fetch.
        if (!isShowingAd && isAdAvailable() && !isAppOpenDisable) {
            val fullScreenContentCallback: FullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // The ad must be cleared before fetchAd, or isAdAvailable would still report
                    // the used ad as fresh and fetchAd would return early.
                    appOpenAd = null
                    isShowingAd = false
                    fetchAd()
                }
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    appOpenAd = null
                    fetchAd()
                }
                override fun onAdShowedFullScreenContent() {
                    isShowingAd = true
                }
            }
            appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
            appOpenAd!!.show(currentActivity!!)
        } else {
            fetchAd()
        }
    }

    fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo()
    }

    /**
     * Utility method to check if ad was loaded less than four hours ago.
     */
    private fun wasLoadTimeLessThanNHoursAgo(): Boolean {
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        // The limit is 3,600,000 × 4 = 14,400,000 ms. An ad loaded 3 hours ago (10,800,000 ms)
        // still counts, and one loaded 5 hours ago does not.
        return dateDifference < numMilliSecondsPerHour * 4
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    /**
     * Building the manager is enough to wire it in, because it hooks both the activity callbacks
     * and ProcessLifecycleOwner here.
     */
    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Process-wide flags. isAppOpenDisable blocks both showing and the fallback fetch in
     * showAdIfAvailable.
     */
    companion object {
        @JvmField
        var isAppOpenDisable = false

        @JvmField
        var isShowingAd = false
    }

}
