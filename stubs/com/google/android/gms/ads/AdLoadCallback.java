/*
 * Stand-in for Google Mobile Ads, whose servers cannot be reached here: no ad, no network call.
 * A load succeeds for a non-empty ad unit id and fails for an empty one; show() reports the ad
 * shown, then dismissed. Callbacks arrive on the main thread, as the real SDK delivers them.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** Loads ad: an ad for a non-empty unit id, else the "no fill" failure. */
    public void deliver(String adUnitId, AdT ad) {
        post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                onAdFailedToLoad(new LoadAdError(3, "No fill."));
            } else {
                onAdLoaded(ad);
            }
        });
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
