/*
 * Shows a full-screen ad as a splash screen hands off to the next activity, then starts the given
 * intent and, when flag is true, finishes the source activity. Show_Ads reads AppPreference
 * settings to choose between a Facebook interstitial, an AdMob interstitial, a CustomAppopen
 * dialog and an AdMob app-open ad (showAppOpenAd). When ads are off or there is no connection, it
 * navigates at once. The companion isAdOpen flag is shared by every instance, so only the first
 * AdMob ad to load is shown. Most AdMob and Facebook outcomes also reset
 * AppOpenManager.isShowingAd and build a new AppOpenManager from the stored myApplication.
 */
package com.ads

import android.app.Activity
import android.content.Intent
import android.util.Log

import com.facebook.ads.Ad
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class Interstitial_Ads_Splash {
    /**
     * Holds the AdMob interstitial from its load until it is shown, fails to show or fails to
     * load; each of those paths sets it back to null.
     */
    private var mInterstitialAd_admob: InterstitialAd? = null

    companion object {
        // Set to 1 once a splash ad has been shown or skipped, so later loads don't show again
        var isAdOpen = 0
    }
    /**
     * Set by Show_Ads and used with !! in the AdMob and Facebook callbacks, so it must be non-null
     * by the time any of them runs.
     */
    var myApplication : MyApplication? = null

    /**
     * Picks one ad path from preferences, and each path's callbacks perform the same handoff:
     * start intent, and finish source_class only when flag is true. A null myApplication is
     * accepted here, but the AdMob and Facebook callbacks will fail on it.
     */
    fun Show_Ads(source_class: Activity, intent: Intent?, flag: Boolean, myApplication: MyApplication?) {
        val preference = AppPreference(source_class)
        this.myApplication = myApplication

        // Both checks must pass: an ad status of "ON" with a live connection goes on to pick an
        // ad, while "off" or no connection falls through to the plain handoff at the end.
        if (preference.get_Ad_Status().equals("on", ignoreCase = true) && preference.isConnected()) {
            // A splash flag of "full" selects an interstitial and "url" the custom dialog; any
            // other value, including an unexpected one, selects the app-open ad.
            if (preference.get_splash_flag().equals("full", ignoreCase = true)) {
                val adRequest = AdRequest.Builder().build()
                if (preference.get_Adstyle().equals("fb", ignoreCase = true)) {
                    // The Facebook path never reads isAdOpen before showing; it only sets the flag
                    // once the ad is closed or errors.
                    val fb_interstitial = com.facebook.ads.InterstitialAd(source_class, preference.get_Facebook_Interstitial())
                    fb_interstitial.loadAd(
                        fb_interstitial.buildLoadAdConfig()
                            .withAdListener(object : InterstitialAdListener {
                                override fun onInterstitialDisplayed(ad: Ad) {}
                                // Dismissal and the error callback below perform the same handoff
                                // and reset, so the user reaches the next screen whether or not
                                // the ad worked.
                                override fun onInterstitialDismissed(ad: Ad) {
                                    if (flag) {
                                        source_class.startActivity(intent)
                                        source_class.finish()
                                    } else {
                                        source_class.startActivity(intent)
                                    }
                                    // Setting isAdOpen to 1 makes any later AdMob splash load in
                                    // this process skip its ad and navigate directly.
                                    isAdOpen = 1
                                    AppOpenManager.isShowingAd = false
                                    AppOpenManager(myApplication!!)
                                }
                                override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {
                                    if (flag) {
                                        source_class.startActivity(intent)
                                        source_class.finish()
                                    } else {
                                        source_class.startActivity(intent)
                                    }
                                    isAdOpen = 1
                                    AppOpenManager.isShowingAd = false
                                    AppOpenManager(myApplication!!)
                                }
                                override fun onAdLoaded(ad: Ad) {
                                    // The ad is shown only if it is both loaded and not
                                    // invalidated; otherwise this callback returns without showing
                                    // it or navigating.
                                    if (!fb_interstitial.isAdLoaded) {
                                        return
                                    }
                                    if (fb_interstitial.isAdInvalidated) {
                                        return
                                    }
                                    fb_interstitial.show()
                                }
                                override fun onAdClicked(ad: Ad) {}
                                override fun onLoggingImpression(ad: Ad) {}
                            }).build()
                    )
                } else {
                    // With preloading on, an interstitial and two native ads start loading
                    // alongside the splash ad, and both native loads use the same first native id.
                    if (preference.getAd_Preload().equals("on", ignoreCase = true)) {
                        Interstitial_Ads.loadMyInterPreLoad(source_class)
                        Native_Ads.preLoadNative(source_class, preference.get_Admob_Native_Id1()!!)
                        Native_Ads.preLoadNativeBanner(source_class, preference.get_Admob_Native_Id1()!!)
                    }
                    // Loads with the splash-specific interstitial id; a null id from preferences
                    // throws here before any request is made.
                    InterstitialAd.load(source_class,
                        preference.get_Splash_Interstitial_Id()!!,
                        adRequest,
                        object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                mInterstitialAd_admob = interstitialAd
                                // isAdOpen is set before show(), so a later load in the same
                                // process finds 1, shows no second splash ad and goes on at once.
                                if (isAdOpen == 0) {
                                    isAdOpen = 1
                                    mInterstitialAd_admob!!.show(source_class)
                                } else {
                                    source_class.startActivity(intent)
                                    if (flag) source_class.finish()
                                }
                                // The callback is attached after show() has been called; in the
                                // branch that navigates instead of showing, these handlers are
                                // never used.
                                mInterstitialAd_admob!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                        super.onAdFailedToShowFullScreenContent(adError)
                                        // Clearing the reference before navigating means a failed
                                        // ad is never reused by this instance.
                                        mInterstitialAd_admob = null
                                        if (flag) {
                                            source_class.startActivity(intent)
                                            source_class.finish()
                                        } else {
                                            source_class.startActivity(intent)
                                        }
                                        isAdOpen = 1
                                        AppOpenManager.isShowingAd = false
                                        AppOpenManager(myApplication!!)
                                    }

                                    override fun onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent()
                                        if (flag) {
                                            source_class.startActivity(intent)
                                            source_class.finish()
                                        } else {
                                            source_class.startActivity(intent)
                                        }
                                        isAdOpen = 1
                                        AppOpenManager.isShowingAd = false
                                        AppOpenManager(myApplication!!)
                                    }

                                    // Marks a full-screen ad as on screen; the dismissal and
                                    // failure handlers set AppOpenManager.isShowingAd back to
                                    // false.
                                    override fun onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent()
                                        mInterstitialAd_admob = null
                                        AppOpenManager.isShowingAd = true

                                        isAdOpen = 1
                                    }

                                    override fun onAdImpression() {
                                        super.onAdImpression()
                                    }
                                }
                            }

                            // A failed load navigates right away, so a missing ad or network error
                            // never leaves the user stuck on the splash screen.
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                mInterstitialAd_admob = null
                                if (flag) {
                                    source_class.startActivity(intent)
                                    source_class.finish()
                                } else {
                                    source_class.startActivity(intent)
                                }
                                isAdOpen = 1
                                AppOpenManager.isShowingAd = false
                                AppOpenManager(myApplication!!)
                            }
                        })
                }
            } else if (preference.get_splash_flag().equals("url", ignoreCase = true)) {
                // The dialog path only navigates when the dialog reports it closed; it does not
                // change isAdOpen or AppOpenManager.
                val appopen = CustomAppopen(source_class, object : Interstitial_Ads.AdCloseListener {
                    override fun onAdClosed() {
                        if (flag) {
                            source_class.startActivity(intent)
                            source_class.finish()
                        } else {
                            source_class.startActivity(intent)
                        }
                    }
                })
                // With both outside-touch and back-button cancelling turned off, the dialog can
                // only be left through whatever calls onAdClosed, so the handoff cannot be
                // skipped.
                appopen.setCanceledOnTouchOutside(false)
                appopen.setCancelable(false)
                appopen.show()
            } else {
                // Uses the same preloading as the AdMob interstitial path before requesting the
                // app-open ad.
                if (preference.getAd_Preload().equals("on", ignoreCase = true)) {
                    Interstitial_Ads.loadMyInterPreLoad(source_class)
                    Native_Ads.preLoadNative(source_class, preference.get_Admob_Native_Id1()!!)
                    Native_Ads.preLoadNativeBanner(source_class, preference.get_Admob_Native_Id1()!!)
                }
                showAppOpenAd(source_class, intent, flag)
            }
        } else {
            // With ads off or no connection, it navigates immediately and leaves isAdOpen and
            // AppOpenManager untouched.
            if (flag) {
                source_class.startActivity(intent)
                source_class.finish()
            } else {
                source_class.startActivity(intent)
            }
        }
    }

    /**
     * Loads a portrait app-open ad with the splash app-open id and navigates when the ad is
     * dismissed, fails to show or fails to load. Its callbacks use the myApplication field, so
     * Show_Ads, which sets that field, is the expected caller.
     */
    fun showAppOpenAd(context: Activity, intent: Intent?, flag: Boolean) {
        val preference = AppPreference(context)
        val loadCallback: AppOpenAd.AppOpenAdLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                appOpenAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        if (flag) {
                            context.startActivity(intent)
                            context.finish()
                        } else {
                            context.startActivity(intent)
                        }
                        isAdOpen = 1
                        AppOpenManager.isShowingAd = false
                        AppOpenManager(myApplication!!)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        if (flag) {
                            context.startActivity(intent)
                            context.finish()
                        } else {
                            context.startActivity(intent)
                        }
                        isAdOpen = 1
                        AppOpenManager.isShowingAd = false
                        AppOpenManager(myApplication!!)
                        Log.e("aaaaaa", "onAdFailedToShowFullScreenContent: " + adError.message)
                    }

                    override fun onAdShowedFullScreenContent() {}
                }
                // The ad is shown only while isAdOpen is 0; otherwise the splash goes on at once.
                // The callbacks are attached before show() so dismissal can navigate.
                if (isAdOpen == 0) {
                    appOpenAd.show(context)
                    // Here the flag is set after show() returns, while the interstitial path sets
                    // it before showing; both leave it at 1 once this branch completes.
                    isAdOpen = 1
                } else {
                    context.startActivity(intent)
                    if (flag) context.finish()
                }
                super.onAdLoaded(appOpenAd)
            }

            // A load failure navigates but leaves isAdOpen unchanged, so a later app-open load in
            // the same process can still show its ad.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                if (flag) {
                    context.startActivity(intent)
                    context.finish()
                } else {
                    context.startActivity(intent)
                }
                AppOpenManager.isShowingAd = false
                AppOpenManager(myApplication!!)
                super.onAdFailedToLoad(loadAdError)
                Log.e("aaaaaa", "onAdFailedToShowFullScreenContent: " + loadAdError.message)
            }
        }
        val request = AdRequest.Builder().build()

            // A null app-open id from preferences throws here, before any callback is registered
            // with the loader.
            AppOpenAd.load(
                context,
                preference.get_Splash_OpenApp_Id()!!,
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback
            )
    }
}
