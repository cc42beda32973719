/*
 * Stand-in for Google Mobile Ads, whose servers cannot be reached here: no ad, no network call.
 * A load succeeds for a non-empty ad unit id and fails for an empty one; show() reports the ad
 * shown, then dismissed. Callbacks arrive on the main thread, as the real SDK delivers them.
 */
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class AppOpenAd extends FullScreenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback callback) {
        callback.deliver(adUnitId, new AppOpenAd());
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
