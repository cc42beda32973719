/*
 * Robolectric tests for COMMANDO_ShortsVideoActivity, with Volley's traffic sent to an HttpServer
 * that each test starts on the loopback address. The handler reads static fields that each test
 * may set first: status, body and an optional latch that holds the reply back. The requests
 * counter is the only state the handler writes. Because Volley answers on a worker thread and
 * posts the result to the main looper, the tests repeatedly idle that looper and sleep until the
 * expected view appears. The tests cover paging, failure handling, closing the screen early,
 * download and share, and the offline retry dialog.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_ShortsVideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.toolbox.HurlStack;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShortsVideoTest.LocalServerStack.class)
public class ShortsVideoTest {
    /**
     * Bound to a port the system picks, so LocalServerStack reads the port from here; it must be
     * started before the activity sends its request.
     */
    static HttpServer server;
    /**
     * Written by the server thread and read by the test thread; reset before each test so a count
     * such as 1 in the offline test covers that test alone.
     */
    static final AtomicInteger requests = new AtomicInteger();
    static CountDownLatch answer; // when set, the server answers once it is counted down
    static int status; // the server's answer: its status and, when set, its body
    /**
     * Null means the default JSON body with two clip addresses.
     */
    static String body;

    /** Volley's HTTP stack opens every connection to the local server, whatever the request's address. */
    @Implements(HurlStack.class)
    public static class LocalServerStack {
        /**
         * The address Volley asks for is ignored and the path is always /shorts, so the activity's
         * real endpoint never matters here.
         */
        @Implementation
        protected HttpURLConnection createConnection(URL address) throws IOException {
            return (HttpURLConnection) new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/shorts").openConnection();
        }
    }

    @Before
    public void startServer() throws Exception {
        // These fields are static and outlive a test, so each one is reset here or a latch or
        // error status would leak into the next test.
        requests.set(0);
        answer = null;
        status = 200;
        body = null;
        // Port 0 lets the system choose a free port, and backlog 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/shorts", exchange -> {
            requests.incrementAndGet();
            try {
                // The server thread blocks here until the test counts the latch down, which keeps
                // the request in flight while the screen closes.
                if (answer != null) answer.await();
            } catch (InterruptedException e) {
                // The handler can throw only IOException, so the interruption is wrapped.
                throw new IOException(e);
            }
            // Without an explicit body, the reply lists two clips, which is why the tests expect
            // two pages.
            byte[] reply = (body != null ? body : "{\"data\":[\"http://127.0.0.1/clips/first_clip.mp4\",\"http://127.0.0.1/clips/second_clip.mp4\"]}")
                    .getBytes(StandardCharsets.UTF_8);
            // The length is the byte count of the UTF-8 reply, not its character count.
            exchange.sendResponseHeaders(status, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops at once and frees the port before the next test.
        server.stop(0);
    }

    /**
     * Passing false sets the active network to null, so the activity sees no connection; passing
     * true sets a connected Wi-Fi network.
     */
    private static void online(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /**
     * Idles the main looper in 10 ms steps, up to 500 times or about five seconds, until the pager
     * turns visible. It then measures and lays the pager out at 1080 by 1920 so the inner
     * RecyclerView binds page 0.
     */
    private static ViewPager2 pagesShown(COMMANDO_ShortsVideoActivity activity) throws InterruptedException {
        ViewPager2 pager = activity.findViewById(R.id.commando_view);
        for (int i = 0; i < 500 && pager.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Without a measure and layout pass no view holder is bound, and
        // findViewHolderForAdapterPosition returns null.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        return pager;
    }

    @Test
    public void onlineTheListIsPagedWithTheFirstPageTitledByItsFileName() throws Exception {
        online(true);
        COMMANDO_ShortsVideoActivity activity = Robolectric.buildActivity(COMMANDO_ShortsVideoActivity.class).setup().get();
        ViewPager2 pager = pagesShown(activity);

        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.commando_progress).getVisibility());
        assertEquals(2, pager.getAdapter().getItemCount());
        // Either clip may come first, so the assertion accepts both names.
        String first = activity.commando_ListOfVideo.get(0);
        assertTrue(first.endsWith("/first_clip.mp4") || first.endsWith("/second_clip.mp4"));
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        TextView title = pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.commando_title);
        assertEquals(first.substring(first.lastIndexOf('/') + 1), title.getText().toString());
    }

    @Test
    public void aFailedOrUnreadableAnswerShowsNoDataInsteadOfTheProgress() throws Exception {
        online(true);
        // One pass gets a 500 status and one gets a 200 status with a body that is not JSON; both
        // should end with the no-data view.
        for (int answered : new int[]{500, 200}) {
            status = answered;
            body = "not json";
            COMMANDO_ShortsVideoActivity activity = Robolectric.buildActivity(COMMANDO_ShortsVideoActivity.class).setup().get();
            // Waits up to about five seconds for the failure to reach the main thread.
            for (int i = 0; i < 500 && activity.commando_nodata.getVisibility() != View.VISIBLE; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals(View.VISIBLE, activity.commando_nodata.getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.commando_progress).getVisibility());
        }
    }

    @Test
    public void aScreenClosedBeforeTheListArrivesIsLeftUntouched() throws Exception {
        online(true);
        // A latch of 1 holds the server's reply until it is counted down.
        answer = new CountDownLatch(1);
        ActivityController<COMMANDO_ShortsVideoActivity> screen = Robolectric.buildActivity(COMMANDO_ShortsVideoActivity.class).setup();
        // Waits until the server has received the request, so the screen is destroyed while the
        // reply is still pending.
        for (int i = 0; i < 500 && requests.get() == 0; i++) Thread.sleep(10);
        COMMANDO_ShortsVideoActivity activity = screen.pause().stop().destroy().get();
        // The reply is released only after destroy, so it arrives at a dead screen.
        answer.countDown();
        // Gives a late reply up to about three seconds to be delivered; the list must still be
        // empty afterwards.
        for (int i = 0; i < 300 && activity.commando_ListOfVideo.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(activity.commando_ListOfVideo.isEmpty());
    }

    @Test
    public void aPageDownloadsIntoDownloadsSharesTheDownloadedFileAndPausesOnTap() throws Exception {
        online(true);
        // As on a device, the public Downloads folder lies in the external storage.
        File storage = new File(RuntimeEnvironment.getApplication().getFilesDir(), "storage");
        // Both external storage and the public folder point at the same directory, so the
        // Downloads path used below resolves inside it.
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        COMMANDO_ShortsVideoActivity activity = Robolectric.buildActivity(COMMANDO_ShortsVideoActivity.class).setup().get();
        View page = ((RecyclerView) pagesShown(activity).getChildAt(0)).findViewHolderForAdapterPosition(0).itemView;
        String address = activity.commando_ListOfVideo.get(0).replace("http://", "https://");
        // The file name is the text after the last slash, placed in the public Downloads folder.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), address.substring(address.lastIndexOf('/') + 1));

        // Share is tapped before the file exists, so only a toast is expected.
        page.findViewById(R.id.commando_share).performClick();
        assertEquals("Commando Download The Video", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.commando_download).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        // The first download tap queues exactly one DownloadManager request.
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals(address, request.getUri().toString());
        assertEquals(Uri.fromFile(file), request.getDestination());

        // Creating the file makes the next tap see it as already downloaded, so no second request
        // should be queued.
        assertTrue(file.getParentFile().mkdirs() || file.getParentFile().isDirectory());
        assertTrue(file.createNewFile());
        page.findViewById(R.id.commando_download).performClick();
        assertEquals("This Video Already Downloaded", ShadowToast.getTextOfLatestToast());
        assertEquals(1, downloads.getRequestCount());
        page.findViewById(R.id.commando_share).performClick();
        // The share goes through a chooser, and the send intent sits in its EXTRA_INTENT.
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI comes from a FileProvider whose authority is the package name followed by
        // .provider.
        assertEquals(activity.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/" + file.getName()));

        View play = page.findViewById(R.id.commando_play);
        // The first tap on the video hides the play icon and the second shows it again.
        page.findViewById(R.id.commando_videoView).performClick();
        assertEquals(View.GONE, play.getVisibility());
        page.findViewById(R.id.commando_videoView).performClick();
        assertEquals(View.VISIBLE, play.getVisibility());
    }

    @Test
    public void offlineTheDialogShowsAndItsRetryLoadsTheListOnceOnline() throws Exception {
        online(false);
        COMMANDO_ShortsVideoActivity activity = Robolectric.buildActivity(COMMANDO_ShortsVideoActivity.class).setup().get();
        // With no network, setup alone shows the dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View retry = dialog.findViewById(R.id.retry_buttton);

        // A retry while still offline leaves the dialog open.
        retry.performClick();
        assertTrue(dialog.isShowing());

        online(true);
        retry.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, pagesShown(activity).getAdapter().getItemCount());
        // Only the retry sent a request; the offline launch and the failed retry sent none.
        assertEquals(1, requests.get());
    }
}
