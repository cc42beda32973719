/*
 * Shows a full-screen interstitial through a chain of fallbacks when AppPreference reports ads as
 * "on". Each step runs only if the one before it fails. The chain is a Facebook Audience Network
 * interstitial, then an AdMob interstitial, then a second Facebook attempt, then
 * Interstitial_Qureka_Predchamp. A non-cancelable progress dialog covers the screen from the start
 * until a callback in the chain dismisses it. The caller's AdCloseListener is invoked from those
 * callbacks rather than on return. Ad closes also drive the shared flags Constant.IS_TIME_INTERVAL
 * and AppOpenManager.isShowingAd. The two entry points differ only in the counter they bump and in
 * how they obtain the AdMob ad.
 */
package com.ads

import android.app.Activity
import android.os.Handler
import android.util.Log

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Stateless apart from the field below, so both entry points share that field and
 * Interstitial_Ads' preloaded ad.
 */
object Interstitial_Ads_Facebook {
    /**
     * Holds the AdMob ad loaded on demand by either method. It is set in onAdLoaded and set back
     * to null once shown, on a failed show, or on a failed load.
     */
    var mInterstitialAd_admob:InterstitialAd? = null

    /**
     * Front-path entry point. If the Facebook load errors, it uses
     * Interstitial_Ads.myInterstitialAd when that is non-null and otherwise loads AdMob now.
     * Returns at once; all outcomes arrive later through ad callbacks.
     */
    fun ShowAd_Facebook(source_class: Activity?, adCloseListener: Interstitial_Ads.AdCloseListener?) {
        // The activity is required: the !! throws if it is null, before any status check or
        // listener call.
        val preference = AppPreference(source_class!!)
        // Any status other than "on" (compared ignoring case) skips to the immediate listener call
        // at the end.
        if (preference.get_Ad_Status().equals("on", ignoreCase = true)) {
            // Counted per attempt, before any load succeeds or fails.
            Constant.Front_Counter += 1
            // The dialog is local, so every callback below captures this same instance and checks
            // isShowing before dismissing it.
            val progressDialog = CustomProgressDialog(source_class, "Please wait, This action contains ads  ")
            progressDialog.setCancelable(false)
            progressDialog.show()
            // A fresh Facebook ad object is built on each call, using the placement id stored in
            // preferences.
            val interstitialAd_fb = com.facebook.ads.InterstitialAd(source_class, preference.get_Facebook_Interstitial())
            interstitialAd_fb.loadAd(
                interstitialAd_fb.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
                    override fun onInterstitialDisplayed(ad: Ad) {}

                    // This close handler clears IS_TIME_INTERVAL but does not touch
                    // AppOpenManager.isShowingAd, unlike the fallback handlers.
                    override fun onInterstitialDismissed(ad: Ad) {
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                        adCloseListener?.onAdClosed()
                        Constant.IS_TIME_INTERVAL = false
                        // The stored interval is read as seconds. For example, "30" gives 30 *
                        // 1000 = 30000 ms before IS_TIME_INTERVAL returns to true. A non-numeric
                        // value throws NumberFormatException from toLong(). The no-argument
                        // Handler posts to the looper of the thread running this callback.
                        Handler().postDelayed({ Constant.IS_TIME_INTERVAL = true }, preference.get_Ad_Time_Interval().toString().toLong() * 1000)
                    }

                    // Facebook failed: use the preloaded AdMob ad, or load one now
                    override fun onError(ad: Ad, adError: AdError) {
                        // The request is built on both branches but is used only by the on-demand
                        // load.
                        val adRequest: AdRequest = AdRequest.Builder().build()
                        // A null preloaded ad selects the on-demand load. Otherwise the else
                        // branch shows the preloaded ad without loading anything.
                        if (Interstitial_Ads.myInterstitialAd == null) {
                            val loadCallback: com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback =
                                object : InterstitialAdLoadCallback() {
                                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                        // Stored in the shared field before show(), so the
                                        // callbacks below can clear it.
                                        mInterstitialAd_admob = interstitialAd
                                        mInterstitialAd_admob!!.show(source_class)
                                        mInterstitialAd_admob!!.setFullScreenContentCallback(object :
                                            com.google.android.gms.ads.FullScreenContentCallback() {
                                            override fun onAdDismissedFullScreenContent() {
                                                super.onAdDismissedFullScreenContent()
                                                if (progressDialog.isShowing) {
                                                    progressDialog.dismiss()
                                                }
                                                adCloseListener?.onAdClosed()
                                                AppOpenManager.isShowingAd = false
                                                Constant.IS_TIME_INTERVAL = false
                                                Handler().postDelayed({ Constant.IS_TIME_INTERVAL = true }, preference.get_Ad_Time_Interval().toString().toLong() * 1000)
                                            }

                                            // A failed show is treated like a close: the dialog
                                            // goes away and the listener still fires, so the
                                            // caller's flow continues.
                                            override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                                                super.onAdFailedToShowFullScreenContent(adError)
                                                mInterstitialAd_admob = null
                                                if (progressDialog.isShowing) {
                                                    progressDialog.dismiss()
                                                }
                                                adCloseListener?.onAdClosed()
                                                Constant.IS_TIME_INTERVAL = false
                                                AppOpenManager.isShowingAd = false
                                                Handler().postDelayed({ Constant.IS_TIME_INTERVAL = true }, preference.get_Ad_Time_Interval().toString().toLong() * 1000)
                                            }

                                            override fun onAdImpression() {
                                                super.onAdImpression()
                                            }

                                            // The reference is dropped as soon as the ad is on
                                            // screen, so the same AdMob ad object is never shown
                                            // twice from this field.
                                            override fun onAdShowedFullScreenContent() {
                                                super.onAdShowedFullScreenContent()
                                                mInterstitialAd_admob = null
                                                AppOpenManager.isShowingAd = true
                                            }
                                        })
                                    }

                                    // If AdMob has no ad, a second Facebook object is loaded with
                                    // the same placement id. This is a retry, not a reuse of
                                    // interstitialAd_fb.
                                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                        mInterstitialAd_admob = null
                                        val interstitialAd_fb1 = com.facebook.ads.InterstitialAd(
                                            source_class,
                                            preference.get_Facebook_Interstitial()
                                        )
                                        interstitialAd_fb1.loadAd(
                                            interstitialAd_fb1.buildLoadAdConfig().withAdListener(
                                                object : InterstitialAdListener {
                                                    override fun onInterstitialDisplayed(ad: Ad) {}
                                                    override fun onInterstitialDismissed(ad: Ad) {
                                                        if (progressDialog.isShowing) {
                                                            progressDialog.dismiss()
                                                        }
                                                        adCloseListener?.onAdClosed()
                                                        AppOpenManager.isShowingAd = false
                                                        Constant.IS_TIME_INTERVAL = false
                                                        Handler().postDelayed({ Constant.IS_TIME_INTERVAL = true }, preference.get_Ad_Time_Interval().toString().toLong() * 1000)
                                                    }

                                                    // This is the last fallback. The listener is handed
                                                    // to Show_Qureka_Predchamp_Ads instead of being
                                                    // called here, so the caller learns of the close
                                                    // only through that call.
                                                    override fun onError(ad: Ad, adError: AdError) {
                                                        Log.e("TAG", "onError: " + adError.errorCode)
                                                        if (progressDialog.isShowing) {
                                                            progressDialog.dismiss()
                                                        }
                                                        AppOpenManager.isShowingAd = false
                                                        Interstitial_Qureka_Predchamp.Show_Qureka_Predchamp_Ads(
                                                            source_class,
                                                            adCloseListener
                                                        )
                                                        Constant.IS_TIME_INTERVAL = false
                                                        Handler().postDelayed(
                                                            { Constant.IS_TIME_INTERVAL = true },
                                                            preference.get_Ad_Time_Interval()
                                                                .toString().toLong() * 1000
                                                        )
                                                    }

                                                    // The load callback is double-checked. A Facebook ad
                                                    // that reports not loaded, or invalidated, returns
                                                    // without showing anything or touching the dialog.
                                                    override fun onAdLoaded(ad: Ad) {
                                                        if (!interstitialAd_fb1.isAdLoaded) {
                                                            return
                                                        }
                                                        if (interstitialAd_fb1.isAdInvalidated) {
                                                            return
                                                        }
                                                        // The flag is raised before show(), so it is already
                                                        // true while the Facebook ad opens.
                                                        AppOpenManager.isShowingAd = true
                                                        interstitialAd_fb1.show()
                                                    }

                                                    override fun onAdClicked(ad: Ad) {}
                                                    override fun onLoggingImpression(ad: Ad) {}
                                                }
                                            ).build()
                                        )
                                    }
                                }
                            // The AdMob unit id comes from a new AppPreference instance. A null id
                            // throws at the !!.
                            InterstitialAd.load(
                                source_class,
                                AppPreference(source_class).get_Admob_Interstitial_Id1()!!,
                                adRequest,
                                loadCallback
                            )
                            // Starts a preload for the next call right after this load is started,
                            // without waiting for its result.
                            if (preference.getAd_Preload().equals("on", ignoreCase = true)) {
                                Interstitial_Ads.loadMyInterPreLoad(source_class)
                            }
                        } else {
                            // The preloaded ad is shown first and its callback is assigned
                            // afterwards. This method never sets Interstitial_Ads.myInterstitialAd
                            // to null.
                            Interstitial_Ads.myInterstitialAd!!.show(source_class)
                            Interstitial_Ads.myInterstitialAd!!.fullScreenContentCallback =
                                object : com.google.android.gms.ads.FullScreenContentCallback() {
                                    override fun onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent()
                                        if (progressDialog.isShowing) {
                                            progressDialog.dismiss()
                                        }
                                        adCloseListener?.onAdClosed()
                                        // After a close, a new preload is requested when
                                        // preloading is on, so the next front call can take the
                                        // else branch again.
                                        if (preference.getAd_Preload().equals("on", ignoreCase = true)) {
                                            Interstitial_Ads.loadMyInterPreLoad(source_class)
                                        }
                                        AppOpenManager.isShowingAd = false
                                        Constant.IS_TIME_INTERVAL = false
                                        Handler().postDelayed({ Constant.IS_TIME_INTERVAL = true }, preference.get_Ad_Time_Interval().toString().toLong() * 1000)
                                    }

                                    override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                                        super.onAdFailedToShowFullScreenContent(adError)
                                        if (progressDialog.isShowing) {
                                            progressDialog.dismiss()
                                        }
                                        adCloseListener?.onAdClosed()
                                        // A failed show also refreshes the preload, the same way a
                                        // close does.
                                        if (preference.getAd_Preload().equals("on", ignoreCase = true)) {
                                            Interstitial_Ads.loadMyInterPreLoad(source_class)
                                        }
                                        Constant.IS_TIME_INTERVAL = false
                                        AppOpenManager.isShowingAd = false
                                        Handler().postDelayed({ Constant.IS_TIME_INTERVAL = true }, preference.get_Ad_Time_Interval().toString().toLong() * 1000)
                                    }

                                    override fun onAdImpression() {
                                        super.onAdImpression()
                                    }

                                    override fun onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent()
                                        // Marks a full-screen ad as visible. The dismiss and
                                        // failed-show handlers set the flag back to false.
                                        AppOpenManager.isShowingAd = true
                                    }
                                }
                        }
                    }

                    // The first Facebook ad is shown only if it is loaded and not invalidated.
                    // Otherwise nothing happens and no fallback runs.
                    override fun onAdLoaded(ad: Ad) {
                        if (!interstitialAd_fb.isAdLoaded) {
                            return
                        }
                        if (interstitialAd_fb.isAdInvalidated) {
                            return
                        }
                        interstitialAd_fb.show()
                    }

                    override fun onAdClicked(ad: Ad) {}
                    override fun onLoggingImpression(ad: Ad) {}
                }).build()
            )
            // Returns here so the listener call below runs only when ads are off; with ads on, the
            // callbacks invoke it instead.
            return
        }
        // With ads off, the caller continues at once. No counter is bumped and no dialog is shown.
        adCloseListener?.onAdClosed()
    }


    /**
     * Back-path entry point. Same chain as ShowAd_Facebook, except that the AdMob step always
     * loads a new ad and never uses or refreshes Interstitial_Ads' preload.
     */
    fun ShowAd_Facebook_Back(source_class: Activity?, adCloseListener: Interstitial_Ads.AdCloseListener?) {
        val preference = AppPreference(source_class!!)
        if (preference.get_Ad_Status().equals("on", ignoreCase = true)) {
            // A separate counter from the front path, so the two paths are counted independently.
            Constant.Front_Counter_back += 1
            val progressDialog = CustomProgressDialog(source_class, "Please wait, This action contains ads  ")
            progressDialog.setCancelable(false)
            progressDialog.show()
            // A new Facebook ad object for each back-path call, using the same placement id as the
            // front path.
            val interstitialAd_fb = com.facebook.ads.InterstitialAd(source_class, preference.get_Facebook_Interstitial())
            interstitialAd_fb.loadAd(
                interstitialAd_fb.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
                    override fun onInterstitialDisplayed(ad: Ad) {}

                    // As on the front path, this close handler resets IS_TIME_INTERVAL but leaves
                    // AppOpenManager.isShowingAd unchanged.
                    override fun onInterstitialDismissed(ad: Ad) {
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                        adCloseListener?.onAdClosed()
                        Constant.IS_TIME_INTERVAL = false
                        Handler().postDelayed({ Constant.IS_TIME_INTERVAL = true }, preference.get_Ad_Time_Interval().toString().toLong() * 1000)
                    }

                    // The error code is only logged. The flow then moves straight to an on-demand
                    // AdMob load, with no null check on a preloaded ad.
                    override fun onError(ad: Ad, adError: AdError) {
                        Log.e("TAG", "onError: " + adError.errorCode)
                        val adRequest: AdRequest = AdRequest.Builder().build()
                        // The callback object is passed inline. A null unit id from preferences
                        // throws at the !! before any request is made.
                        InterstitialAd.load(
                            source_class,
                            AppPreference(source_class).get_Admob_Interstitial_Id1()!!,
                            adRequest,
                            object : InterstitialAdLoadCallback() {
                                // The loaded ad is stored in the shared field and shown on
                                // source_class immediately. Its full-screen callback is attached
                                // right after.
                                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                    mInterstitialAd_admob = interstitialAd
                                    mInterstitialAd_admob!!.show(source_class)
                                    mInterstitialAd_admob!!.setFullScreenContentCallback(object :
                                        com.google.android.gms.ads.FullScreenContentCallback() {
                                        override fun onAdDismissedFullScreenContent() {
                                            super.onAdDismissedFullScreenContent()
                                            if (progressDialog.isShowing) {
                                                progressDialog.dismiss()
                                            }
                                            adCloseListener?.onAdClosed()
                                            AppOpenManager.isShowingAd = false
                                            Constant.IS_TIME_INTERVAL = false
                                            Handler().postDelayed({ Constant.IS_TIME_INTERVAL = true }, preference.get_Ad_Time_Interval().toString().toLong() * 1000)
                                        }

                                        // A failed show clears the stored ad and still notifies
                                        // the listener, so the back navigation is not left
                                        // waiting.
                                        override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                                            super.onAdFailedToShowFullScreenContent(adError)
                                            mInterstitialAd_admob = null
                                            if (progressDialog.isShowing) {
                                                progressDialog.dismiss()
                                            }
                                            adCloseListener?.onAdClosed()
                                            Constant.IS_TIME_INTERVAL = false
                                            AppOpenManager.isShowingAd = false
                                            Handler().postDelayed({ Constant.IS_TIME_INTERVAL = true }, preference.get_Ad_Time_Interval().toString().toLong() * 1000)
                                        }

                                        override fun onAdImpression() {
                                            super.onAdImpression()
                                        }

                                        // Dropped once displayed, matching the front path, so a
                                        // later call loads a new AdMob ad.
                                        override fun onAdShowedFullScreenContent() {
                                            super.onAdShowedFullScreenContent()
                                            mInterstitialAd_admob = null
                                            AppOpenManager.isShowingAd = true
                                        }
                                    })
                                }

                                // The AdMob failure falls through to a second Facebook load built
                                // from the same placement id.
                                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                    mInterstitialAd_admob = null
                                    val interstitialAd_fb1 = com.facebook.ads.InterstitialAd(
                                        source_class,
                                        preference.get_Facebook_Interstitial()
                                    )
                                    interstitialAd_fb1.loadAd(
                                        interstitialAd_fb1.buildLoadAdConfig().withAdListener(object :
                                            InterstitialAdListener {
                                            override fun onInterstitialDisplayed(ad: Ad) {}
                                            // Unlike the first Facebook close handler, this one
                                            // also resets AppOpenManager.isShowingAd to false.
                                            override fun onInterstitialDismissed(ad: Ad) {
                                                if (progressDialog.isShowing) {
                                                    progressDialog.dismiss()
                                                }
                                                adCloseListener?.onAdClosed()
                                                AppOpenManager.isShowingAd = false
                                                Constant.IS_TIME_INTERVAL = false
                                                Handler().postDelayed({ Constant.IS_TIME_INTERVAL = true }, preference.get_Ad_Time_Interval().toString().toLong() * 1000)
                                            }

                                            // If the second Facebook attempt fails, the dialog is
                                            // dismissed and control passes to
                                            // Show_Qureka_Predchamp_Ads along with the listener.
                                            // The interval timer restarts as if an ad had closed.
                                            override fun onError(ad: Ad, adError: AdError) {
                                                Log.e("TAG", "onError: " + adError.errorCode)
                                                if (progressDialog.isShowing) {
                                                    progressDialog.dismiss()
                                                }
                                                AppOpenManager.isShowingAd = false
                                                Interstitial_Qureka_Predchamp.Show_Qureka_Predchamp_Ads(
                                                    source_class,
                                                    adCloseListener
                                                )
                                                Constant.IS_TIME_INTERVAL = false
                                                Handler().postDelayed(
                                                    { Constant.IS_TIME_INTERVAL = true },
                                                    preference.get_Ad_Time_Interval()
                                                        .toString().toLong() * 1000
                                                )
                                            }

                                            // Same loaded-and-valid guard as the first attempt. If
                                            // it fails, nothing is shown and no further fallback
                                            // runs.
                                            override fun onAdLoaded(ad: Ad) {
                                                if (!interstitialAd_fb1.isAdLoaded) {
                                                    return
                                                }
                                                if (interstitialAd_fb1.isAdInvalidated) {
                                                    return
                                                }
                                                // The flag is raised before show(), and
                                                // onInterstitialDismissed above lowers it again.
                                                AppOpenManager.isShowingAd = true
                                                interstitialAd_fb1.show()
                                            }

                                            override fun onAdClicked(ad: Ad) {}
                                            override fun onLoggingImpression(ad: Ad) {}
                                        }).build()
                                    )
                                }
                            })
                    }

                    // The first back-path Facebook ad follows the same guard. It shows without
                    // setting AppOpenManager.isShowingAd.
                    override fun onAdLoaded(ad: Ad) {
                        if (!interstitialAd_fb.isAdLoaded) {
                            return
                        }
                        if (interstitialAd_fb.isAdInvalidated) {
                            return
                        }
                        interstitialAd_fb.show()
                    }

                    override fun onAdClicked(ad: Ad) {}
                    override fun onLoggingImpression(ad: Ad) {}
                }).build()
            )
            // Returns so the immediate listener call below is reserved for the ads-off case.
            return
        }
        // Ads are off, so the listener is called synchronously, with no dialog and no counter
        // change.
        adCloseListener?.onAdClosed()
    }

}
