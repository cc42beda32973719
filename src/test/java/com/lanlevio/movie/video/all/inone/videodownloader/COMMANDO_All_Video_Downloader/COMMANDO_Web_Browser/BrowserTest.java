/*
 * Robolectric tests drive the browser screens through their views and check the results: the
 * loaded URL, the shared tab list, the history and bookmark databases, the WebView client's
 * answers and the intents that get started. Before each test, setUp resets the ad-click
 * preferences and empties the static tab list and position in COMMANDO_Web_Browser_Constant,
 * because every activity reads and writes those statics. Several tests chain screens by hand. They
 * capture the intent one activity starts and build the next activity from it, as the system would.
 * The helpers lay lists out at a fixed size so that their rows exist to be clicked.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.AppPreference;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Video_PreviewActivity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Database.COMMANDO_Bookmark_Database;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Database.COMMANDO_History_Database;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Get_Permission;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Images_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.Common_Code.COMMANDO_MainActivity;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    /**
     * Search queries are appended to this prefix, so an expected URL is SEARCH followed by the
     * query in percent-encoded form.
     */
    private static final String SEARCH = "https://www.google.com/search?q=";

    @Before
    public void setUp() {
        // Ads on with no interstitial due: every ad-gated move goes ahead at once.
        AppPreference preference = new AppPreference(RuntimeEnvironment.getApplication());
        preference.set_Click_Flag("on");
        preference.set_Click_Count("0");
        preference.set_Back_Click_Count("0");
        // The tab list and position are static, so without this reset tabs from an earlier test
        // would change the sizes and positions asserted below.
        COMMANDO_Web_Browser_Constant.commando_tab_list.clear();
        COMMANDO_Web_Browser_Constant.commando_tab_position = 0;
    }

    /**
     * Runs the tasks posted to the main looper, such as popups and ad-gated activity starts that a
     * click only schedules.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * With a null address the Web_Main_URL extra is left out, so the browser opens with no start
     * address. setup() takes the activity through create, start and resume.
     */
    private static COMMANDO_Browser_Activity browser(String mainUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), COMMANDO_Browser_Activity.class);
        if (mainUrl != null) {
            intent.putExtra("Web_Main_URL", mainUrl);
        }
        return Robolectric.buildActivity(COMMANDO_Browser_Activity.class, intent).setup().get();
    }

    /**
     * A RecyclerView creates no child views until it has been measured and laid out, so a
     * 1080x1920 pass is forced first. getChildAt counts visible children, which matches the
     * adapter position for the first rows of a short list.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so each call returns the
     * next start. If nothing was started, it returns null and getComponent throws, which fails the
     * test.
     */
    private static Intent nextStarted(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void typedWordLoadsTheSearchAndHistoryListsIt() {
        COMMANDO_Browser_Activity browser = browser(null);
        EditText bar = browser.commando_binding.commandoToolbar.commandoEtSearch;
        // The spaces around the word are expected to be trimmed, so " cats " loads SEARCH +
        // "cats".
        bar.setText(" cats ");
        bar.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals(SEARCH + "cats", shadowOf(browser.commando_binding.commandoWebView).getLastLoadedUrl());
        // The search is the only tab entry because setUp cleared the list.
        assertEquals(Arrays.asList(SEARCH + "cats"), COMMANDO_Web_Browser_Constant.commando_tab_list);

        // A new history screen reads the same database the browser wrote to. The title it shows is
        // the typed word, and the URL is the full search address.
        COMMANDO_History_Activity history = Robolectric.buildActivity(COMMANDO_History_Activity.class).setup().get();
        View row = row(history.commando_binding.commandoRlHistoryRecycle, 0);
        assertEquals("cats", text(row, R.id.commando_tv_tittle));
        assertEquals(SEARCH + "cats", text(row, R.id.commando_tv_url));

        // Clearing history has to empty both the visible list, which shows the no-data view, and
        // the stored rows.
        history.commando_binding.commandoToolbar.commandoIvDeleteHistory.performClick();
        assertEquals(View.VISIBLE, history.commando_binding.commandoTvNodataFound.getVisibility());
        assertTrue(new COMMANDO_History_Database(history).getHistoryData().isEmpty());
    }

    @Test
    public void searchSignsAreKeptAndHistoryOpensTheRowsAddressInANewTab() {
        COMMANDO_Browser_Activity browser = browser(null);
        EditText bar = browser.commando_binding.commandoToolbar.commandoEtSearch;
        bar.setText("salt & pepper #1+2");
        bar.onEditorAction(EditorInfo.IME_ACTION_GO);
        // Each sign is percent-encoded: space to %20, & to %26, # to %23 and + to %2B. Left raw, &
        // would split the query, # would start a fragment and + would read as a space.
        String search = SEARCH + "salt%20%26%20pepper%20%231%2B2";
        assertEquals(search, shadowOf(browser.commando_binding.commandoWebView).getLastLoadedUrl());
        assertEquals(Arrays.asList(search), COMMANDO_Web_Browser_Constant.commando_tab_list);

        // Tapping the row sends its address back, and the same search loads.
        COMMANDO_History_Activity history = Robolectric.buildActivity(COMMANDO_History_Activity.class).setup().get();
        // Tapping the row starts the browser with the row's address in Web_Main_URL, and the
        // rebuilt browser loads that address unchanged rather than searching for it again.
        row(history.commando_binding.commandoRlHistoryRecycle, 0).performClick();
        Intent again = nextStarted(history, COMMANDO_Browser_Activity.class);
        assertEquals(search, again.getStringExtra("Web_Main_URL"));
        assertEquals(search, shadowOf(Robolectric.buildActivity(COMMANDO_Browser_Activity.class, again).setup().get().commando_binding.commandoWebView).getLastLoadedUrl());

        // "Open in new tab" opens the row's address itself, as a new tab.
        history = Robolectric.buildActivity(COMMANDO_History_Activity.class).setup().get();
        // On a history row, the icon with the delete id opens a popup menu instead of deleting at
        // once.
        row(history.commando_binding.commandoRlHistoryRecycle, 0).findViewById(R.id.commando_iv_delete).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem newTab = menu.getMenu().findItem(R.id.commando_open_in_new_tab);
        // The listener returns true to report that it handled the item.
        assertTrue(shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(newTab));
        Intent tab = nextStarted(history, COMMANDO_Browser_Activity.class);
        // The new tab is appended at the end, and the current position moves to it.
        assertEquals(search, COMMANDO_Web_Browser_Constant.commando_tab_list.get(COMMANDO_Web_Browser_Constant.commando_tab_list.size() - 1));
        assertEquals(COMMANDO_Web_Browser_Constant.commando_tab_list.size() - 1, COMMANDO_Web_Browser_Constant.commando_tab_position);
        assertEquals(search, shadowOf(Robolectric.buildActivity(COMMANDO_Browser_Activity.class, tab).setup().get().commando_binding.commandoWebView).getLastLoadedUrl());

        // A site opened by its address comes back as that site, not as a search for it.
        browser("https://vimeo.com/");
        history = Robolectric.buildActivity(COMMANDO_History_Activity.class).setup().get();
        row(history.commando_binding.commandoRlHistoryRecycle, 0).performClick();
        again = nextStarted(history, COMMANDO_Browser_Activity.class);
        assertEquals("https://vimeo.com/", shadowOf(Robolectric.buildActivity(COMMANDO_Browser_Activity.class, again).setup().get().commando_binding.commandoWebView).getLastLoadedUrl());
    }

    @Test
    public void blobLinkInsideAPageIsLoadedAndOtherLinksAreLeftToTheView() {
        COMMANDO_Browser_Activity browser = browser("https://example.com/");
        WebView web = browser.commando_binding.commandoWebView;
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A blob: URL names in-memory data of the page that loaded it.
        String blob = "blob:https://example.com/5f0c7a1e";
        // True means the client took over and loaded the URL itself, which the last loaded URL
        // confirms.
        assertTrue(client.shouldOverrideUrlLoading(web, request(blob)));
        assertEquals(blob, shadowOf(web).getLastLoadedUrl());
        // False hands an ordinary link back to the WebView. The client loads nothing, so the last
        // loaded URL is still the blob.
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://example.com/next")));
        assertEquals(blob, shadowOf(web).getLastLoadedUrl());
    }

    /**
     * A minimal request in which only the URL varies. It is a main-frame GET with a user gesture
     * and no headers.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void bookmarkOfAHomePageIsListedOpensTheBrowserAndIsDeleted() {
        // The home page has no path segment, so the bookmark takes the address as its title.
        COMMANDO_Browser_Activity browser = browser("https://example.com/");
        // The menu appears as a popup window posted to the looper, so the looper is idled before
        // the latest window is read.
        browser.commando_binding.commandoToolbar.commandoIvMenu.performClick();
        idle();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.findViewById(R.id.commando_ln_add_bookmark).performClick();
        assertEquals("Data Added To Bookmark", ShadowToast.getTextOfLatestToast());

        COMMANDO_Bookmark_Activity bookmarks = Robolectric.buildActivity(COMMANDO_Bookmark_Activity.class).setup().get();
        RecyclerView list = bookmarks.commando_binding.commandoRlBookmarkRecycle;
        View row = row(list, 0);
        assertEquals("https://example.com/", text(row, R.id.commando_tv_tittle));
        row.performClick();
        // Bookmarks reopen the browser through the Web_URL extra, not the Web_Main_URL extra that
        // history uses.
        assertEquals("https://example.com/", nextStarted(bookmarks, COMMANDO_Browser_Activity.class).getStringExtra("Web_URL"));

        // Deleting has to remove the row from both the adapter and the database.
        row.findViewById(R.id.commando_iv_delete).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(new COMMANDO_Bookmark_Database(bookmarks).getBookmarkData().isEmpty());
    }

    @Test
    public void newTabIsAddedThenRemovedButTheLastTabStays() {
        COMMANDO_Browser_Activity browser = browser(null);
        // The new-tab button starts the tab screen only after posted work runs, so idle() comes
        // before the check.
        browser.commando_binding.commandoBottomBar.commandoTvNewTab.performClick();
        idle();
        Intent toTabs = nextStarted(browser, COMMANDO_New_Tab_Activity.class);
        COMMANDO_New_Tab_Activity tabs = Robolectric.buildActivity(COMMANDO_New_Tab_Activity.class, toTabs).setup().get();
        // One tab already existed, so adding one makes two and moves the position to index 1.
        tabs.commando_binding.commandoIvAdd.performClick();
        assertEquals(2, COMMANDO_Web_Browser_Constant.commando_tab_list.size());
        assertEquals(1, COMMANDO_Web_Browser_Constant.commando_tab_position);
        nextStarted(tabs, COMMANDO_Browser_Activity.class);

        // A rebuilt tab screen lists both tabs.
        tabs = Robolectric.buildActivity(COMMANDO_New_Tab_Activity.class).setup().get();
        RecyclerView list = tabs.commando_binding.commandoRlTabRecycle;
        // Deleting the second tab leaves one. Deleting that last one still leaves the list at size
        // 1.
        row(list, 1).findViewById(R.id.commando_iv_delete).performClick();
        assertEquals(1, COMMANDO_Web_Browser_Constant.commando_tab_list.size());
        row(list, 0).findViewById(R.id.commando_iv_delete).performClick();
        assertEquals(1, COMMANDO_Web_Browser_Constant.commando_tab_list.size());
    }

    @Test
    public void videoResourceShowsTheDownloadButtonWhichOpensThePreview() throws Exception {
        // Port 0 lets the system pick a free port. A backlog of 0 uses the default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The path has no video file extension, so only the Content-Type header marks the response
        // as video.
        server.createContext("/clip", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "video/mp4");
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write(new byte[4]);
            exchange.close();
        });
        server.start();
        try {
            String clip = "http://127.0.0.1:" + server.getAddress().getPort() + "/clip";
            COMMANDO_Browser_Activity browser = browser("https://example.com/videos");
            WebView web = browser.commando_binding.commandoWebView;
            WebViewClient client = shadowOf(web).getWebViewClient();
            View fab = browser.commando_binding.commandoDownloadFab;
            assertEquals(View.GONE, fab.getVisibility());

            // Detection finishes asynchronously. The loop polls up to 100 times at 50 ms each, at
            // most 5 s, and idles the main looper each time so that posted UI changes are applied.
            client.onLoadResource(web, clip);
            for (int i = 0; i < 100 && fab.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(50);
                idle();
            }
            assertEquals(View.VISIBLE, fab.getVisibility());
            // The detected address is kept in a static field on COMMANDO_Constant for the preview
            // screen to read.
            assertEquals(clip, COMMANDO_Constant.commando_extractVideoUrl);

            fab.performClick();
            idle();
            nextStarted(browser, COMMANDO_Video_PreviewActivity.class);
        } finally {
            // The server stops with no delay, and being in the finally block frees the port even
            // when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void adRequestsGetAnEmptyResponseByHostAndSubdomain() {
        COMMANDO_Browser_Activity browser = browser("https://example.com/");
        WebView web = browser.commando_binding.commandoWebView;
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A non-null response means the request was blocked with an empty body. The host matches
        // on its own or as a subdomain, ignoring letter case.
        assertNotNull(client.shouldInterceptRequest(web, "https://doubleclick.net/ad"));
        assertNotNull(client.shouldInterceptRequest(web, "https://stats.g.DoubleClick.net/collect?v=1"));
        // notdoubleclick.net has no dot before the name, so it is not a subdomain. The last
        // address carries the name only in its path, and only the host is compared.
        assertNull(client.shouldInterceptRequest(web, "https://notdoubleclick.net/video.mp4"));
        assertNull(client.shouldInterceptRequest(web, "https://example.com/doubleclick.net"));
    }

    @Test
    public void hubShortcutOpensTheBrowserOnThatSite() {
        COMMANDO_Browser_Function_Ativity hub = Robolectric.buildActivity(COMMANDO_Browser_Function_Ativity.class).setup().get();
        // The tab counter reads "1" even though setUp emptied the tab list.
        assertEquals("1", hub.commando_binding.commandoBottomBar.commandoTvNewTab.getText().toString());
        hub.commando_binding.commandoIvVimeo.performClick();
        idle();
        assertEquals("https://vimeo.com/", nextStarted(hub, COMMANDO_Browser_Activity.class).getStringExtra("Web_Main_URL"));

        // The statuses folder picked while the hub was recreated is kept and opens the images.
        hub = Robolectric.buildActivity(COMMANDO_Browser_Function_Ativity.class).setup().get();
        // Calling onActivityResult directly plays the part of the folder picker returning a tree
        // URI.
        hub.onActivityResult(COMMANDO_MainActivity.REQUEST_ACTION_OPEN_DOCUMENT_TREE, Activity.RESULT_OK, new Intent()
                .setData(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AWhatsApp%2FMedia%2F.Statuses")));
        idle();
        nextStarted(hub, COMMANDO_Images_Activity.class);
        // The picked tree URI must be stored, so reading it back gives a non-empty string.
        assertFalse(new COMMANDO_Get_Permission(hub).get_WhatsApp_Uri().isEmpty());
    }

    @Test
    public void howToGuideStepsThroughFourPagesBackToSettings() {
        COMMANDO_How_To_Download_Activity guide = Robolectric.buildActivity(COMMANDO_How_To_Download_Activity.class).setup().get();
        assertEquals(4, guide.commando_binding.commandoViewPager.getAdapter().getCount());
        // Three Next clicks move from page 0 to page 3, the last of the four. There the button
        // reads "Got It", and one more click opens settings and finishes the guide.
        for (int i = 0; i < 3; i++) {
            guide.commando_binding.commandoTvNext.performClick();
        }
        assertEquals(3, guide.commando_binding.commandoViewPager.getCurrentItem());
        assertEquals("Got It", guide.commando_binding.commandoTvNext.getText().toString());
        guide.commando_binding.commandoTvNext.performClick();
        nextStarted(guide, COMMANDO_Browser_Setting_Activity.class);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        COMMANDO_Browser_Setting_Activity activity = Robolectric.buildActivity(COMMANDO_Browser_Setting_Activity.class).setup().get();
        File cache = activity.getCacheDir();
        // The file sits in a subfolder so that the test checks recursive deletion. The && requires
        // both the folder and the file to be created.
        File page = new File(cache, "web/page.bin");
        assertTrue(page.getParentFile().mkdirs() && page.createNewFile());

        activity.commando_binding.commandoLnClearCaches.performClick();
        assertFalse(page.exists());
        // The now-empty subfolder must be removed as well, not just the file inside it.
        assertFalse(new File(cache, "web").exists());
        assertEquals("Cache Deleted", ShadowToast.getTextOfLatestToast());
    }
}
