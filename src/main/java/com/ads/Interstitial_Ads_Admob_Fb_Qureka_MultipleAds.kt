/*
 * Each call to show() checks the remote ad switch, bumps one of the Constant click counters,
 * blocks the screen with a progress dialog and then loads a fresh AdMob interstitial. An AdMob
 * load failure starts the Audience Network load instead. The ad callbacks all end in the finish
 * lambda, which ties the flow back to shared state: it clears AppOpenManager.isShowingAd and
 * closes Constant.IS_TIME_INTERVAL for the configured pause. The caller learns the ad is over only
 * through adCloseListener, so its next step belongs in onAdClosed.
 */
package com.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.ads.Interstitial_Ads.AdCloseListener
import com.facebook.ads.Ad
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The "multiple" ad style: an AdMob interstitial; when AdMob has none, an Audience Network one;
 * when that fails too, the in-house Qureka page, which reports the closure itself.
 */
object Interstitial_Ads_Admob_Fb_Qureka_MultipleAds {

    /**
     * Forward navigation: counts in Constant.Front_Counter.
     */
    fun ShowAd_Full(source_class: Activity?, adCloseListener: AdCloseListener?) {
        show(source_class, adCloseListener, false)
    }

    /**
     * Back navigation: counts in Constant.Front_Counter_back.
     */
    fun ShowAd_Full_Back(source_class: Activity?, adCloseListener: AdCloseListener?) {
        show(source_class, adCloseListener, true)
    }

    private fun show(source_class: Activity?, adCloseListener: AdCloseListener?, back: Boolean) {
        val preference = AppPreference(source_class!!)
        // With ads off the caller goes on at once, with no counter change, no dialog and no
        // interval pause.
        if (!preference.get_Ad_Status().equals("on", ignoreCase = true)) {
            adCloseListener?.onAdClosed()
            return
        }
        // The counter is only incremented here. show() reads neither counter nor IS_TIME_INTERVAL,
        // so any call with ads on loads an ad.
        if (back) Constant.Front_Counter_back++ else Constant.Front_Counter++
        val dialog = CustomProgressDialog(source_class, "Please wait, This action contains ads  ")
        // Not cancelable, so the dialog stays up until finish dismisses it.
        dialog.setCancelable(false)
        dialog.show()

        // Every way out closes the dialog, clears isShowingAd, lets the caller go on and starts
        // the interval pause.
        val finish = { toQureka: Boolean ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            AppOpenManager.isShowingAd = false
            if (toQureka) {
                Interstitial_Qureka_Predchamp.Show_Qureka_Predchamp_Ads(source_class, adCloseListener)
            } else {
                adCloseListener?.onAdClosed()
            }
            Constant.IS_TIME_INTERVAL = false
            Handler(Looper.getMainLooper()).postDelayed({
                // The interval text is parsed as a Long and multiplied by 1000, so "30" reopens
                // the gate after a 30000 ms delay.
                Constant.IS_TIME_INTERVAL = true
            }, preference.get_Ad_Time_Interval().toString().toLong() * 1000)
        }

        InterstitialAd.load(source_class,
            preference.get_Admob_Interstitial_Id1()!!,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdShowedFullScreenContent() {
                            AppOpenManager.isShowingAd = true
                        }

                        override fun onAdDismissedFullScreenContent() {
                            finish(false)
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // A show failure ends like a dismissal and does not fall back to
                            // Audience Network.
                            finish(false)
                        }
                    }
                    interstitialAd.show(source_class)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Reached only when AdMob has no ad. It uses the Audience Network interstitial
                    // id from preferences.
                    val interstitialAd = com.facebook.ads.InterstitialAd(source_class, preference.get_Facebook_Interstitial())
                    interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                            .withAdListener(object : InterstitialAdListener {
                                override fun onAdLoaded(ad: Ad) {
                                    // Marked as soon as the ad loads here, whereas the AdMob path
                                    // marks it when the ad is shown.
                                    AppOpenManager.isShowingAd = true
                                    interstitialAd.show()
                                }

                                override fun onInterstitialDismissed(ad: Ad) {
                                    finish(false)
                                }

                                override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {
                                    // Only this error reaches finish(true), which hands the
                                    // listener on to the Qureka page.
                                    finish(true)
                                }

                                override fun onInterstitialDisplayed(ad: Ad) {}
                                override fun onAdClicked(ad: Ad) {}
                                override fun onLoggingImpression(ad: Ad) {}
                            })
                            .build()
                    )
                }
            })
    }
}
