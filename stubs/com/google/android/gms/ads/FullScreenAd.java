/*
 * Stand-in for Google Mobile Ads, whose servers cannot be reached here: no ad, no network call.
 * A load succeeds for a non-empty ad unit id and fails for an empty one; show() reports the ad
 * shown, then dismissed. Callbacks arrive on the main thread, as the real SDK delivers them.
 */
package com.google.android.gms.ads;

import android.app.Activity;

/** What interstitial and app-open ads share: showing, then dismissing at once. */
public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        AdLoadCallback.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback == null) return;
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
