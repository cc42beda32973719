/*
 * Handles an interstitial slot without showing an ad: the close listener is called on every path,
 * and when both ad status and alternate-url status are "on", Constant.Open_Qureka runs after it.
 */
package com.ads

import android.app.Activity
import android.content.Context

object Interstitial_Qureka_Predchamp {
    fun Show_Qureka_Predchamp_Ads(source_class: Activity?, adCloseListener: Interstitial_Ads.AdCloseListener?) {
        val preference = AppPreference(source_class as Context)

        if (preference.get_Ad_Status().equals("on", ignoreCase = true)) {
            if (preference.getAd_Alt_Inter_Url_Status().equals("on", ignoreCase = true)) {
                if (adCloseListener != null) {
                    // The listener runs before the link opens, so the caller's own continuation
                    // starts first.
                    adCloseListener.onAdClosed()
                }
                Constant.Open_Qureka(source_class)
            }else {
                if (adCloseListener != null) {
                    adCloseListener.onAdClosed()
                }
            }
        }else {
            if (adCloseListener != null) {
                adCloseListener.onAdClosed()
            }
        }
    }
}
