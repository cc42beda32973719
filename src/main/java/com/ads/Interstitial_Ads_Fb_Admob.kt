/*
 * Shows a full-screen interstitial ad when the stored ad status is "on", trying sources in order:
 * a Facebook Audience Network interstitial first, then AdMob, then the Qureka/Predchamp fallback.
 * A non-cancelable progress dialog is shown before loading, and the dismissal and failure
 * callbacks close it. On Facebook error, a preloaded AdMob ad in Interstitial_Ads.myInterstitialAd
 * is used if present; otherwise a fresh AdMob ad is loaded into mInterstitialAd_admob. When an ad
 * is dismissed or fails, the caller's listener is notified and Constant.IS_TIME_INTERVAL is
 * cleared, then set true again after the configured number of seconds. The two public methods
 * follow the same flow and differ only in which counter they increment.
 */
package com.ads

import android.app.Activity
import android.os.Handler
import android.util.Log
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Singleton, so mInterstitialAd_admob is shared by both show methods and by every call to them.
 */
object Interstitial_Ads_Fb_Admob {
    /**
     * Holds a freshly loaded AdMob ad from the fallback path. It is set in onAdLoaded and reset to
     * null once the ad is shown, fails to show, or fails to load, so it is not kept for reuse.
     */
    var mInterstitialAd_admob : InterstitialAd? =null
    /**
     * Runs the Facebook, then AdMob, then Qureka chain. source_class must not be null, because the
     * non-null assertion below throws. The outcome reaches the caller only through
     * adCloseListener, either directly or via the Qureka fallback.
     */
    fun ShowAd_FullFb(source_class: Activity?, adCloseListener: Interstitial_Ads.AdCloseListener?) {
        val preference = AppPreference(source_class!!)
        // The comparison ignores case, so "on", "ON" and "On" all enable ads. Any other value,
        // including null, goes to the else branch, which calls onAdClosed at once.
        if (preference.get_Ad_Status().equals("on", ignoreCase = true)) {
            // Incremented on every attempt while ads are enabled, before any load has finished, so
            // it counts attempts rather than ads actually shown.
            Constant.Front_Counter++
            val progressDialog = CustomProgressDialog(
                source_class,
                "Please wait, This action contains ads  "
            )
            // Not cancelable, so the user cannot dismiss it. It stays on screen until one of the
            // ad callbacks below dismisses it.
            progressDialog.setCancelable(false)
            progressDialog.show()

            // A new Facebook interstitial object is built on every call, using the placement ID
            // stored in preferences. Nothing is cached between calls on this path.
            val fbInterstitialAd =
                com.facebook.ads.InterstitialAd(source_class, preference.get_Facebook_Interstitial())
            val loadAdConfig =
                fbInterstitialAd.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
                    // Facebook load failed. Only the error code is logged before falling back to
                    // AdMob.
                    override fun onError(ad: Ad, adError: AdError) {
                        Log.e("TAG", "onError: ${adError.errorCode}")
                        val adRequest = AdRequest.Builder().build()

                        // Facebook failed: fall back to AdMob, loading a new ad if none is preloaded
                        if (Interstitial_Ads.myInterstitialAd == null) {
                            // Loads a fresh AdMob ad because no preloaded one exists. The ID comes
                            // from preferences and is asserted non-null, so a null ID throws here
                            // instead of reaching onAdFailedToLoad.
                            InterstitialAd.load(source_class,preference.get_Admob_Interstitial_Id1()!!,adRequest, object :
                                InterstitialAdLoadCallback() {
                                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                    mInterstitialAd_admob = interstitialAd
                                    // The ad is shown as soon as it loads. The full-screen
                                    // callback is assigned on the following line, and its events
                                    // close the dialog and notify the caller.
                                    mInterstitialAd_admob!!.show(source_class)
                                    mInterstitialAd_admob!!.fullScreenContentCallback =  object : FullScreenContentCallback() {
                                        // Show failure is handled like a dismissal: the field is
                                        // cleared, the dialog is closed, the listener is notified
                                        // and the cooldown starts.
                                        override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                                            super.onAdFailedToShowFullScreenContent(adError)
                                            mInterstitialAd_admob = null
                                            if (progressDialog.isShowing) {
                                                progressDialog.dismiss()
                                            }
                                            adCloseListener?.onAdClosed()
                                            Constant.IS_TIME_INTERVAL = false
                                            // Handler() with no argument binds to the looper of
                                            // the thread running this callback. The delay is the
                                            // interval in seconds times 1000. For example, an
                                            // interval of 30 gives "30".toLong() * 1000 = 30000 ms
                                            // before IS_TIME_INTERVAL becomes true again. A
                                            // non-numeric value makes toLong() throw.
                                            Handler().postDelayed({
                                                Constant.IS_TIME_INTERVAL = true
                                            }, (preference.get_Ad_Time_Interval().toString().toLong() * 1000))
                                        }

                                        override fun onAdShowedFullScreenContent() {
                                            super.onAdShowedFullScreenContent()
                                            // The field is cleared as soon as the ad appears, so
                                            // an ad that has already been shown is never held.
                                            // Dismissal is handled separately below.
                                            mInterstitialAd_admob = null
                                        }

                                        override fun onAdDismissedFullScreenContent() {
                                            super.onAdDismissedFullScreenContent()
                                            if (progressDialog.isShowing) {
                                                progressDialog.dismiss()
                                            }
                                            adCloseListener?.onAdClosed()
                                            Constant.IS_TIME_INTERVAL = false
                                            Handler().postDelayed({
                                                Constant.IS_TIME_INTERVAL = true
                                            }, (preference.get_Ad_Time_Interval().toString().toLong() * 1000))
                                        }

                                        override fun onAdImpression() {
                                            super.onAdImpression()
                                        }
                                    }
                                }

                                // AdMob also failed, so control passes to
                                // Interstitial_Qureka_Predchamp with the same listener. onAdClosed
                                // is not called here directly, so the caller is notified only
                                // through that fallback.
                                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                    mInterstitialAd_admob  = null
                                    if (progressDialog.isShowing) {
                                        progressDialog.dismiss()
                                    }
                                    Interstitial_Qureka_Predchamp.Show_Qureka_Predchamp_Ads(source_class,adCloseListener)
                                    Constant.IS_TIME_INTERVAL = false
                                    Handler().postDelayed({
                                        Constant.IS_TIME_INTERVAL = true
                                    }, (preference.get_Ad_Time_Interval().toString().toLong() * 1000))
                                }
                            })

                            // Runs right after the asynchronous load above is issued, whatever its
                            // outcome. A later call may then find
                            // Interstitial_Ads.myInterstitialAd set and use the preloaded branch.
                            if (preference.getAd_Preload().equals("on", ignoreCase = true)) {
                                Interstitial_Ads.loadMyInterPreLoad(source_class)
                            }
                        } else {
                            // Shows the preloaded ad. Interstitial_Ads.myInterstitialAd is not
                            // cleared on this path, and a new preload is requested only on
                            // dismissal or show failure when preloading is on.
                            Interstitial_Ads.myInterstitialAd!!.show(source_class)
                            Interstitial_Ads.myInterstitialAd!!.fullScreenContentCallback =
                                object : FullScreenContentCallback() {
                                    // Show failure closes the dialog, notifies the caller,
                                    // requests another preload if enabled, and then starts the
                                    // cooldown.
                                    override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                                        super.onAdFailedToShowFullScreenContent(adError)
                                        if (progressDialog.isShowing) {
                                            progressDialog.dismiss()
                                        }
                                        adCloseListener?.onAdClosed()
                                        if (preference.getAd_Preload()
                                                .equals("on", ignoreCase = true)
                                        ) {
                                            Interstitial_Ads.loadMyInterPreLoad(source_class)
                                        }
                                        Constant.IS_TIME_INTERVAL = false
                                        Handler().postDelayed({
                                            Constant.IS_TIME_INTERVAL = true
                                        }, (preference.get_Ad_Time_Interval().toString().toLong() * 1000))
                                    }

                                    override fun onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent()
                                    }

                                    // Normal close of the preloaded ad. The steps match the
                                    // failure handler above, so the caller sees the same
                                    // onAdClosed in both cases.
                                    override fun onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent()
                                        if (progressDialog.isShowing) {
                                            progressDialog.dismiss()
                                        }
                                        adCloseListener?.onAdClosed()
                                        if (preference.getAd_Preload()
                                                .equals("on", ignoreCase = true)
                                        ) {
                                            Interstitial_Ads.loadMyInterPreLoad(source_class)
                                        }
                                        Constant.IS_TIME_INTERVAL = false
                                        Handler().postDelayed({
                                            Constant.IS_TIME_INTERVAL = true
                                        }, (preference.get_Ad_Time_Interval().toString().toLong() * 1000))
                                    }

                                    override fun onAdImpression() {
                                        super.onAdImpression()
                                    }
                                }
                        }
                    }

                    // Called by the Facebook SDK when the load completes. The ad is shown only if
                    // it is both loaded and still valid.
                    override fun onAdLoaded(ad: Ad) {
                        // Check if interstitialAd has been loaded successfully
                        if (!fbInterstitialAd.isAdLoaded) {
                            // Returns without showing anything and without touching the dialog or
                            // listener.
                            return
                        }
                        // Do not show an expired or invalidated ad
                        if (fbInterstitialAd.isAdInvalidated) {
                            // An invalidated ad is skipped the same way, leaving the dialog as it
                            // is.
                            return
                        }

                        fbInterstitialAd.show()
                    }

                    override fun onAdClicked(ad: Ad) {
                    }

                    override fun onInterstitialDisplayed(ad: Ad) {
                    }
                    // Facebook ad closed by the user. The dialog is closed, the caller is notified
                    // and the cooldown starts, the same as in the AdMob dismissal handlers.
                    override fun onInterstitialDismissed(ad: Ad) {
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                        adCloseListener?.onAdClosed()
                        Constant.IS_TIME_INTERVAL = false
                        // Same cooldown as on the AdMob paths. IS_TIME_INTERVAL stays false for
                        // get_Ad_Time_Interval() seconds.
                        Handler().postDelayed({
                            Constant.IS_TIME_INTERVAL = true
                        }, (preference.get_Ad_Time_Interval().toString().toLong() * 1000))
                    }

                    override fun onLoggingImpression(ad: Ad) {
                    }
                }).build()
            // Starts the asynchronous Facebook load. Everything after this point runs in the
            // listener callbacks above, so the method returns while the dialog is still showing.
            fbInterstitialAd.loadAd(loadAdConfig)
        } else {
            // With ads disabled, no dialog is shown and no counter changes. The caller continues
            // at once through onAdClosed.
            adCloseListener?.onAdClosed()
        }
    }

    /**
     * Same Facebook, AdMob, Qureka chain as ShowAd_FullFb. It increments
     * Constant.Front_Counter_back instead of Constant.Front_Counter, so the two entry points are
     * counted separately.
     */
    fun ShowAd_FullFb_Back(source_class: Activity?, adCloseListener: Interstitial_Ads.AdCloseListener?) {
        val preference = AppPreference(source_class!!)
        if (preference.get_Ad_Status().equals("on", ignoreCase = true)) {
            // Counted per attempt while ads are enabled, before any ad has loaded.
            Constant.Front_Counter_back++
            val progressDialog = CustomProgressDialog(
                source_class,
                "Please wait, This action contains ads  "
            )
            // Non-cancelable, as in the other method. Only the ad callbacks dismiss it.
            progressDialog.setCancelable(false)
            progressDialog.show()

            val fbInterstitialAd =
                com.facebook.ads.InterstitialAd(source_class, preference.get_Facebook_Interstitial())
            val loadAdConfig =
                fbInterstitialAd.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
                    // The Facebook failure path falls back to AdMob in the same way: the preloaded
                    // ad is used if present, otherwise a fresh one is loaded.
                    override fun onError(ad: Ad, adError: AdError) {
                        Log.e("TAG", "onError: ${adError.errorCode}")
                        val adRequest = AdRequest.Builder().build()

                        // Facebook failed: fall back to AdMob, loading a new ad if none is preloaded
                        if (Interstitial_Ads.myInterstitialAd == null) {
                            // A null AdMob ID throws at the non-null assertion before any load is
                            // attempted.
                            InterstitialAd.load(source_class,preference.get_Admob_Interstitial_Id1()!!,adRequest, object :
                                InterstitialAdLoadCallback() {
                                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                    mInterstitialAd_admob = interstitialAd
                                    mInterstitialAd_admob!!.show(source_class)
                                    mInterstitialAd_admob!!.fullScreenContentCallback =  object : FullScreenContentCallback() {
                                        override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                                            super.onAdFailedToShowFullScreenContent(adError)
                                            mInterstitialAd_admob = null
                                            if (progressDialog.isShowing) {
                                                progressDialog.dismiss()
                                            }
                                            adCloseListener?.onAdClosed()
                                            Constant.IS_TIME_INTERVAL = false
                                            Handler().postDelayed({
                                                Constant.IS_TIME_INTERVAL = true
                                            }, (preference.get_Ad_Time_Interval().toString().toLong() * 1000))
                                        }

                                        override fun onAdShowedFullScreenContent() {
                                            super.onAdShowedFullScreenContent()
                                            // Cleared once shown, so the shared field never holds
                                            // an ad that is already on screen.
                                            mInterstitialAd_admob = null
                                        }

                                        override fun onAdDismissedFullScreenContent() {
                                            super.onAdDismissedFullScreenContent()
                                            if (progressDialog.isShowing) {
                                                progressDialog.dismiss()
                                            }
                                            adCloseListener?.onAdClosed()
                                            Constant.IS_TIME_INTERVAL = false
                                            Handler().postDelayed({
                                                Constant.IS_TIME_INTERVAL = true
                                            }, (preference.get_Ad_Time_Interval().toString().toLong() * 1000))
                                        }

                                        override fun onAdImpression() {
                                            super.onAdImpression()
                                        }
                                    }
                                }

                                // AdMob failure passes the same listener to the Qureka fallback
                                // without calling it here.
                                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                    mInterstitialAd_admob  = null
                                    if (progressDialog.isShowing) {
                                        progressDialog.dismiss()
                                    }
                                    Interstitial_Qureka_Predchamp.Show_Qureka_Predchamp_Ads(source_class,adCloseListener)
                                    Constant.IS_TIME_INTERVAL = false
                                    Handler().postDelayed({
                                        Constant.IS_TIME_INTERVAL = true
                                    }, (preference.get_Ad_Time_Interval().toString().toLong() * 1000))
                                }
                            })

                            // The preload is requested without waiting for the fresh load above to
                            // finish.
                            if (preference.getAd_Preload().equals("on", ignoreCase = true)) {
                                Interstitial_Ads.loadMyInterPreLoad(source_class)
                            }
                        } else {
                            // Uses the preloaded ad. It is not cleared here, and a preload is
                            // requested again after it closes or fails when preloading is on.
                            Interstitial_Ads.myInterstitialAd!!.show(source_class)
                            Interstitial_Ads.myInterstitialAd!!.fullScreenContentCallback =
                                object : FullScreenContentCallback() {
                                    override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                                        super.onAdFailedToShowFullScreenContent(adError)
                                        if (progressDialog.isShowing) {
                                            progressDialog.dismiss()
                                        }
                                        adCloseListener?.onAdClosed()
                                        if (preference.getAd_Preload()
                                                .equals("on", ignoreCase = true)
                                        ) {
                                            Interstitial_Ads.loadMyInterPreLoad(source_class)
                                        }
                                        Constant.IS_TIME_INTERVAL = false
                                        Handler().postDelayed({
                                            Constant.IS_TIME_INTERVAL = true
                                        }, (preference.get_Ad_Time_Interval().toString().toLong() * 1000))
                                    }

                                    override fun onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent()
                                    }

                                    // Dismissal runs the same steps as show failure: close the
                                    // dialog, notify the caller, preload again if enabled, then
                                    // start the cooldown.
                                    override fun onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent()
                                        if (progressDialog.isShowing) {
                                            progressDialog.dismiss()
                                        }
                                        adCloseListener?.onAdClosed()
                                        if (preference.getAd_Preload()
                                                .equals("on", ignoreCase = true)
                                        ) {
                                            Interstitial_Ads.loadMyInterPreLoad(source_class)
                                        }
                                        Constant.IS_TIME_INTERVAL = false
                                        Handler().postDelayed({
                                            Constant.IS_TIME_INTERVAL = true
                                        }, (preference.get_Ad_Time_Interval().toString().toLong() * 1000))
                                    }

                                    override fun onAdImpression() {
                                        super.onAdImpression()
                                    }
                                }
                        }
                    }

                    // Shows the Facebook ad only when the SDK reports it loaded and not
                    // invalidated. Otherwise it returns with the dialog still open.
                    override fun onAdLoaded(ad: Ad) {
                        // Check if interstitialAd has been loaded successfully
                        if (!fbInterstitialAd.isAdLoaded) {
                            return
                        }
                        // Do not show an expired or invalidated ad
                        if (fbInterstitialAd.isAdInvalidated) {
                            return
                        }

                        fbInterstitialAd.show()
                    }

                    override fun onAdClicked(ad: Ad) {
                    }

                    override fun onInterstitialDisplayed(ad: Ad) {
                    }
                    // The user closed the Facebook ad. The dialog is closed, the caller is
                    // notified and IS_TIME_INTERVAL is paused for the configured seconds.
                    override fun onInterstitialDismissed(ad: Ad) {
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                        adCloseListener?.onAdClosed()
                        Constant.IS_TIME_INTERVAL = false
                        Handler().postDelayed({
                            Constant.IS_TIME_INTERVAL = true
                        }, (preference.get_Ad_Time_Interval().toString().toLong() * 1000))
                    }

                    override fun onLoggingImpression(ad: Ad) {
                    }
                }).build()
            // Starts the asynchronous load. The rest of the flow continues in the listener
            // callbacks.
            fbInterstitialAd.loadAd(loadAdConfig)
        } else {
            // Ads are off, so the caller is released at once with no dialog, counter change or
            // cooldown.
            adCloseListener?.onAdClosed()
        }
    }
}
