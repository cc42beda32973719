/*
 * Decides, on each forward or back navigation, whether to show a full-screen ad and which helper
 * class shows it, then hands control back through AdCloseListener. Settings come from
 * AppPreference. A click flag chooses between a click-count cadence (Constant.Front_Counter or
 * Front_Counter_back modulo a stored count) and the Constant.IS_TIME_INTERVAL switch, and the ad
 * style string chooses the helper. The ALT style rotates through helpers using
 * Constant.Alt_Cnt_Inter, which both entry methods read and write, so forward and back calls share
 * one rotation. The companion preloads one interstitial from the Google Mobile Ads SDK into a
 * shared field.
 */
package com.ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Keeps no instance state: each call builds its own AppPreference from the given activity, and all
 * state that carries across calls lives in Constant and the companion.
 */
class Interstitial_Ads {

    /**
     * Entry point for forward navigation. Paths that hand off to a helper leave the listener to
     * that helper. The zero-count, not-due, url, third-ALT-step and interval-closed paths call
     * onAdClosed here directly. The caller should therefore put its next step in the listener
     * rather than after this call.
     */
    fun showInterstitialView(source_class: Activity?, adCloseListener: AdCloseListener?) {
        // The !! makes a null activity throw NullPointerException before any setting is read.
        val preference = AppPreference(source_class!!)

        // A click flag of "on", in any letter case, selects the counter cadence; any other value
        // falls through to the time-interval branch.
        if (preference.get_Click_Flag().equals("on", ignoreCase = true)) {
            // The count is stored as text. The !! throws on null, and toInt throws
            // NumberFormatException on non-numeric text: "3" parses to 3, while "abc" throws.
            val click_count: Int = preference.get_Click_Count()!!.toInt()
            // Zero switches ads off for this path, and it also keeps the modulo below from
            // dividing by zero, which would throw ArithmeticException.
            if (click_count == 0) {
                adCloseListener?.onAdClosed()
            } else {
                // The counter advances on calls that skip the ad and on due calls (in the ad
                // helpers and the quiz-page branches). With counter 1 and count 3, two calls skip
                // (counter becomes 2, then 3), and the third call shows an ad because 3 % 3 == 0.
                if ((Constant.Front_Counter % click_count == 0)) {
                    // Style names are matched case-insensitively in the order Normal, ALT, fb,
                    // multiple, url. In the Normal, fb and multiple branches this method does not
                    // touch the counter.
                    if (preference.get_Adstyle().equals("Normal", ignoreCase = true)) {
                        Interstitial_Ads_Admob_Fb.ShowAd_Full(source_class, adCloseListener)
                    } else if (preference.get_Adstyle().equals("ALT", ignoreCase = true)) {
                        // With the alt-url status on, Alt_Cnt_Inter cycles 1 to 2 to 3 and back to
                        // 1: first helper, then second helper, then the Open_Qureka step. So every
                        // third due ALT call goes to Open_Qureka instead of an ad helper.
                        if (preference.getAd_Alt_Inter_Url_Status().equals("on", ignoreCase = true)) {
                            if (Constant.Alt_Cnt_Inter == 1) {
                                Interstitial_Ads_Admob_Fb.ShowAd_Full(source_class, adCloseListener)
                                Constant.Alt_Cnt_Inter = 2
                            } else if (Constant.Alt_Cnt_Inter == 2) {
                                Interstitial_Ads_Fb_Admob.ShowAd_FullFb(source_class, adCloseListener)
                                Constant.Alt_Cnt_Inter = 3
                            } else {
                                // Only this third step and the url style advance Front_Counter in
                                // this method, because no helper runs to do it. With ad status off
                                // the counter stays the same, so the next call is still due and
                                // goes to ShowAd_Full after the reset below.
                                if (preference.get_Ad_Status().equals("on", ignoreCase = true)) {
                                    Constant.Front_Counter++
                                    if (adCloseListener != null) {
                                        adCloseListener.onAdClosed()
                                    }
                                    // The listener runs before Open_Qureka, so the caller's own
                                    // onAdClosed work happens first.
                                    Constant.Open_Qureka(source_class)
                                } else {
                                    if (adCloseListener != null) {
                                        adCloseListener.onAdClosed()
                                    }
                                }
                                // The reset happens whether or not ad status is on, so the next
                                // due ALT call starts the rotation again with ShowAd_Full.
                                Constant.Alt_Cnt_Inter = 1
                            }
                        } else {
                            // With the status off the cycle has two steps, 1 to 2 to 1. A leftover
                            // value of 3 from an earlier run with the status on falls into the
                            // else branch here, shows ShowAd_FullFb and resets to 1.
                            if (Constant.Alt_Cnt_Inter == 1) {
                                Interstitial_Ads_Admob_Fb.ShowAd_Full(source_class, adCloseListener)
                                Constant.Alt_Cnt_Inter = 2
                            } else {
                                Interstitial_Ads_Fb_Admob.ShowAd_FullFb(source_class, adCloseListener)
                                Constant.Alt_Cnt_Inter = 1
                            }
                        }
                    } else if (preference.get_Adstyle().equals("fb", ignoreCase = true)) {
                        Interstitial_Ads_Facebook.ShowAd_Facebook(source_class, adCloseListener);
                    } else if (preference.get_Adstyle().equals("multiple", ignoreCase = true)) {
                        Interstitial_Ads_Admob_Fb_Qureka_MultipleAds.ShowAd_Full(source_class, adCloseListener);
                    } else if (preference.get_Adstyle().equals("url", ignoreCase = true)) {
                        // The url style never shows a loaded ad. It only calls the listener and,
                        // when ad status is on, Open_Qureka.
                        if (preference.get_Ad_Status().equals("on", ignoreCase = true)) {
                            Constant.Front_Counter++
                            if (adCloseListener != null) {
                                adCloseListener.onAdClosed()
                            }
                            // Open QurekaQuiz Application
                            Constant.Open_Qureka(source_class)
                        } else {
                            if (adCloseListener != null) {
                                adCloseListener.onAdClosed()
                            }
                        }
                    }
                } else {
                    // Not due: count this call and let the caller go on at once. For example, with
                    // count 4 and counter 5, 5 % 4 is 1, the counter becomes 6 and no ad is shown.
                    Constant.Front_Counter += 1
                    adCloseListener?.onAdClosed()
                }
            }
        } else {
            // With the click flag off, Constant.IS_TIME_INTERVAL alone decides, and this method
            // never reads or changes Front_Counter on this path. The style dispatch matches the
            // one above, except that the third ALT step and the url style do not advance the
            // counter.
            if (Constant.IS_TIME_INTERVAL) {
                if (preference.get_Adstyle().equals("Normal", ignoreCase = true)) {
                    Interstitial_Ads_Admob_Fb.ShowAd_Full(source_class, adCloseListener)
                } else if (preference.get_Adstyle().equals("ALT", ignoreCase = true)) {
                    if (preference.getAd_Alt_Inter_Url_Status().equals("on", ignoreCase = true)) {
                        if (Constant.Alt_Cnt_Inter == 1) {
                            Interstitial_Ads_Admob_Fb.ShowAd_Full(source_class, adCloseListener)
                            Constant.Alt_Cnt_Inter = 2
                        } else if (Constant.Alt_Cnt_Inter == 2) {
                            Interstitial_Ads_Fb_Admob.ShowAd_FullFb(source_class, adCloseListener)
                            Constant.Alt_Cnt_Inter = 3
                        } else {
                            if (preference.get_Ad_Status().equals("on", ignoreCase = true)) {
                                if (adCloseListener != null) {
                                    adCloseListener.onAdClosed()
                                }
                                Constant.Open_Qureka(source_class)
                            } else {
                                if (adCloseListener != null) {
                                    adCloseListener.onAdClosed()
                                }
                            }
                            Constant.Alt_Cnt_Inter = 1
                        }
                    } else {
                        if (Constant.Alt_Cnt_Inter == 1) {
                            Interstitial_Ads_Admob_Fb.ShowAd_Full(source_class, adCloseListener)

                            Constant.Alt_Cnt_Inter = 2
                        } else {
                            Interstitial_Ads_Fb_Admob.ShowAd_FullFb(source_class, adCloseListener)
                            Constant.Alt_Cnt_Inter = 1
                        }
                    }
                } else if (preference.get_Adstyle().equals("fb", ignoreCase = true)) {
                    Interstitial_Ads_Facebook.ShowAd_Facebook(source_class, adCloseListener)
                } else if (preference.get_Adstyle().equals("multiple", ignoreCase = true)) {
                    Interstitial_Ads_Admob_Fb_Qureka_MultipleAds.ShowAd_Full(source_class, adCloseListener)
                } else if (preference.get_Adstyle().equals("url", ignoreCase = true)) {
                    if (preference.get_Ad_Status().equals("on", ignoreCase = true)) {
                        if (adCloseListener != null) {
                            adCloseListener.onAdClosed()
                        }
                        Constant.Open_Qureka(source_class)
                    } else {
                        if (adCloseListener != null) {
                            adCloseListener.onAdClosed()
                        }
                    }
                }
            } else {
                // Interval closed: no ad is shown and the caller proceeds immediately.
                if (adCloseListener != null) {
                    adCloseListener.onAdClosed()
                }
            }
        }
    }

    /**
     * Back-navigation counterpart of showInterstitialView with the same decision tree. It reads
     * the back click count and uses Front_Counter_back, the _Back helper variants and
     * Open_QurekaBack, so forward and back cadences are counted separately. Alt_Cnt_Inter is
     * shared, however: a forward ALT call that sets it to 2 makes the next back ALT call use
     * ShowAd_FullFb_Back.
     */
    fun BackshowInterstitial(source_class: Activity?, adCloseListener: AdCloseListener?) {
        val preference = AppPreference(source_class!!)
        if (preference.get_Click_Flag().equals("on", ignoreCase = true)) {
            // Same parsing rules as the forward count. Zero disables back ads and keeps the modulo
            // below from dividing by zero.
            val click_count_back: Int = preference.get_Back_Click_Count()!!.toInt()
            if (click_count_back == 0) {
                if (adCloseListener != null) {
                    adCloseListener.onAdClosed()
                }
            } else {
                // For example, with back count 2, counter values 2, 4 and 6 are due and odd values
                // are skipped.
                if ((Constant.Front_Counter_back % click_count_back == 0)) {
                    if (preference.get_Adstyle().equals("Normal", ignoreCase = true)) {
                        Interstitial_Ads_Admob_Fb.ShowAd_Back_Full(source_class, adCloseListener)
                    } else if (preference.get_Adstyle().equals("ALT", ignoreCase = true)) {
                        if (preference.getAd_Alt_Inter_Url_Status().equals("on", ignoreCase = true)) {
                            if (Constant.Alt_Cnt_Inter == 1) {
                                Interstitial_Ads_Admob_Fb.ShowAd_Back_Full(source_class, adCloseListener)
                                Constant.Alt_Cnt_Inter = 2
                            } else if (Constant.Alt_Cnt_Inter == 2) {
                                Interstitial_Ads_Fb_Admob.ShowAd_FullFb_Back(source_class, adCloseListener)
                                Constant.Alt_Cnt_Inter = 3
                            } else {
                                if (preference.get_Ad_Status().equals("on", ignoreCase = true)) {
                                    // Advances only the back counter; Front_Counter is untouched.
                                    Constant.Front_Counter_back++
                                    if (adCloseListener != null) {
                                        adCloseListener.onAdClosed()
                                    }
                                    Constant.Open_QurekaBack(source_class)
                                } else {
                                    if (adCloseListener != null) {
                                        adCloseListener.onAdClosed()
                                    }
                                }
                                Constant.Alt_Cnt_Inter = 1
                            }
                        } else {
                            // Same two-step alternation as the forward method, including sending a
                            // leftover 3 to the else branch.
                            if (Constant.Alt_Cnt_Inter == 1) {
                                Interstitial_Ads_Admob_Fb.ShowAd_Back_Full(source_class, adCloseListener)

                                Constant.Alt_Cnt_Inter = 2
                            } else {
                                Interstitial_Ads_Fb_Admob.ShowAd_FullFb_Back(source_class, adCloseListener)
                                Constant.Alt_Cnt_Inter = 1
                            }
                        }
                    } else if (preference.get_Adstyle().equals("fb", ignoreCase = true)) {
                        Interstitial_Ads_Facebook.ShowAd_Facebook_Back(source_class, adCloseListener)
                    } else if (preference.get_Adstyle().equals("multiple", ignoreCase = true)) {
                        Interstitial_Ads_Admob_Fb_Qureka_MultipleAds.ShowAd_Full_Back(source_class, adCloseListener)
                    } else if (preference.get_Adstyle().equals("url", ignoreCase = true)) {
                        if (preference.get_Ad_Status().equals("on", ignoreCase = true)) {
                            Constant.Front_Counter_back++
                            if (adCloseListener != null) {
                                adCloseListener.onAdClosed()
                            }
                            Constant.Open_QurekaBack(source_class)
                        } else {
                            if (adCloseListener != null) {
                                adCloseListener.onAdClosed()
                            }
                        }
                    }
                } else {
                    // Skipped back call: only Front_Counter_back moves, so the forward cadence is
                    // unaffected.
                    Constant.Front_Counter_back += 1
                    adCloseListener?.onAdClosed()
                }
            }
        } else {
            // As in the forward method, neither counter changes on the time-interval path.
            if (Constant.IS_TIME_INTERVAL) {
                if (preference.get_Adstyle().equals("Normal", ignoreCase = true)) {
                    Interstitial_Ads_Admob_Fb.ShowAd_Back_Full(source_class, adCloseListener)
                } else if (preference.get_Adstyle().equals("ALT", ignoreCase = true)) {
                    if (preference.getAd_Alt_Inter_Url_Status().equals("on", ignoreCase = true)) {
                        if (Constant.Alt_Cnt_Inter == 1) {
                            Interstitial_Ads_Admob_Fb.ShowAd_Back_Full(source_class, adCloseListener)
                            Constant.Alt_Cnt_Inter = 2
                        } else if (Constant.Alt_Cnt_Inter == 2) {
                            Interstitial_Ads_Fb_Admob.ShowAd_FullFb_Back(source_class, adCloseListener)
                            Constant.Alt_Cnt_Inter = 3
                        } else {
                            if (preference.get_Ad_Status().equals("on", ignoreCase = true)) {
                                if (adCloseListener != null) {
                                    adCloseListener.onAdClosed()
                                }
                                Constant.Open_QurekaBack(source_class)
                            } else {
                                if (adCloseListener != null) {
                                    adCloseListener.onAdClosed()
                                }
                            }
                            Constant.Alt_Cnt_Inter = 1
                        }
                    } else {
                        if (Constant.Alt_Cnt_Inter == 1) {
                            Interstitial_Ads_Admob_Fb.ShowAd_Back_Full(source_class, adCloseListener)

                            Constant.Alt_Cnt_Inter = 2
                        } else {
                            Interstitial_Ads_Fb_Admob.ShowAd_FullFb_Back(source_class, adCloseListener)
                            Constant.Alt_Cnt_Inter = 1
                        }
                    }
                } else if (preference.get_Adstyle().equals("fb", ignoreCase = true)) {
                    Interstitial_Ads_Facebook.ShowAd_Facebook_Back(source_class, adCloseListener)
                } else if (preference.get_Adstyle().equals("multiple", ignoreCase = true)) {
                    Interstitial_Ads_Admob_Fb_Qureka_MultipleAds.ShowAd_Full_Back(source_class, adCloseListener)
                } else if (preference.get_Adstyle().equals("url", ignoreCase = true)) {
                    if (preference.get_Ad_Status().equals("on", ignoreCase = true)) {
                        if (adCloseListener != null) {
                            adCloseListener.onAdClosed()
                        }
                        Constant.Open_QurekaBack(source_class)
                    } else {
                        if (adCloseListener != null) {
                            adCloseListener.onAdClosed()
                        }
                    }
                }
            } else {
                // Interval closed: the back navigation continues without an ad.
                if (adCloseListener != null) {
                    adCloseListener.onAdClosed()
                }
            }
        }
    }

    /**
     * Callback that resumes the caller's flow once the ad step is over. The methods here call it
     * either directly or through the helper they pass it to.
     */
    interface AdCloseListener {
        fun onAdClosed()
    }

    companion object {
        /**
         * Log tag used by the preload callbacks.
         */
        var TAG = "JJJJ_IntersAll"
        /**
         * Single shared slot for the preloaded ad. It is null before any load, while a load is
         * pending and after a failure.
         */
        var myInterstitialAd: InterstitialAd? = null
        var adCloseListener: AdCloseListener? = null

        /**
         * Starts an asynchronous load and returns at once. The result arrives on the callback, so
         * code that reads myInterstitialAd must handle null until onAdLoaded fires.
         */
        fun loadMyInterPreLoad(context: Activity) {
            // Clearing the slot first keeps an older ad from being used while the new request is
            // in flight. If two loads overlap, whichever callback arrives last sets the slot.
            myInterstitialAd = null
            val preference = AppPreference(context)
            val adRequest = AdRequest.Builder().build()
            // The ad unit id comes from stored settings, and the !! throws if none is stored.
            val ad_id: String = preference.get_Admob_Interstitial_Id1()!!

            InterstitialAd.load(context, ad_id, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The interstitialAd reference will be null until
                    // an ad is loaded.
                    Log.e(TAG, "preload onAdLoaded: ")
                    myInterstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e(TAG, "preload onAdFailedToLoad: ")
                    // The slot stays null after a failure, and nothing here retries; another
                    // loadMyInterPreLoad call is needed to try again.
                    myInterstitialAd = null
                }
            })
        }
    }
}
