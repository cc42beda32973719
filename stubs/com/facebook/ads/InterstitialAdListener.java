/*
 * Stand-in for Meta Audience Network, whose servers cannot be reached here: no ad, no network
 * call. loadAd succeeds for a non-empty placement id and fails for an empty one; show() reports
 * the ad displayed, then dismissed. Callbacks arrive on the main thread.
 */
package com.facebook.ads;

public interface InterstitialAdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
