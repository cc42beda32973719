/*
 * End-to-end tests of the download flow against a local HTTP server. They cover queuing a link
 * from the preview screen, the progress list's Pause, Resume, Retry and Remove buttons, and file
 * naming. They also cover the back-press guard and the storage-permission check. setUp fills the
 * pattern the server returns, points external storage at the Downloaded screen's folder, empties
 * that folder, clears the shared URL queue and lets taps through the ads. The server logs Range
 * headers and can stall or fail a path, so the tests can check what the downloader sent. Rows are
 * read by laying out the progress list and polling its first holder for a status text.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.AppPreference;
import com.ads.Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Downloader.COMMANDO_Image_Download_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Downloader.COMMANDO_Play_Download_Video_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Downloader.COMMANDO_Show_Download_Image_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Downloader.COMMANDO_Video_Download_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {

    /**
     * 200,000 bytes the server sends for every file. The contents differ from position to
     * position, so a file joined at the wrong offset fails the byte comparison.
     */
    private final byte[] video = new byte[200_000];
    /**
     * Holds /slow.mp4 halfway until tearDown counts it down, or until 10 seconds pass.
     */
    private final CountDownLatch releaseSlow = new CountDownLatch(1);
    private final List<String> ranges = new CopyOnWriteArrayList<>();
    /**
     * Counts /flaky.mp4 requests so that only the first one fails.
     */
    private final AtomicInteger flakyCalls = new AtomicInteger();
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private String base;
    private ActivityController<COMMANDO_Download_Progress_Activity> progress;

    @Before
    public void setUp() throws IOException {
        for (int i = 0; i < video.length; i++) {
            // Bytes 0, 1 and 2 hold 0, 31 and 62; the i / 256 term shifts the pattern every 256
            // bytes.
            video[i] = (byte) (i * 31 + i / 256);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        // A thread pool keeps a stalled /slow.mp4 answer from blocking the Range request that
        // follows it.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // The Downloaded screen fixes its folder when its class loads; keep external storage there.
        ShadowEnvironment.setExternalStoragePublicDirectory(
                new File(COMMANDO_Video_Download_Activity.DOWNLOAD_FOLDER).getParentFile().getParentFile().toPath());
        // Files left from earlier tests would be counted or compared, so the video folder is
        // emptied. listFiles gives null when the folder does not exist.
        File[] earlier = new File(COMMANDO_Video_Download_Activity.DOWNLOAD_FOLDER_VIDEO).listFiles();
        for (int i = 0; earlier != null && i < earlier.length; i++) {
            earlier[i].delete();
        }
        // The queue is static, so links left from an earlier test would be downloaded again.
        COMMANDO_Constant.commando_FilesUrls.clear();
        // Ads set to let every tap through at once.
        AppPreference ads = new AppPreference(app);
        ads.set_Click_Flag("on");
        ads.set_Click_Count("0");
    }

    @After
    public void tearDown() {
        // Releases a stalled /slow.mp4 handler so its thread can end.
        releaseSlow.countDown();
        server.stop(0);
    }

    /** /flaky.mp4 fails once with 404; /slow.mp4 stalls after half; a Range request gets the rest. */
    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String range = exchange.getRequestHeaders().getFirst("Range");
        try (OutputStream out = exchange.getResponseBody()) {
            if (path.equals("/flaky.mp4") && flakyCalls.getAndIncrement() == 0) {
                // A length of -1 sends the 404 with no body.
                exchange.sendResponseHeaders(404, -1);
            } else if (range != null) {
                ranges.add(range);
                // The digits of bytes=N- give N, and the answer is 206 with the bytes from N to
                // the end. For example, bytes=100000- sends the last 100,000 bytes.
                int from = Integer.parseInt(range.replaceAll("\\D", ""));
                exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (video.length - 1) + "/" + video.length);
                exchange.sendResponseHeaders(206, video.length - from);
                out.write(video, from, video.length - from);
            } else {
                exchange.sendResponseHeaders(200, video.length);
                // Only /slow.mp4 writes half, flushes and waits. Other paths have half at 0 and
                // send everything in the second write.
                int half = path.equals("/slow.mp4") ? video.length / 2 : 0;
                out.write(video, 0, half);
                out.flush();
                if (half > 0) {
                    releaseSlow.await(10, TimeUnit.SECONDS);
                }
                out.write(video, half, video.length - half);
            }
        } catch (IOException | InterruptedException ignored) {
            // The client went away (a paused download).
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row() {
        RecyclerView list = progress.get().findViewById(R.id.commando_rl_inProgess);
        layout(list);
        // Null when no row has been laid out yet, which waitForStatus treats as not ready.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        return holder == null ? null : holder.itemView;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** requery: leave and come back to the screen, which lists the group again. */
    private View waitForStatus(String status, boolean requery) throws InterruptedException {
        // Polls up to 400 times, 25 ms apart, about 10 seconds in all, before failing.
        for (int i = 0; i < 400; i++) {
            if (requery) {
                progress.pause().resume();
            }
            idle();
            View row = row();
            if (row != null && status.equals(text(row, R.id.commando_status_TextView))) {
                return row;
            }
            Thread.sleep(25);
        }
        fail("the download never showed " + status);
        return null;
    }

    private File saved(String name) {
        // The file the downloader writes under a given name, inside commando_getSaveDir.
        return new File(COMMANDO_Download_Progress_Activity.commando_getSaveDir(app), name);
    }

    @Test
    public void previewDownloadSavesTheVideoWhichTheDownloadedScreenOpens() throws Exception {
        String url = base + "/clip.mp4";
        COMMANDO_Constant.commando_extractVideoUrl = url;
        COMMANDO_Video_PreviewActivity preview = Robolectric.buildActivity(COMMANDO_Video_PreviewActivity.class).setup().get();
        // The tap adds the previewed link to the queue and starts the progress screen.
        preview.commando_binding.btnDownload.performClick();
        assertEquals(List.of(url), COMMANDO_Constant.commando_FilesUrls);
        idle();
        Intent next = shadowOf(preview).getNextStartedActivity();
        assertEquals(COMMANDO_Download_Progress_Activity.class.getName(), next.getComponent().getClassName());

        progress = Robolectric.buildActivity(COMMANDO_Download_Progress_Activity.class, next).setup();
        // The progress screen takes the queued links when it is created, which leaves the queue
        // empty.
        assertTrue(COMMANDO_Constant.commando_FilesUrls.isEmpty());
        View row = waitForStatus("Done", false);
        assertEquals("clip.mp4", text(row, R.id.commando_titleTextView));
        assertEquals("100%", text(row, R.id.commando_progress_TextView));
        assertEquals("View", text(row, R.id.commando_actionButton));
        // The file lands under Download/DOWNLOAD_AIO_VIDEO/video, the folder the Downloaded screen
        // lists.
        assertTrue(saved("clip.mp4").getPath().endsWith("Download/DOWNLOAD_AIO_VIDEO/video/clip.mp4"));
        assertArrayEquals(video, Files.readAllBytes(saved("clip.mp4").toPath()));

        COMMANDO_Video_Download_Activity downloaded = Robolectric.buildActivity(COMMANDO_Video_Download_Activity.class).setup().get();
        RecyclerView grid = downloaded.findViewById(R.id.commando_rl_video_recycle);
        layout(grid);
        assertEquals(1, grid.getAdapter().getItemCount());
        // Tapping the first grid item's commando_iv_whatsapp view opens the player for that file.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.commando_iv_whatsapp).performClick();
        idle();
        Intent play = shadowOf(downloaded).getNextStartedActivity();
        assertEquals(COMMANDO_Play_Download_Video_Activity.class.getName(), play.getComponent().getClassName());
        COMMANDO_Play_Download_Video_Activity player = Robolectric.buildActivity(COMMANDO_Play_Download_Video_Activity.class, play).setup().get();
        assertEquals("clip.mp4", ((TextView) player.findViewById(R.id.commando_tv_tittle)).getText().toString());
    }

    @Test
    public void pauseStopsTheDownloadAndResumeFetchesOnlyTheRest() throws Exception {
        COMMANDO_Constant.commando_FilesUrls.add(base + "/slow.mp4");
        progress = Robolectric.buildActivity(COMMANDO_Download_Progress_Activity.class).setup();
       View row = waitForStatus("Downloading", false);
        // Waits until about half the file is on disk, where the server stalls, so Pause lands
        // mid-download.
        for (int i = 0; i < 400 && saved("slow.mp4").length() < video.length / 2; i++) {
            Thread.sleep(25);
        }
       assertEquals("Pause", text(row, R.id.commando_actionButton));
        row.findViewById(R.id.commando_actionButton).performClick();

        row = waitForStatus("Paused", false);
        assertEquals("Resume", text(row, R.id.commando_actionButton));
        long kept = saved("slow.mp4").length();
        // The partial file stays on disk after Pause, neither empty nor complete.
        assertTrue(kept > 0 && kept < video.length);
        row.findViewById(R.id.commando_actionButton).performClick();

        waitForStatus("Done", false);
        // Resume sent exactly one Range request, starting at the bytes kept, and the joined file
        // matches the source byte for byte.
        assertEquals(List.of("bytes=" + kept + "-"), ranges);
        assertArrayEquals(video, Files.readAllBytes(saved("slow.mp4").toPath()));
    }

    @Test
    public void failedDownloadOffersRetryThenRemoveDropsIt() throws Exception {
        COMMANDO_Constant.commando_FilesUrls.add(base + "/flaky.mp4");
        progress = Robolectric.buildActivity(COMMANDO_Download_Progress_Activity.class).setup();
        // No listener event carries a failure: the screen shows it when it is listed again.
        View row = waitForStatus("Error", true);
        assertEquals("Retry", text(row, R.id.commando_actionButton));
        // Retry requests /flaky.mp4 again, and the server now answers it in full.
        row.findViewById(R.id.commando_actionButton).performClick();

        row = waitForStatus("Done", false);
        assertArrayEquals(video, Files.readAllBytes(saved("flaky.mp4").toPath()));
        // Remove drops the row from the list. Its stored record is dropped too, as the relaunch
        // below shows.
        row.findViewById(R.id.commando_btnRemove).performClick();
        idle();
        assertEquals(0, ((RecyclerView) progress.get().findViewById(R.id.commando_rl_inProgess)).getAdapter().getItemCount());
        // Fetch dropped its record: the screen opened again lists nothing.
        progress.pause().stop().destroy();
        progress = Robolectric.buildActivity(COMMANDO_Download_Progress_Activity.class).setup();
        idle();
        assertEquals(0, ((RecyclerView) progress.get().findViewById(R.id.commando_rl_inProgess)).getAdapter().getItemCount());
    }

    private long completeFiles() {
        File[] files = new File(COMMANDO_Download_Progress_Activity.commando_getSaveDir(app)).listFiles();
        // Only files of the full 200,000 bytes count, so partial files are left out.
        return files == null ? 0 : Arrays.stream(files).filter(file -> file.length() == video.length).count();
    }

    @Test
    public void twoLinksWithoutAnMp4NameAreSavedAsTwoFiles() throws Exception {
        // Neither link ends in a file name, and two complete files show they were not saved under
        // one shared name.
        COMMANDO_Constant.commando_FilesUrls.add(base + "/watch?v=1");
        COMMANDO_Constant.commando_FilesUrls.add(base + "/watch?v=2");
        progress = Robolectric.buildActivity(COMMANDO_Download_Progress_Activity.class).setup();
        for (int i = 0; i < 400 && completeFiles() < 2; i++) {
            idle();
            Thread.sleep(25);
        }
        assertEquals(2, completeFiles());
    }

    @Test
    public void backPressedTwiceWithinASecondIsTakenOnce() {
        // The large back count keeps the back counter below it, so the counter only records the
        // presses that were taken.
        new AppPreference(app).set_Back_Click_Count("1000");
        for (Class<? extends Activity> screen : List.of(COMMANDO_Download_Progress_Activity.class, COMMANDO_Video_Download_Activity.class,
                COMMANDO_Image_Download_Activity.class, COMMANDO_Show_Download_Image_Activity.class)) {
            Activity activity = Robolectric.buildActivity(screen, new Intent(app, screen).putExtra("Path", "/none/a.png")).setup().get();
            Constant.INSTANCE.setFront_Counter_back(1);
            // The last accepted back press was a second ago.
            COMMANDO_Constant.commando_mLastClickTime = SystemClock.elapsedRealtime() - 1000;
            activity.onBackPressed();
            activity.onBackPressed();
            // The counter goes from 1 to 2. The first press, a second after the last one taken,
            // counts; the second, within that second, does not.
            assertEquals(screen.getSimpleName(), 2, Constant.INSTANCE.getFront_Counter_back());
        }
    }

    @Test
    public void withoutStoragePermissionNothingIsQueuedAndTheUserIsTold() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        COMMANDO_Constant.commando_FilesUrls.add(base + "/clip.mp4");
        progress = Robolectric.buildActivity(COMMANDO_Download_Progress_Activity.class).setup();
        // Request code 101 with empty results, as when the user refuses. The link stays queued and
        // no file is written.
        progress.get().onRequestPermissionsResult(101, new String[0], new int[0]);
        idle();
        assertEquals("Storage permission is not enabled", ShadowToast.getTextOfLatestToast());
        assertEquals(1, COMMANDO_Constant.commando_FilesUrls.size());
        assertFalse(saved("clip.mp4").exists());
    }
}
