/*
 * Stand-in for Meta Audience Network, whose servers cannot be reached here: no ad, no network
 * call. loadAd succeeds for a non-empty placement id and fails for an empty one; show() reports
 * the ad displayed, then dismissed. Callbacks arrive on the main thread.
 */
package com.facebook.ads;

public interface Ad {
}
