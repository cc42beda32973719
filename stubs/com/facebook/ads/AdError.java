/*
 * Stand-in for Meta Audience Network, whose servers cannot be reached here: no ad, no network
 * call. loadAd succeeds for a non-empty placement id and fails for an empty one; show() reports
 * the ad displayed, then dismissed. Callbacks arrive on the main thread.
 */
package com.facebook.ads;

public class AdError {
    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
