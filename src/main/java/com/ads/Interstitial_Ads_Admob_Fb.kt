/*
 * Shows full-screen interstitial ads from the Google Mobile Ads SDK. If an AdMob load fails, it
 * falls back to a Facebook Audience Network interstitial, and if that also fails, to
 * Interstitial_Qureka_Predchamp. ShowAd_Full and ShowAd_Back_Full first check the stored ad
 * switch. They then either show the ad already held in Interstitial_Ads.myInterstitialAd, or load
 * a fresh one behind a non-cancelable progress dialog. Each callback that ends an ad dismisses
 * that dialog, calls the caller's AdCloseListener (or passes it on), clears
 * AppOpenManager.isShowingAd and blocks Constant.IS_TIME_INTERVAL for the configured seconds.
 * ShowAdTimevideo loads and shows an ad with no dialog, listener or cooldown, and all three
 * methods share the mInterstitialAd_admob field.
 */
package com.ads

import android.app.Activity
import android.os.Handler
import android.util.Log
import com.ads.Interstitial_Ads.AdCloseListener
import com.ads.Interstitial_Ads.Companion.loadMyInterPreLoad
import com.ads.Interstitial_Ads.Companion.myInterstitialAd
import com.facebook.ads.Ad
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.facebook.ads.InterstitialAdListener

/**
 * A Kotlin object, so there is a single instance and mInterstitialAd_admob is shared by every call
 * from every activity.
 */
object Interstitial_Ads_Admob_Fb {

    /*------------------------------------------------------------------------------Show Full Screen Interstitial ads-------------------------------------------------------------------------------------------------------------===*/
    fun ShowAd_Full(source_class: Activity?, adCloseListener: AdCloseListener?) {
        // Shows an ad before a forward action and calls adCloseListener once the ad path ends;
        // source_class must be non-null, because the !! throws NullPointerException otherwise, and
        // preferences are read fresh on every call.
        val preference = AppPreference(source_class!!)
        // Ads run only when the stored status equals "on" ignoring case, so "ON" or "On" also
        // pass; any other value takes the else branch, which calls the listener at once.
        if (preference.get_Ad_Status().equals("on", ignoreCase = true)) {
            // Counted whenever ads are enabled, before it is known whether any ad will actually
            // appear; this method never reads the counter itself.
            Constant.Front_Counter++
            val dialog = CustomProgressDialog(source_class, "Please wait, This action contains ads  ")
            // Non-cancelable so the user cannot dismiss the wait screen during a load. Every
            // callback below dismisses it only when isShowing is true, which makes dismissal
            // harmless on the preloaded path where it is never shown.
            dialog.setCancelable(false)
            val adRequest: AdRequest = AdRequest.Builder().build()
            // With no preloaded ad in Interstitial_Ads.myInterstitialAd, an ad is loaded now
            // behind the dialog; otherwise the else branch shows the preloaded one directly.
            if(myInterstitialAd == null) {
                dialog.show()
                // Loads with the first AdMob interstitial id from preferences; the !! throws if
                // that id comes back null.
                InterstitialAd.load(source_class,
                    AppPreference(source_class).get_Admob_Interstitial_Id1()!!,
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        // The freshly loaded ad is stored in the shared field, shown on
                        // source_class straight away, and only then given its full-screen
                        // callback.
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            mInterstitialAd_admob = interstitialAd
                            mInterstitialAd_admob!!.show(source_class)
                            mInterstitialAd_admob!!.setFullScreenContentCallback(object :
                                FullScreenContentCallback() {
                                // The ad could not be shown. The shared field is cleared so the ad
                                // is not reused, the dialog is closed, and the caller is told to
                                // continue.
                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    super.onAdFailedToShowFullScreenContent(adError)
                                    mInterstitialAd_admob = null

                                    if (dialog.isShowing) {
                                        dialog.dismiss()
                                    }
                                    adCloseListener?.onAdClosed()
                                    // Starts the cooldown: IS_TIME_INTERVAL is false now and is
                                    // set back to true after the stored interval in seconds; for
                                    // example "30" becomes 30 * 1000 = 30000 ms. A non-numeric
                                    // value makes toLong throw NumberFormatException.
                                    Constant.IS_TIME_INTERVAL = false
                                    AppOpenManager.isShowingAd = false
                                    // Handler() binds to the Looper of the calling thread, so the
                                    // runnable that re-enables the interval runs on that same
                                    // thread.
                                    Handler().postDelayed({
                                        Constant.IS_TIME_INTERVAL = true
                                    }, (preference.get_Ad_Time_Interval()
                                        .toString().toLong() * 1000))
                                }

                                // An AdMob interstitial can be shown only once, so the field is
                                // cleared as soon as it appears, and the shared isShowingAd flag
                                // is raised for the duration of the ad.
                                override fun onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent()
                                    mInterstitialAd_admob = null
                                    AppOpenManager.isShowingAd = true
                                }

                                // The user closed the ad. This performs the same dialog, listener
                                // and cooldown steps as the failure path; the field is already
                                // null from onAdShowedFullScreenContent.
                                override fun onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent()
                                    if (dialog.isShowing) {
                                        dialog.dismiss()
                                    }
                                    adCloseListener?.onAdClosed()
                                    AppOpenManager.isShowingAd = false
                                    Constant.IS_TIME_INTERVAL = false
                                    Handler().postDelayed({
                                        Constant.IS_TIME_INTERVAL = true
                                    }, (preference.get_Ad_Time_Interval()
                                        .toString().toLong() * 1000))
                                }

                                override fun onAdImpression() {
                                    // Called when an impression is recorded for an ad.
                                    super.onAdImpression()
                                }
                            }
                            )
                        }

                        // AdMob could not load, so a Facebook interstitial is tried with the
                        // placement id from preferences. The dialog stays up until one of the
                        // Facebook callbacks below closes it.
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            mInterstitialAd_admob = null

                            // Fall back to a Facebook interstitial
                            val interstitialAd = com.facebook.ads.InterstitialAd(
                                source_class,
                                preference.get_Facebook_Interstitial()
                            )
                            // The listener captures the Facebook ad, the dialog, the preferences
                            // and adCloseListener from this call, so each load gets its own copy
                            // of that state.
                            val listener: InterstitialAdListener =
                                object : InterstitialAdListener {
                                    // Nothing is done on display; isShowingAd is raised in
                                    // onAdLoaded just before show() instead.
                                    override fun onInterstitialDisplayed(ad: Ad) {

                                    }

                                    // Shows the ad only when the SDK reports it as loaded and not
                                    // invalidated; in either other case it returns without showing
                                    // anything.
                                    override fun onAdLoaded(ad: Ad) {
                                        // Check if interstitialAd has been loaded successfully
                                        if (!interstitialAd.isAdLoaded) {
                                            return
                                        }
                                        // Check if ad is already expired or invalidated
                                        if (interstitialAd.isAdInvalidated) {
                                            return
                                        }
                                        // Show the ad
                                        AppOpenManager.isShowingAd = true
                                        interstitialAd.show()
                                    }

                                    // Facebook failed too. The ad is released and the dialog
                                    // closed, then adCloseListener is handed to
                                    // Interstitial_Qureka_Predchamp.Show_Qureka_Predchamp_Ads.
                                    // This path does not call the listener itself, so that method
                                    // decides when the caller continues.
                                    override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {
                                        Log.e("TAG", "onError: " + adError.errorCode)
                                        interstitialAd.destroy()
                                        if (dialog.isShowing) {
                                            dialog.dismiss()
                                        }
                                        AppOpenManager.isShowingAd = false
                                        Interstitial_Qureka_Predchamp.Show_Qureka_Predchamp_Ads(source_class, adCloseListener)
                                        Constant.IS_TIME_INTERVAL = false
                                        Handler().postDelayed({
                                            Constant.IS_TIME_INTERVAL = true
                                        }, (preference.get_Ad_Time_Interval()
                                            .toString().toLong() * 1000))
                                    }

                                    // The user closed the Facebook ad. The ad is released, the
                                    // dialog closed, the caller notified and the cooldown started,
                                    // matching the AdMob dismissal path.
                                    override fun onInterstitialDismissed(ad: Ad) {
                                        interstitialAd.destroy()
                                        if (dialog.isShowing) {
                                            dialog.dismiss()
                                        }
                                        adCloseListener?.onAdClosed()
                                        AppOpenManager.isShowingAd = false
                                        Constant.IS_TIME_INTERVAL = false
                                        Handler().postDelayed({
                                            Constant.IS_TIME_INTERVAL = true
                                        }, (preference.get_Ad_Time_Interval()
                                            .toString().toLong() * 1000))
                                    }

                                    // Required by InterstitialAdListener; clicks and impressions
                                    // need no handling here.
                                    override fun onAdClicked(ad: Ad) {}
                                    override fun onLoggingImpression(ad: Ad) {}
                                }

                            // Starts the asynchronous Facebook load, with the listener attached
                            // through the load config rather than set on the ad.
                            interstitialAd.loadAd(
                                interstitialAd.buildLoadAdConfig()
                                    .withAdListener(listener)
                                    .build()
                            )
                        }
                    })
                // This runs right after the AdMob load is started, not after it finishes. When
                // preload is "on" (any case), Interstitial_Ads.loadMyInterPreLoad is called with
                // the same activity.
                if (preference.getAd_Preload().equals("on", true)) {
                    loadMyInterPreLoad(source_class)
                }
            }else{
                // On the preloaded path the ad is shown without the dialog, and its callback is
                // attached after show() is called.
                myInterstitialAd!!.show(source_class)
                myInterstitialAd!!.setFullScreenContentCallback(object :
                    FullScreenContentCallback() {
                    // This branch does not clear Interstitial_Ads.myInterstitialAd. After closing
                    // the dialog and notifying the caller, it calls loadMyInterPreLoad when
                    // preload is "on".
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)

                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                        adCloseListener?.onAdClosed()
                        // Requests the next preload only after this ad has ended, so the caller is
                        // already notified before loading begins.
                        if (preference.getAd_Preload().equals("on", true)) {
                            loadMyInterPreLoad(source_class)
                        }
                        Constant.IS_TIME_INTERVAL = false
                        AppOpenManager.isShowingAd = false
                        Handler().postDelayed({
                            Constant.IS_TIME_INTERVAL = true
                        }, (preference.get_Ad_Time_Interval()
                            .toString().toLong() * 1000))
                    }

                    // Only raises the shared flag; the preloaded ad reference is left untouched
                    // here.
                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        AppOpenManager.isShowingAd = true
                    }

                    // On dismissal the steps run in this order: dialog, listener, preload request,
                    // isShowingAd cleared, then the cooldown.
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()

                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                        adCloseListener?.onAdClosed()
                        if (preference.getAd_Preload().equals("on", true)) {
                            loadMyInterPreLoad(source_class)
                        }
                        AppOpenManager.isShowingAd = false
                        Constant.IS_TIME_INTERVAL = false
                        Handler().postDelayed({
                            Constant.IS_TIME_INTERVAL = true
                        }, (preference.get_Ad_Time_Interval()
                            .toString().toLong() * 1000))
                    }

                    override fun onAdImpression() {
                        // Called when an impression is recorded for an ad.
                        super.onAdImpression()
                    }
                }
                )
            }
        } else {
            // With ads off, the caller is notified immediately; no counter is incremented and no
            // cooldown starts.
            adCloseListener?.onAdClosed()
        }
    }

    /*------------------------------------------------------------------------------Show Back Screen Interstitial ads-------------------------------------------------------------------------------------------------------------===*/
    fun ShowAd_Back_Full(source_class: Activity?, adCloseListener: AdCloseListener?) {
        // Shows an ad before a back action. It follows ShowAd_Full step by step, but counts in
        // Constant.Front_Counter_back and clears the preloaded ad when that ad fails to show.
        val preference = AppPreference(source_class!!)
        if (preference.get_Ad_Status().equals("on", ignoreCase = true)) {
            // The back-action counter, incremented under the same conditions as Front_Counter in
            // ShowAd_Full.
            Constant.Front_Counter_back++
            val dialog = CustomProgressDialog(source_class, "Please wait, This action contains ads  ")
            dialog.setCancelable(false)
            val adRequest: AdRequest = AdRequest.Builder().build()
            // Chooses the branch exactly as ShowAd_Full does: a fresh load behind the dialog when
            // nothing is preloaded, otherwise the preloaded ad.
            if (myInterstitialAd == null) {
                dialog.show()
                InterstitialAd.load(source_class,
                    AppPreference(source_class).get_Admob_Interstitial_Id1()!!,
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            // Stores and shows the new ad at once; the callback attached next
                            // clears the field when the ad shows or fails.
                            mInterstitialAd_admob = interstitialAd
                            mInterstitialAd_admob!!.show(source_class)
                            mInterstitialAd_admob!!.setFullScreenContentCallback(object :
                                FullScreenContentCallback() {
                                // A show failure clears the field, closes the dialog, notifies the
                                // caller and starts the cooldown.
                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    super.onAdFailedToShowFullScreenContent(adError)
                                    mInterstitialAd_admob = null

                                    if (dialog.isShowing) {
                                        dialog.dismiss()
                                    }
                                    adCloseListener?.onAdClosed()
                                    Constant.IS_TIME_INTERVAL = false
                                    AppOpenManager.isShowingAd = false
                                    Handler().postDelayed({
                                        Constant.IS_TIME_INTERVAL = true
                                    }, (preference.get_Ad_Time_Interval()
                                        .toString().toLong() * 1000))
                                }

                                override fun onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent()
                                    mInterstitialAd_admob = null
                                    AppOpenManager.isShowingAd = true
                                }

                                // The dismissal handling is identical to ShowAd_Full: close the
                                // dialog, notify the caller, clear isShowingAd and block the
                                // interval.
                                override fun onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent()
                                    if (dialog.isShowing) {
                                        dialog.dismiss()
                                    }
                                    adCloseListener?.onAdClosed()
                                    AppOpenManager.isShowingAd = false
                                    Constant.IS_TIME_INTERVAL = false
                                    Handler().postDelayed({
                                        Constant.IS_TIME_INTERVAL = true
                                    }, (preference.get_Ad_Time_Interval()
                                        .toString().toLong() * 1000))
                                }

                                override fun onAdImpression() {
                                    // Called when an impression is recorded for an ad.
                                    super.onAdImpression()
                                }
                            }
                            )
                        }

                        // Same Facebook fallback as in ShowAd_Full, with its own ad instance and
                        // listener for this call.
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            mInterstitialAd_admob = null

                            val interstitialAd = com.facebook.ads.InterstitialAd(
                                source_class,
                                preference.get_Facebook_Interstitial()
                            )
                            val listener: InterstitialAdListener =
                                object : InterstitialAdListener {
                                    override fun onInterstitialDisplayed(ad: Ad) {

                                    }

                                    // Shows the Facebook ad only if it is loaded and not
                                    // invalidated.
                                    override fun onAdLoaded(ad: Ad) {
                                        // Check if interstitialAd has been loaded successfully
                                        if (!interstitialAd.isAdLoaded) {
                                            return
                                        }
                                        // Check if ad is already expired or invalidated
                                        if (interstitialAd.isAdInvalidated) {
                                            return
                                        }
                                        // Show the ad
                                        AppOpenManager.isShowingAd = true
                                        interstitialAd.show()
                                    }

                                    // When Facebook errors, the ad is released and adCloseListener
                                    // is passed on to
                                    // Interstitial_Qureka_Predchamp.Show_Qureka_Predchamp_Ads
                                    // instead of being called here.
                                    override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {
                                        Log.e("TAG", "onError: " + adError.errorCode)
                                        interstitialAd.destroy()
                                        if (dialog.isShowing) {
                                            dialog.dismiss()
                                        }
                                        AppOpenManager.isShowingAd = false
                                        Interstitial_Qureka_Predchamp.Show_Qureka_Predchamp_Ads(source_class, adCloseListener)
                                        Constant.IS_TIME_INTERVAL = false
                                        Handler().postDelayed({
                                            Constant.IS_TIME_INTERVAL = true
                                        }, (preference.get_Ad_Time_Interval()
                                            .toString().toLong() * 1000))
                                    }

                                    // When the Facebook ad is closed, it is released and the
                                    // caller continues after the dialog is closed.
                                    override fun onInterstitialDismissed(ad: Ad) {
                                        interstitialAd.destroy()
                                        if (dialog.isShowing) {
                                            dialog.dismiss()
                                        }
                                        adCloseListener?.onAdClosed()
                                        AppOpenManager.isShowingAd = false
                                        Constant.IS_TIME_INTERVAL = false
                                        Handler().postDelayed({
                                            Constant.IS_TIME_INTERVAL = true
                                        }, (preference.get_Ad_Time_Interval()
                                            .toString().toLong() * 1000))
                                    }

                                    override fun onAdClicked(ad: Ad) {}
                                    override fun onLoggingImpression(ad: Ad) {}
                                }

                            interstitialAd.loadAd(
                                interstitialAd.buildLoadAdConfig()
                                    .withAdListener(listener)
                                    .build()
                            )
                        }
                    })
                // Called while the fresh AdMob load is still pending, exactly as in ShowAd_Full.
                if (preference.getAd_Preload().equals("on", true)) {
                    loadMyInterPreLoad(source_class)
                }
            } else {

                // Shows the preloaded Interstitial_Ads.myInterstitialAd without showing the
                // dialog.
                myInterstitialAd!!.show(source_class)
                myInterstitialAd!!.setFullScreenContentCallback(object :
                    FullScreenContentCallback() {
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        // Unlike ShowAd_Full, this branch sets Interstitial_Ads.myInterstitialAd
                        // to null on a show failure, before notifying the caller and requesting a
                        // new preload.
                        myInterstitialAd = null

                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                        adCloseListener?.onAdClosed()
                        if (preference.getAd_Preload().equals("on", true)) {
                            loadMyInterPreLoad(source_class)
                        }
                        Constant.IS_TIME_INTERVAL = false
                        AppOpenManager.isShowingAd = false
                        Handler().postDelayed({
                            Constant.IS_TIME_INTERVAL = true
                        }, (preference.get_Ad_Time_Interval()
                            .toString().toLong() * 1000))
                    }

                    // Raises isShowingAd only; the preloaded reference is not changed when the ad
                    // appears.
                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        AppOpenManager.isShowingAd = true
                    }

                    // On dismissal, the caller is notified before the next preload is requested
                    // and before the cooldown starts.
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                        adCloseListener?.onAdClosed()
                        if (preference.getAd_Preload().equals("on", true)) {
                            loadMyInterPreLoad(source_class)
                        }
                        AppOpenManager.isShowingAd = false
                        Constant.IS_TIME_INTERVAL = false
                        Handler().postDelayed({
                            Constant.IS_TIME_INTERVAL = true
                        }, (preference.get_Ad_Time_Interval()
                            .toString().toLong() * 1000))
                    }

                    override fun onAdImpression() {
                        // Called when an impression is recorded for an ad.
                        super.onAdImpression()
                    }
                }
                )
            }
        } else {
            // With ads switched off, the caller continues immediately and nothing else changes.
            adCloseListener?.onAdClosed()
        }
    }

    /**
     * Holds the AdMob ad from the most recent fresh load in any of the three methods, from
     * onAdLoaded until that ad shows or fails. A failed load also sets it to null.
     */
    var mInterstitialAd_admob: InterstitialAd? = null
    /*------------------------------------------------------------------------------Load and show Interstitial ads right away-------------------------------------------------------------------------------------------------------------===*/
    fun ShowAdTimevideo(source_class: Activity?) {
        // Loads and shows an ad immediately, with no dialog, no listener, no counter, no cooldown
        // and no isShowingAd updates. The order of attempts is AdMob, then Facebook if the AdMob
        // ad fails to show, then AdMob once more if Facebook errors.
        val preference = AppPreference(source_class!!)
        if (preference.get_Ad_Status().equals("on", ignoreCase = true)) {
            val adRequest: AdRequest = AdRequest.Builder().build()
            // Uses the same first AdMob id; a null id throws at the !!.
            InterstitialAd.load(source_class,
                preference.get_Admob_Interstitial_Id1()!!,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mInterstitialAd_admob = interstitialAd
                        // The ad is shown as soon as it loads and the callback is attached
                        // afterwards, as in the other two methods.
                        mInterstitialAd_admob!!.show(source_class)
                        mInterstitialAd_admob!!.setFullScreenContentCallback(object :
                            FullScreenContentCallback() {
                            // The Facebook fallback here starts only when a loaded AdMob ad fails
                            // to show. An AdMob load failure ends at onAdFailedToLoad below, with
                            // no fallback.
                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                super.onAdFailedToShowFullScreenContent(adError)
                                mInterstitialAd_admob = null
                                // This Facebook ad shadows the AdMob callback parameter of the
                                // same name, so inside the listener interstitialAd refers to the
                                // Facebook ad.
                                val interstitialAd = com.facebook.ads.InterstitialAd(
                                    source_class,
                                    preference.get_Facebook_Interstitial()
                                )
                                val listener: InterstitialAdListener =
                                    object : InterstitialAdListener {
                                        override fun onInterstitialDisplayed(ad: Ad) {

                                        }

                                        // Shows as soon as the load reports success, without the
                                        // isAdLoaded and isAdInvalidated checks used in the other
                                        // two methods.
                                        override fun onAdLoaded(ad: Ad) {
                                            // Show the ad
                                            interstitialAd.show()
                                        }

                                        // After a Facebook error, a single new AdMob request is
                                        // made. Its callbacks only clear the shared field, so the
                                        // chain ends there whatever the outcome.
                                        override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {

                                            val adRequest: AdRequest = AdRequest.Builder().build()
                                            InterstitialAd.load(source_class,
                                                preference.get_Admob_Interstitial_Id1()!!,
                                                adRequest,
                                                object : InterstitialAdLoadCallback() {
                                                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                                        // Stores and shows the second AdMob ad immediately,
                                                        // replacing whatever the field held.
                                                        mInterstitialAd_admob = interstitialAd
                                                        mInterstitialAd_admob!!.show(source_class)
                                                        mInterstitialAd_admob!!
                                                            .setFullScreenContentCallback(object :
                                                                FullScreenContentCallback() {
                                                                override fun onAdFailedToShowFullScreenContent(
                                                                    adError: AdError
                                                                ) {
                                                                    super.onAdFailedToShowFullScreenContent(
                                                                        adError
                                                                    )
                                                                    // A failure to show only clears the field; nothing
                                                                    // further is tried.
                                                                    mInterstitialAd_admob = null
                                                                }

                                                                override fun onAdShowedFullScreenContent() {
                                                                    super.onAdShowedFullScreenContent()
                                                                    // Cleared once shown, because the ad object cannot
                                                                    // be shown again.
                                                                    mInterstitialAd_admob = null
                                                                }

                                                                // This method has nothing to close or notify on
                                                                // dismissal.
                                                                override fun onAdDismissedFullScreenContent() {
                                                                    super.onAdDismissedFullScreenContent()
                                                                }

                                                                override fun onAdImpression() {
                                                                    // Called when an impression is recorded for an ad.
                                                                    super.onAdImpression()
                                                                }
                                                            }
                                                            )
                                                    }

                                                    // The second AdMob load failed; only the field is
                                                    // reset.
                                                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                                        mInterstitialAd_admob = null
                                                    }
                                                })
                                        }

                                        // There is no dialog or listener here, so dismissal needs
                                        // no handling.
                                        override fun onInterstitialDismissed(ad: Ad) {

                                        }

                                        override fun onAdClicked(ad: Ad) {}
                                        override fun onLoggingImpression(ad: Ad) {}
                                    }

                                // Starts the asynchronous Facebook load with the listener above.
                                interstitialAd.loadAd(
                                    interstitialAd.buildLoadAdConfig()
                                        .withAdListener(listener)
                                        .build()
                                )
                            }

                            // Cleared on show so the single-use ad is not kept in the shared
                            // field.
                            override fun onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent()
                                mInterstitialAd_admob = null
                            }

                            // Dismissal needs no work because this method tracks no dialog,
                            // listener or cooldown.
                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                            }

                            override fun onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                super.onAdImpression()
                            }
                        }
                        )
                    }

                    // The first AdMob load failed: the field is reset and the method ends without
                    // trying Facebook.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        mInterstitialAd_admob = null
                    }
                })
        }
    }
}
