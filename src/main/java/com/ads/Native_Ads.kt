package com.ads

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Fills a screen's nativeAd frame with an AdMob native ad: large (Native_Ad) or small
 * (Native_Banner_Ads). A preloaded ad is used first. Nothing is shown while ads are off, and a
 * failed load leaves the frame without an ad.
 */
class Native_Ads(private val activity: Activity) {

    fun Native_Ad(nativeAd: ViewGroup?) {
        show(nativeAd, R.layout.app_gnt_large_template_view, false)
    }

    fun Native_Banner_Ads(nativeAd: ViewGroup?) {
        show(nativeAd, R.layout.app_gnt_small_template_view, true)
    }

    private fun show(container: ViewGroup?, layout: Int, banner: Boolean) {
        val preference = AppPreference(activity)
        if (container == null || !preference.get_Ad_Status().equals("on", ignoreCase = true)) {
            return
        }
        val preloaded = if (banner) preloadedBanner else preloadedNative
        if (preloaded != null) {
            // A native ad is shown once, so the preloaded one is taken out.
            if (banner) preloadedBanner = null else preloadedNative = null
            populate(container, layout, preloaded)
        } else {
            load(activity, preference.get_Admob_Native_Id1()) { populate(container, layout, it) }
        }
    }

    private fun populate(container: ViewGroup, layout: Int, nativeAd: NativeAd) {
        val adView = LayoutInflater.from(activity).inflate(layout, container, false)
        adView.findViewById<TextView>(R.id.primary).text = nativeAd.headline
        container.removeAllViews()
        container.addView(adView)
    }

    companion object {
        private var preloadedNative: NativeAd? = null
        private var preloadedBanner: NativeAd? = null

        fun preLoadNative(context: Context, adId: String) {
            load(context, adId) { preloadedNative = it }
        }

        fun preLoadNativeBanner(context: Context, adId: String) {
            load(context, adId) { preloadedBanner = it }
        }

        private fun load(context: Context, adId: String?, onLoaded: (NativeAd) -> Unit) {
            AdLoader.Builder(context, adId ?: "")
                .forNativeAd { onLoaded(it) }
                .build()
                .loadAd(AdRequest.Builder().build())
        }
    }
}
