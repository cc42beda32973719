/*
 * Stand-in for Google Mobile Ads, whose servers cannot be reached here: no ad, no network call.
 * A load succeeds for a non-empty ad unit id and fails for an empty one; show() reports the ad
 * shown, then dismissed. Callbacks arrive on the main thread, as the real SDK delivers them.
 */
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public String getHeadline() {
        return "Sponsored";
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
