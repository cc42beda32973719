/*
 * Small replacement for the MonsterTechno ad-blocker library (com.monstertechno.adblocker), which
 * Maven Central does not serve. init(activity).initializeWebView(webView) readies a WebView whose
 * client answers ad requests with an empty resource; blockAds(view, url) decides from the URL's
 * host alone: a request is an ad when its host is, or is a subdomain of, one of a short list of
 * well-known ad and tracker domains.
 */
package com.monstertechno.adblocker;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.monstertechno.adblocker.util.AdBlocker;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class AdBlockerWebView {

    private static final Set<String> AD_HOSTS = new HashSet<>(Arrays.asList(
            "doubleclick.net",
            "googlesyndication.com",
            "googleadservices.com",
            "google-analytics.com",
            "googletagmanager.com",
            "googletagservices.com",
            "adservice.google.com",
            "adnxs.com",
            "advertising.com",
            "adsrvr.org",
            "amazon-adsystem.com",
            "criteo.com",
            "criteo.net",
            "outbrain.com",
            "taboola.com",
            "pubmatic.com",
            "rubiconproject.com",
            "openx.net",
            "scorecardresearch.com",
            "moatads.com",
            "popads.net",
            "propellerads.com",
            "adcolony.com",
            "applovin.com",
            "unityads.unity3d.com",
            "inmobi.com",
            "mopub.com",
            "chartboost.com"));

    public static class init {
        public init(Context context) {
        }

        public void initializeWebView(WebView webView) {
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                    return blockAds(view, url) ? AdBlocker.createEmptyResource() : super.shouldInterceptRequest(view, url);
                }
            });
        }
    }

    /** True when the URL's host is a listed ad/tracker domain or one of its subdomains. */
    public static boolean blockAds(WebView view, String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        while (true) {
            if (AD_HOSTS.contains(host)) {
                return true;
            }
            int dot = host.indexOf('.');
            if (dot < 0) {
                return false;
            }
            host = host.substring(dot + 1);
        }
    }
}
