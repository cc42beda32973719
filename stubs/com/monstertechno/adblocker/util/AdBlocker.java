/*
 * Part of the small replacement for the MonsterTechno ad-blocker library (see
 * com.monstertechno.adblocker.AdBlockerWebView): the empty response a blocked request gets.
 */
package com.monstertechno.adblocker.util;

import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;

public class AdBlocker {

    public static WebResourceResponse createEmptyResource() {
        return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
    }
}
