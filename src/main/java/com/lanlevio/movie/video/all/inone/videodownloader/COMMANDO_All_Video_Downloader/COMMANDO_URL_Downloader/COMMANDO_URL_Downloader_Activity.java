/*
 * Turns a pasted video link into a downloadable .mp4 address by driving a hidden-then-shown
 * WebView through a script-based extraction page. COMMANDO_Constant.commando_extractorData is
 * split into pieces that supply the user agent, page URL and the scripts run against that page.
 * After the page finishes, commando_checkDivRunnable polls once a second until one script reports
 * readiness, then reads a list of links and keeps the first containing ".mp4" in
 * COMMANDO_Constant.commando_extractVideoUrl before opening the preview screen. The shared flag
 * COMMANDO_Constant.commando_continueEvaluating, together with handler callback removal, stops
 * polling on success, failure, cancel or back.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_URL_Downloader;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Video_PreviewActivity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Downloader.COMMANDO_Image_Download_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Browser_Function_Ativity;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityUrlDownloaderBinding;
import com.monstertechno.adblocker.AdBlockerWebView;
import com.monstertechno.adblocker.util.AdBlocker;

public class COMMANDO_URL_Downloader_Activity extends AppCompatActivity {
    public static boolean commando_continueEvaluating = true;
    /**
     * Pieces of the extractor data, read by index 0 through 7: user agent, page URL, and six
     * scripts.
     */
    String[] commando_dataArray;
    /**
     * Holds the link as read from the input field each time a page finishes loading.
     */
    String commando_videoUrl = "";
    CommandoActivityUrlDownloaderBinding commando_binding;
    int commando_type = 0;

    public ProgressDialog commando_progressDialog;


    /**
     * Bound to the main looper so the polling runnable touches the WebView on the UI thread.
     */
    Handler commando_handler = new Handler(Looper.getMainLooper());
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commando_binding = CommandoActivityUrlDownloaderBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());

        new Native_Ads(this).Native_Ad(findViewById(R.id.nativeAd));

        commando_Init_Toolbar();
        commando_Init_Content();

        commando_type = getIntent().getIntExtra("type", 0);
    }

    public void commando_Init_Toolbar() {
        commando_binding.commandoToolbar.commandoTvTittle.setText("Video Downloader");
        // The delimiter is escaped because split takes a regex; for example "a$$b$$c" yields three
        // pieces.
        commando_dataArray = COMMANDO_Constant.commando_extractorData.split("\\$\\$");

        commando_binding.commandoToolbar.commandoIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        commando_binding.commandoToolbar.commandoIvDownload.setVisibility(View.VISIBLE);
    }

    public void commando_Init_Content() {
        // This toolbar icon opens the image download screen, only after the interstitial closes.
        commando_binding.commandoToolbar.commandoIvDownload.setOnClickListener(view -> {
            new Interstitial_Ads().showInterstitialView(COMMANDO_URL_Downloader_Activity.this, new Interstitial_Ads.AdCloseListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(COMMANDO_URL_Downloader_Activity.this, COMMANDO_Image_Download_Activity.class);
                    startActivity(intent);
                }
            });
        });

        commando_binding.commandoTvBrowser.setOnClickListener(view -> {
            Intent intent = new Intent(COMMANDO_URL_Downloader_Activity.this, COMMANDO_Browser_Function_Ativity.class);
            new Interstitial_Ads().showInterstitialView(COMMANDO_URL_Downloader_Activity.this, new Interstitial_Ads.AdCloseListener() {
                @Override
                public void onAdClosed() {
                    startActivity(intent);
                }
            });
        });

        // Only the first clip item is read; its text replaces whatever the link field held.
        commando_binding.commandoTvPaste.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

            if (clipboard.hasPrimaryClip()) {
                ClipData clip = clipboard.getPrimaryClip();
                ClipData.Item item = clip.getItemAt(0);

                // Non-text clips (e.g. images) have no text
                if (item.getText() == null) {
                    Toast.makeText(COMMANDO_URL_Downloader_Activity.this, "No Text Copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                String pastedText = item.getText().toString();

                commando_binding.commandoEtLink.setText(pastedText);
            } else {
                Toast.makeText(COMMANDO_URL_Downloader_Activity.this, "No Text Copied", Toast.LENGTH_SHORT).show();
            }
        });

        // A second paste button with the same behaviour as the first.
        commando_binding.commandoTvPaste1.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

            if (clipboard.hasPrimaryClip()) {
                ClipData clip = clipboard.getPrimaryClip();
                ClipData.Item item = clip.getItemAt(0);

                // Non-text clips (e.g. images) have no text
                if (item.getText() == null) {
                    Toast.makeText(COMMANDO_URL_Downloader_Activity.this, "No Text Copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                String pastedText = item.getText().toString();

                commando_binding.commandoEtLink.setText(pastedText);
            } else {
                Toast.makeText(COMMANDO_URL_Downloader_Activity.this, "No Text Copied", Toast.LENGTH_SHORT).show();
            }
        });

        // The WebView is hidden first; commando_loadWebView shows it again.
        commando_binding.commandoTvDownload.setOnClickListener(view -> {
            commando_binding.webview.setVisibility(View.GONE);

            String url = commando_binding.commandoEtLink.getText().toString().trim();
            if (url == null || url.isEmpty()) {
                Toast.makeText(COMMANDO_URL_Downloader_Activity.this, "Enter Video URL", Toast.LENGTH_SHORT).show();
            } else {
                // Only checks that the pieces exist, while the extraction itself reads up to index
                // 7.
                if (commando_dataArray.length != 0) {

                    // Reset so polling can run again after an earlier cancel, back press or
                    // finished extraction had cleared it.
                    COMMANDO_Constant.commando_continueEvaluating = true;
                    commando_loadWebView();
                }
            }
        });

    }

    @SuppressLint("SetJavaScriptEnabled")
    public void commando_loadWebView() {
        commando_binding.webview.setVisibility(View.VISIBLE);
        // A new dialog is built on each tap; cancelling it by back or outside tap stops polling
        // and page loading.
        commando_progressDialog = new ProgressDialog(this);
        commando_progressDialog.setMessage("Extracting video...");
        commando_progressDialog.setCancelable(true);
        commando_progressDialog.show();
        commando_progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (commando_progressDialog != null && commando_progressDialog.isShowing()) {
                    commando_progressDialog.dismiss();
                }
                commando_handler.removeCallbacks(commando_checkDivRunnable);
                COMMANDO_Constant.commando_continueEvaluating = false;
                commando_binding.webview.stopLoading();
            }
        });

        // Sets up the ad-blocking library on this WebView before the remaining settings are
        // applied.
        new AdBlockerWebView.init(this).initializeWebView(commando_binding.webview);

        commando_binding.webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        commando_binding.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        commando_binding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        commando_binding.webview.getSettings().setDomStorageEnabled(true);
        commando_binding.webview.getSettings().setUseWideViewPort(true);
        commando_binding.webview.getSettings().setLoadWithOverviewMode(true);
        commando_binding.webview.getSettings().setJavaScriptEnabled(true);

        // The user agent and the page to load come from pieces 0 and 1.
        commando_binding.webview.getSettings().setUserAgentString(commando_dataArray[0]);
        commando_binding.webview.loadUrl(commando_dataArray[1]);

        // The client is set right after loadUrl; loading runs asynchronously, so the page
        // callbacks already go to this client.
        commando_binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(final WebView view, String url) {
                // Requests the ad blocker matches get an empty response instead of loading.
                return AdBlockerWebView.blockAds(view, url) ? AdBlocker.createEmptyResource() :
                        super.shouldInterceptRequest(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Re-shows the dialog for each new page load, including one that starts after a
                // result has dismissed it.
                if (commando_progressDialog != null) {
                    commando_progressDialog.show();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                commando_videoUrl = commando_binding.commandoEtLink.getText().toString().trim();
                if (commando_videoUrl != null && !commando_videoUrl.isEmpty()) {
                    // Escaped so the link stays inside the single-quoted JS string
                    String escapedUrl = commando_videoUrl.replace("\\", "\\\\").replace("'", "\\'");
                    // Piece 2 is completed with the escaped link, a closing quote and a semicolon,
                    // so it must end inside an open single-quoted string; piece 3 then runs on the
                    // same page.
                    commando_binding.webview.evaluateJavascript(commando_dataArray[2] + escapedUrl + "';", null);
                    commando_binding.webview.evaluateJavascript(commando_dataArray[3], null);
                } else {
                    Toast.makeText(COMMANDO_URL_Downloader_Activity.this, "Invalid url", Toast.LENGTH_SHORT).show();
                }

                // Polling starts even when the link was empty; it continues until something clears
                // the flag.
                commando_handler.post(commando_checkDivRunnable);
            }
        });
    }

    /**
     * One polling step: it checks readiness with piece 4 and, in the same step, checks for an
     * error with piece 6.
     */
    Runnable commando_checkDivRunnable = new Runnable() {
        @Override
        public void run() {
            if (COMMANDO_Constant.commando_continueEvaluating) {
                commando_binding.webview.evaluateJavascript(commando_dataArray[4], new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // evaluateJavascript returns JSON text, so a boolean result arrives as the
                        // string "true"; anything else reschedules this step.
                        if ("true".equals(value)) {
                            commando_binding.webview.evaluateJavascript(commando_dataArray[5], new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    if (!value.isEmpty()) {
                                        // The result is a JSON array string; for example
                                        // ["x.jpg","y.mp4"] becomes "x.jpg and y.mp4" after
                                        // dropping the brackets and splitting, and the quote left
                                        // at either end is stripped below, giving y.mp4.
                                        String[] urls = value.substring(1, value.length() - 1).split("\",\"");
                                        // A result with no video must not reuse an earlier link.
                                        COMMANDO_Constant.commando_extractVideoUrl = "";
                                        for (String url : urls) {
                                            if (url != null && url.contains(".mp4")) {
                                                COMMANDO_Constant.commando_extractVideoUrl = url.replaceAll("^\"|\"$", "");
                                                break;
                                            }
                                        }

                                        // Results only count while the dialog is showing, so a
                                        // result arriving after a cancel is ignored.
                                        if (commando_progressDialog != null && commando_progressDialog.isShowing()) {
                                            commando_progressDialog.dismiss();
                                            if (COMMANDO_Constant.commando_extractVideoUrl != null && !COMMANDO_Constant.commando_extractVideoUrl.isEmpty()) {
                                                commando_handler.removeCallbacks(commando_checkDivRunnable);
                                                COMMANDO_Constant.commando_continueEvaluating = false;
                                                commando_binding.webview.stopLoading();
                                                // On success polling and loading stop, and the
                                                // preview screen opens after the interstitial
                                                // closes, replacing this one.
                                                new Interstitial_Ads().showInterstitialView(COMMANDO_URL_Downloader_Activity.this, new Interstitial_Ads.AdCloseListener() {
                                                    @Override
                                                    public void onAdClosed() {
                                                        startActivity(new Intent(COMMANDO_URL_Downloader_Activity.this, COMMANDO_Video_PreviewActivity.class));
                                                        finish();
                                                    }
                                                });

                                            } else {
                                                // No .mp4 link was found, so polling stops and only
                                                // a toast reports it.
                                                commando_handler.removeCallbacks(commando_checkDivRunnable);
                                                COMMANDO_Constant.commando_continueEvaluating = false;
                                                commando_binding.webview.stopLoading();
                                                Toast.makeText(COMMANDO_URL_Downloader_Activity.this, "Failed video", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                }
                            });

                        } else {
                            // Not ready yet: the same step runs again after 1000 ms.
                            commando_handler.postDelayed(commando_checkDivRunnable, 1000);
                        }
                    }
                });


                // Piece 6 reports whether the page shows an error; piece 7 then reads its text.
                commando_binding.webview.evaluateJavascript(commando_dataArray[6], new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        if ("true".equals(value)) {

                            commando_binding.webview.evaluateJavascript(commando_dataArray[7], new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    if (commando_progressDialog != null && commando_progressDialog.isShowing()) {
                                        commando_progressDialog.dismiss();
                                        if (value != null && !value.isEmpty()) {
                                            commando_handler.removeCallbacks(commando_checkDivRunnable);
                                            COMMANDO_Constant.commando_continueEvaluating = false;
                                            commando_binding.webview.stopLoading();
                                            // The error text is shown with every ":-(" removed and
                                            // ends polling, though the returned JSON quotes stay
                                            // in the message.
                                            Toast.makeText(COMMANDO_URL_Downloader_Activity.this, value.replace(":-(", ""), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            });
                        }
                    }
                });

            }
        }

    };

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        // Polling and loading stop before the ad, so no callback acts on a closing screen.
        if (commando_handler != null) {
            commando_handler.removeCallbacks(commando_checkDivRunnable);
        }
        COMMANDO_Constant.commando_continueEvaluating = false;
        commando_binding.webview.stopLoading();
        new Interstitial_Ads().BackshowInterstitial(this, new Interstitial_Ads.AdCloseListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }

}
