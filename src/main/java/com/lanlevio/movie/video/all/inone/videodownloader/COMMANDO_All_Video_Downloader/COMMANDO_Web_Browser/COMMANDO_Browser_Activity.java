/*
 * Runs an in-app web browser that loads either a search query or a URL passed by intent, records
 * visits in a history database, and inspects each resource a page loads for video links. Each
 * loaded resource URL goes to a fresh COMMANDO_ContentSearch; when one reports a non-empty link,
 * the link is stored in COMMANDO_Constant.commando_extractVideoUrl and the download button
 * appears, which opens the video preview screen after an interstitial ad. The toolbar search field
 * doubles as the address bar, and its text is what bookmarking, copying, sharing and naming act
 * on. Submitted URLs are also written into the shared tab list at the shared tab position, and
 * onResume shows the tab count.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.Interstitial_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_ContentSearch;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Video_PreviewActivity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_URL_Downloader.COMMANDO_URL_Downloader_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Downloader.COMMANDO_Image_Download_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Database.COMMANDO_Bookmark_Database;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Database.COMMANDO_History_Database;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityBrowserBinding;
import com.monstertechno.adblocker.AdBlockerWebView;
import com.monstertechno.adblocker.util.AdBlocker;

import java.util.List;

public class COMMANDO_Browser_Activity extends AppCompatActivity {

    COMMANDO_Bookmark_Database commandoBookmark_database;
    COMMANDO_History_Database commando_History_database;
    CommandoActivityBrowserBinding commando_binding;
    /**
     * commando_web_url holds the "Web_URL" extra, which is always treated as search terms;
     * commando_web_main_url holds the "Web_Main_URL" extra, which is loaded as an address.
     */
    String commando_web_url, commando_web_main_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commando_binding = CommandoActivityBrowserBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());
        // Order matters: commando_Toolbar creates both databases, and commando_Content uses the
        // history database as soon as it runs.
        commando_Toolbar();
        commando_Content();
        commando_Manage_Bottom_Bar();
    }

    public void commando_Toolbar() {

        commando_binding.commandoToolbar.commandoIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        commandoBookmark_database = new COMMANDO_Bookmark_Database(this);
        commando_History_database = new COMMANDO_History_Database(this);
    }

    public void commando_Content() {

        commando_web_url = getIntent().getStringExtra("Web_URL");
        commando_web_main_url = getIntent().getStringExtra("Web_Main_URL");
        WebSettings webSettings = commando_binding.commandoWebView.getSettings();
        // These settings hold only for the plain homepage load in the last branch below;
        // commando_loadBrowserWeb sets its own user agent on every call.
        webSettings.setUserAgentString("Mozilla/5.0 (Windows Phone 8.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/118.0.5993.120 Safari/537.36");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        if (commando_web_url != null) {
            String commando_search_page = "https://www.google.com/search?q=" + Uri.encode(commando_web_url);
            commando_loadBrowserWeb(commando_search_page);
            commando_binding.commandoToolbar.commandoEtSearch.setText(commando_search_page);
            commando_History_database.Insert_History_Data(commando_Name(), commando_binding.commandoToolbar.commandoEtSearch.getText().toString());

        } else if (commando_web_main_url != null) {
            commando_loadBrowserWeb(commando_web_main_url);
            commando_binding.commandoToolbar.commandoEtSearch.setText(commando_web_main_url);
            // A direct URL is stored in history with the bar text as both its name and its
            // address.
            commando_History_database.Insert_History_Data(commando_binding.commandoToolbar.commandoEtSearch.getText().toString(), commando_binding.commandoToolbar.commandoEtSearch.getText().toString());
        } else {

            // Without either extra the homepage is loaded with loadUrl directly. The ad-blocking,
            // video-scanning client from commando_loadBrowserWeb is therefore installed only after
            // the user submits something.
            commando_binding.commandoToolbar.commandoEtSearch.requestFocus();
            commando_binding.commandoWebView.loadUrl("https://www.google.com/");
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(commando_binding.commandoToolbar.commandoEtSearch, InputMethodManager.SHOW_FORCED);
        }

        commando_binding.commandoToolbar.commandoEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                String commando_search_url = commando_binding.commandoToolbar.commandoEtSearch.getText().toString().trim();
                // Empty or blank input loads nothing, writes no history and leaves the keyboard
                // open.
                if (commando_search_url != null && !commando_search_url.isEmpty()) {
                    if (commando_search_url.startsWith("https://") || commando_search_url.startsWith("http://")) {
                        commando_loadBrowserWeb(commando_search_url);
                        commando_binding.commandoToolbar.commandoEtSearch.setText(commando_search_url);
                        COMMANDO_Web_Browser_Constant.commando_tab_list.set(COMMANDO_Web_Browser_Constant.commando_tab_position, commando_search_url);

                    } else {
                        String commando_search_page = "https://www.google.com/search?q=" + Uri.encode(commando_search_url);
                        commando_loadBrowserWeb(commando_search_page);
                        commando_binding.commandoToolbar.commandoEtSearch.setText(commando_search_page);
                        COMMANDO_Web_Browser_Constant.commando_tab_list.set(COMMANDO_Web_Browser_Constant.commando_tab_position, commando_search_page);
                    }

                    // History stores the raw typed text as the name and the final loaded URL, read
                    // back from the bar, as the address.
                    commando_History_database.Insert_History_Data(commando_search_url, commando_binding.commandoToolbar.commandoEtSearch.getText().toString());
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(commando_binding.commandoToolbar.commandoEtSearch.getWindowToken(), 0);
                }
                return true;
            }
        });

        commando_binding.commandoDownloadFab.setOnClickListener(view -> {

            // The button is hidden once tapped, so it reappears only when a later resource reports
            // another link. The link it acts on was stored in
            // COMMANDO_Constant.commando_extractVideoUrl by onVideoFound.
            commando_binding.commandoDownloadFab.setVisibility(View.GONE);
            new Interstitial_Ads().showInterstitialView(COMMANDO_Browser_Activity.this, new Interstitial_Ads.AdCloseListener() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(COMMANDO_Browser_Activity.this, COMMANDO_Video_PreviewActivity.class));
                    finish();
                }
            });
        });

        commando_binding.commandoToolbar.commandoIvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commando_binding.commandoWebView.reload();
            }
        });

        commando_binding.commandoToolbar.commandoIvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(commando_binding.commandoToolbar.commandoEtSearch.getWindowToken(), 0);
                commando_Open_Pop_Up();
            }
        });
    }

    /**
     * Each call re-runs the ad-blocker setup on the same WebView, resets the user agent and
     * JavaScript, loads the URL, mirrors it into the bar, and replaces the WebViewClient with a
     * new one.
     */
    public void commando_loadBrowserWeb(String url) {
        new AdBlockerWebView.init(this).initializeWebView(commando_binding.commandoWebView);
        commando_binding.commandoWebView.getSettings().setUserAgentString("Mozilla/5.0 (Windows Phone 8.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/114.0.0.0 Safari/537.36");
        commando_binding.commandoWebView.getSettings().setJavaScriptEnabled(true);
        commando_binding.commandoWebView.loadUrl(url);
        commando_binding.commandoToolbar.commandoEtSearch.setText(url);

        commando_binding.commandoWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

                // The url parameter is the individual resource being fetched, while getUrl and
                // getTitle give the page that contains it. The search receives both the candidate
                // link and its page context.
                String web_url = view.getUrl();
                String web_name = view.getTitle();

                // A new search is started for every resource load, so a busy page can have many
                // running at once. onVideoFound posts to the UI thread before it touches views.
                new COMMANDO_ContentSearch(COMMANDO_Browser_Activity.this, url, web_url, web_name) {
                    @Override
                    public void onStartInspectingURL() {

                    }

                    @Override
                    public void onVideoFound(String size, String type, String link, String name, String page) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The most recent non-empty link overwrites any earlier one, so
                                // the download button always targets the last video found.
                                if (link != null && !link.isEmpty()) {
                                    COMMANDO_Constant.commando_extractVideoUrl = link;
                                    commando_binding.commandoDownloadFab.setVisibility(View.VISIBLE);
                                }
                            }
                        });

                    }

                    @Override
                    public void onFinishedInspectingURL(boolean finished) {
                    }
                }.start();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Requests the ad blocker matches are answered with an empty resource instead of
                // going to the network.
                if (AdBlockerWebView.blockAds(view, url)) {
                    return AdBlocker.createEmptyResource();
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webResourceRequest) {

                String urlNewString = webResourceRequest.getUrl().toString();
                // blob: URLs are reloaded by the view itself and reported as handled. Every other
                // URL returns false, so the WebView loads it normally in place.
                if (urlNewString.startsWith("blob:")) {
                    view.loadUrl(urlNewString);
                    return true;
                } else {
                    return false;
                }

            }
        });
    }

    public void commando_Manage_Bottom_Bar() {

        commando_binding.commandoBottomBar.commandoIvPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Previous shares onBackPressed, so it steps back through WebView history and
                // finishes the activity only when there is none.
                onBackPressed();
            }
        });

        commando_binding.commandoBottomBar.commandoIvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commando_binding.commandoWebView.canGoForward()) {
                    commando_binding.commandoWebView.goForward();
                } else {
                    Toast.makeText(COMMANDO_Browser_Activity.this, "No Forward  Page Found", Toast.LENGTH_SHORT).show();
                }
            }
        });

        commando_binding.commandoBottomBar.commandoIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Interstitial_Ads().showInterstitialView(COMMANDO_Browser_Activity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        // This button and the download button finish the browser after the ad,
                        // while New Tab and the image downloader leave it on the back stack.
                        startActivity(new Intent(COMMANDO_Browser_Activity.this, COMMANDO_URL_Downloader_Activity.class));
                        finish();
                    }
                });
            }
        });

        commando_binding.commandoBottomBar.commandoTvNewTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Interstitial_Ads().showInterstitialView(COMMANDO_Browser_Activity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(COMMANDO_Browser_Activity.this, COMMANDO_New_Tab_Activity.class));
                    }
                });
            }
        });

        commando_binding.commandoBottomBar.commandoIvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Interstitial_Ads().showInterstitialView(COMMANDO_Browser_Activity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(COMMANDO_Browser_Activity.this, COMMANDO_Image_Download_Activity.class));
                    }
                });
            }
        });
    }

    private void commando_Open_Pop_Up() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final View customView = inflater.inflate(R.layout.commando_browser_menu, null);
        // Passing true makes the popup focusable, so a touch outside it or the back key dismisses
        // it.
        final PopupWindow popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Posting to the menu icon defers showing the popup until the icon's message queue runs,
        // so the anchor is attached when showAtLocation is called. The position is a fixed offset
        // from the top of the window.
        commando_binding.commandoToolbar.commandoIvMenu.post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(commando_binding.commandoToolbar.commandoIvMenu, Gravity.TOP, 280, 190);
            }
        });

        LinearLayout ln_addBookmark = customView.findViewById(R.id.commando_ln_add_bookmark);
        LinearLayout ln_bookMark = customView.findViewById(R.id.commando_ln_bookmark);
        LinearLayout ln_copyURL = customView.findViewById(R.id.commando_ln_copy_url);
        LinearLayout ln_shareURL = customView.findViewById(R.id.commando_ln_share_url);
        LinearLayout ln_history = customView.findViewById(R.id.commando_ln_history);
        LinearLayout ln_setting = customView.findViewById(R.id.commando_ln_setting);

        // The bookmark name comes from commando_Name, or is the bar URL itself when that has no
        // path segment.
        ln_addBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Bookmarking needs a non-empty bar; the popup is dismissed in both cases.
                if (!commando_binding.commandoToolbar.commandoEtSearch.getText().toString().equals("")) {
                    String commando_url = commando_binding.commandoToolbar.commandoEtSearch.getText().toString();
                    String commando_name = commando_Name();
                    commandoBookmark_database.insertBookmarkData(commando_name != null ? commando_name : commando_url, commando_url);
                    Toast.makeText(COMMANDO_Browser_Activity.this, "Data Added To Bookmark", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(COMMANDO_Browser_Activity.this, "No Data To Add Bookmark", Toast.LENGTH_SHORT).show();
                }
                popupWindow.dismiss();
            }
        });

        ln_bookMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed only inside the ad-close callback, so it stays up until
                // the ad finishes.
                new Interstitial_Ads().showInterstitialView(COMMANDO_Browser_Activity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(COMMANDO_Browser_Activity.this, COMMANDO_Bookmark_Activity.class));
                        popupWindow.dismiss();
                    }
                });
            }
        });

        ln_copyURL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!commando_binding.commandoToolbar.commandoEtSearch.getText().toString().equals("")) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip carries the bar text exactly as shown, which after a search is the
                    // full search URL rather than the typed words.
                    ClipData clip = ClipData.newPlainText("Label", commando_binding.commandoToolbar.commandoEtSearch.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(COMMANDO_Browser_Activity.this, "Text Copied!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(COMMANDO_Browser_Activity.this, "No Text To Copy", Toast.LENGTH_SHORT).show();
                }
                popupWindow.dismiss();
            }
        });

        ln_shareURL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!commando_binding.commandoToolbar.commandoEtSearch.getText().toString().equals("")) {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_TEXT, commando_binding.commandoToolbar.commandoEtSearch.getText().toString());
                    // The chooser is shown even when a single app can handle the share, and the
                    // popup is dismissed right after it opens.
                    startActivity(Intent.createChooser(i, "Share via"));
                } else {
                    Toast.makeText(COMMANDO_Browser_Activity.this, "No Text To Share", Toast.LENGTH_SHORT).show();
                }
                popupWindow.dismiss();
            }
        });

        ln_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Interstitial_Ads().showInterstitialView(COMMANDO_Browser_Activity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(COMMANDO_Browser_Activity.this, COMMANDO_History_Activity.class));
                        popupWindow.dismiss();
                    }
                });
            }
        });

        ln_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Interstitial_Ads().showInterstitialView(COMMANDO_Browser_Activity.this, new Interstitial_Ads.AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(COMMANDO_Browser_Activity.this, COMMANDO_Browser_Setting_Activity.class));
                        popupWindow.dismiss();
                    }
                });
            }
        });
    }

    public String commando_Name() {
        String commando_name = null;
        String url = commando_binding.commandoToolbar.commandoEtSearch.getText().toString();
        Uri uri = Uri.parse(url);
        List<String> segments = uri.getPathSegments();
        if (segments.size() > 0) {
            commando_name = segments.get(segments.size() - 1);
        }
        return commando_name;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Seeds the shared tab list with "Homepage" when it is empty, so the count shown is at
        // least 1.
        if (COMMANDO_Web_Browser_Constant.commando_tab_list.size() == 0) {
            COMMANDO_Web_Browser_Constant.commando_tab_list.add("Homepage");
        }
        // Concatenating with "" makes the count a String; setText with a plain int would be read
        // as a resource id.
        commando_binding.commandoBottomBar.commandoTvNewTab.setText("" + COMMANDO_Web_Browser_Constant.commando_tab_list.size());
    }

    @Override
    public void onBackPressed() {
        // A throttled press is ignored. Otherwise the WebView's own history is consumed first, and
        // the activity finishes only when there is nothing left to go back to.
        if (!COMMANDO_Constant.OnBackPressSlow()) {
            return;
        }
        if (commando_binding.commandoWebView.canGoBack()) {
            commando_binding.commandoWebView.goBack();
        } else {
            finish();
        }
    }
}
