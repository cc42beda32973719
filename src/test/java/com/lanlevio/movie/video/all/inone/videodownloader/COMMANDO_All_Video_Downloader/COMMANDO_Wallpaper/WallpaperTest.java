/*
 * Tests the wallpaper screens against a local HTTP server that serves generated images and a
 * category list. The Retrofit singleton is pointed at that server, with callbacks posted to the
 * main looper. Tests wait on the looper until a screen reacts, then follow started intents from
 * the categories to the grid and on to the detail screen. The detail tests use `openDetail` to
 * launch at position 1 (b.png) and run set-wallpaper, save and share. A `WallpaperManager` shadow
 * records each bitmap by screen flag, and its static map is cleared before each check.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.AppPreference;
import com.bumptech.glide.Glide;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper.COMMANDO_Util.COMMANDO_Api_Utilities;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper.COMMANDO_Util.COMMANDO_WallpaperHelper;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityWallpaperDetailBinding;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

// Robolectric 4.18.1's own WallpaperManager shadow names a class that SDK 35 lacks
// (WallpaperDescription), so this one records the bitmaps set per screen instead.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperTest.RecordingWallpaperManager.class)
public class WallpaperTest {

    /**
     * Records each bitmap under its `which` flag (for example `FLAG_SYSTEM` for the home screen)
     * and returns 1.
     */
    @Implements(WallpaperManager.class)
    public static class RecordingWallpaperManager {
        /**
         * A later call for the same flag replaces the earlier bitmap. The map is static, so tests
         * clear it before acting.
         */
        static final Map<Integer, Bitmap> set = new HashMap<>();

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect crop, boolean allowBackup, int which) {
            set.put(which, bitmap);
            return 1;
        }
    }

    private HttpServer server;
    /**
     * The base URL ends in "/", so both Retrofit's base URL and the image URLs can append relative
     * paths such as "img/a.png".
     */
    private String base;
    // PNGs served under /img/a.png (3x3) and /img/b.png (7x5), a GIF under /img/c.gif.
    private final byte[] pngA = png(3, 3), pngB = png(7, 5), gif = image("gif", 4, 4);
    // What the wallpaper service answers on content-list.
    private int status = 200;
    /**
     * Each test sets this before building the category screen, because the handler reads it at
     * request time.
     */
    private String categories;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when building the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A path ending in a.png gets pngA and a path ending in .gif gets gif. Every other path
        // under /img/, including b.png, gets pngB.
        server.createContext("/img/", exchange ->
                answer(exchange, 200, exchange.getRequestURI().getPath().endsWith("a.png") ? pngA
                        : exchange.getRequestURI().getPath().endsWith(".gif") ? gif : pngB));
        server.createContext("/content-list", exchange ->
                answer(exchange, status, categories.getBytes(StandardCharsets.UTF_8)));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // As on a device, Retrofit answers on the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        // Posting callbacks to the main looper means they run only when the test idles it, as
        // `waitFor` does.
        COMMANDO_Api_Utilities.INSTANCE.setCommando_Retrofit(new Retrofit.Builder().baseUrl(base)
                .addConverterFactory(GsonConverterFactory.create()).callbackExecutor(main::post).build());
    }

    @After
    public void stopServer() {
        // Clears Glide's singleton before the server goes away.
        Glide.tearDown();
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        // The body length is sent as the content length; for example, "not json" is sent with a
        // length of 8.
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] png(int w, int h) {
        return image("png", w, h);
    }

    /**
     * Encodes a black w×h RGB image in the given format. Checked exceptions are rethrown unchecked
     * so field initializers can call this.
     */
    private static byte[] image(String format, int w, int h) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), format, out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Runs the main looper until the condition holds, for at most 10 s.
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The final assert makes a condition that never holds fail here, rather than in a later,
        // less clear check.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void categoriesFromTheServiceAreListedAndTapsLeadThroughTheGridToTheDetail() throws Exception {
        // The list has two categories under the name key "pastel1": Nature with two image URLs,
        // and City with no images.
        categories = "{\"data\":[{\"pastel1\":\"Nature\",\"category_image\":\"" + base + "img/a.png\",\"images\":[\""
                + base + "img/a.png\",\"" + base + "img/b.png\"]},{\"pastel1\":\"City\",\"images\":[]}]}";
        COMMANDO_WP_CategoryActivity activity = Robolectric.buildActivity(COMMANDO_WP_CategoryActivity.class).setup().get();
        RecyclerView list = activity.commando_binding.commandoRecyclerView;
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // After a successful answer, both the spinner and the no-data view are hidden.
        assertEquals(View.GONE, activity.commando_binding.commandoProgress.getVisibility());
        assertEquals(View.GONE, activity.commando_binding.commandoNodata.getVisibility());

        View item = itemAt(list, 0);
        assertEquals("Nature", ((TextView) item.findViewById(R.id.commando_category_name)).getText().toString());
        // Ads on, shown on no click: the ad module hands straight on.
        AppPreference preference = new AppPreference(activity);
        preference.set_Click_Flag("on");
        preference.set_Click_Count("0");
        item.findViewById(R.id.commando_card_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The category click starts the grid with the category name in the "Name" extra.
        Intent grid = shadowOf(activity).getNextStartedActivity();
        assertEquals(COMMANDO_WallpaperActivity.class.getName(), grid.getComponent().getClassName());
        assertEquals("Nature", grid.getStringExtra("Name"));
        COMMANDO_WallpaperActivity gridActivity = Robolectric.buildActivity(COMMANDO_WallpaperActivity.class, grid).setup().get();
        // The grid's list is exactly Nature's two image URLs, in order.
        assertEquals(Arrays.asList(base + "img/a.png", base + "img/b.png"), gridActivity.commando_arrayList);

        // The grid hands the list (an ArrayList, so Serializable) and the tapped position on.
        itemAt(gridActivity.commando_recyclerView, 1).findViewById(R.id.commando_lyt_parent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(gridActivity).getNextStartedActivity();
        // The detail intent carries the position as "POSITION_ID" and the list in a bundle under
        // "key.BUNDLE" and "key.ARRAY_LIST".
        assertEquals(1, detail.getIntExtra("POSITION_ID", -1));
        assertEquals(gridActivity.commando_arrayList, detail.getBundleExtra("key.BUNDLE").getSerializable("key.ARRAY_LIST"));
    }

    /**
     * Lays out at 1080x1920 without waiting, so the adapter must already hold the row.
     */
    private static View itemAt(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void serverErrorOrUnreadableAnswerShowsNoData() throws Exception {
        // Runs two cases: status 500 with the body "500", then status 200 with a body that is not
        // JSON. Both must end with no-data shown, no spinner and an empty list.
        for (String answer : new String[]{"500", "not json"}) {
            status = answer.equals("500") ? 500 : 200;
            categories = answer;
            COMMANDO_WP_CategoryActivity activity = Robolectric.buildActivity(COMMANDO_WP_CategoryActivity.class).setup().get();
            waitFor(() -> activity.commando_binding.commandoNodata.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, activity.commando_binding.commandoProgress.getVisibility());
            assertEquals(0, activity.commando_binding.commandoRecyclerView.getAdapter().getItemCount());
        }
    }

    /**
     * Builds the detail screen with the extras the grid sends (the two URLs, position 1, the b.png
     * URL). The activity is returned through `out[0]` and the binding as the result.
     */
    private CommandoActivityWallpaperDetailBinding openDetail(COMMANDO_ActivityWallpaperDetail[] out) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key.ARRAY_LIST", new ArrayList<>(Arrays.asList(base + "img/a.png", base + "img/b.png")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), COMMANDO_ActivityWallpaperDetail.class)
                .putExtra("POSITION_ID", 1).putExtra("key.BUNDLE", bundle).putExtra("key.EXTRA_OBJC", base + "img/b.png");
        out[0] = Robolectric.buildActivity(COMMANDO_ActivityWallpaperDetail.class, intent).setup().get();
        return out[0].commando_binding;
    }

    @Test
    public void detailOpensAtTappedPositionAndSetsItAsHomeScreen() throws Exception {
        CommandoActivityWallpaperDetailBinding binding = openDetail(new COMMANDO_ActivityWallpaperDetail[1]);
        assertEquals(1, binding.viewPager.getCurrentItem());

        binding.lytAction.commandoBtnSetWallpaper.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.commando_set_home_screen),
                dialog.getListView().getAdapter().getItem(0));
        RecordingWallpaperManager.set.clear();
        // Item 0 is the home-screen entry checked above.
        dialog.getListView().performItemClick(null, 0, 0);

        waitFor(() -> !RecordingWallpaperManager.set.isEmpty());
        Bitmap home = RecordingWallpaperManager.set.get(WallpaperManager.FLAG_SYSTEM);
        // A 7x5 bitmap is b.png, the tapped image, not the 3x3 a.png.
        assertEquals(7, home.getWidth());
        assertEquals(5, home.getHeight());
        // Only the home-screen flag was set, not the lock screen.
        assertEquals(1, RecordingWallpaperManager.set.size());
    }

    @Test
    public void saveWritesTheImageUnderPicturesAppName() throws Exception {
        COMMANDO_ActivityWallpaperDetail[] activity = new COMMANDO_ActivityWallpaperDetail[1];
        openDetail(activity).lytAction.btnSave.performClick();
        // Idling 2.5 s lets the save's delayed posts run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));

        // The file name is the last part of the image URL, inside a folder named after the app
        // under Pictures.
        File saved = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                activity[0].getString(R.string.app_name)), "b.png");
        waitFor(saved::exists);
        // The saved bytes equal the served ones, so the image was written unchanged.
        assertArrayEquals(pngB, Files.readAllBytes(saved.toPath()));
    }

    // The text of the snackbar shown in the activity, or null while none is.
    private static String snackbar(COMMANDO_ActivityWallpaperDetail activity) {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void animatedOrMissingImageIsNotSetAndTheFailureIsShown() throws Exception {
        COMMANDO_ActivityWallpaperDetail[] activity = new COMMANDO_ActivityWallpaperDetail[1];
        CommandoActivityWallpaperDetailBinding binding = openDetail(activity);
        // The helper is called directly with the GIF URL and its own progress dialog.
        ProgressDialog dialog = new ProgressDialog(activity[0]);
        RecordingWallpaperManager.set.clear();
        new COMMANDO_WallpaperHelper(activity[0]).commando_setWallpaperOffline(binding.commandoCoordinatorLayout, dialog, base + "img/c.gif");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));

        waitFor(() -> snackbar(activity[0]) != null);
        assertEquals(activity[0].getString(R.string.commando_snack_bar_failed), snackbar(activity[0]));
        // On failure, the progress dialog is closed and no bitmap reaches the wallpaper manager.
        assertTrue(!dialog.isShowing() && RecordingWallpaperManager.set.isEmpty());

        // An image the server does not have: the error is shown and the progress closes.
        binding = openDetail(activity);
        ProgressDialog missing = new ProgressDialog(activity[0]);
        // /none/ matches no server context, so the server answers 404. That yields the error
        // message, not the failed one.
        new COMMANDO_WallpaperHelper(activity[0]).commando_setWallpaperOffline(binding.commandoCoordinatorLayout, missing, base + "none/d.png");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        waitFor(() -> snackbar(activity[0]) != null);
        assertEquals(activity[0].getString(R.string.commando_snack_bar_error), snackbar(activity[0]));
        assertTrue(!missing.isShowing() && RecordingWallpaperManager.set.isEmpty());
    }

    @Test
    public void saveShareAndSetWithShowTheFailureWhenTheFolderCannotBeWritten() throws Exception {
        COMMANDO_ActivityWallpaperDetail[] activity = new COMMANDO_ActivityWallpaperDetail[1];
        CommandoActivityWallpaperDetailBinding binding = openDetail(activity);
        String failed = activity[0].getString(R.string.commando_snack_bar_failed);
        // A plain file stands where the app's picture folder goes, so nothing can be written.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), activity[0].getString(R.string.app_name));
        folder.getParentFile().mkdirs();
        // `createNewFile` must succeed, proving the plain file now occupies the folder's path.
        assertTrue(folder.createNewFile());

        binding.lytAction.btnSave.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        waitFor(() -> snackbar(activity[0]) != null);
        assertEquals(failed, snackbar(activity[0]));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // The save failure is shown as a snackbar and no "saved" toast follows, so the toast count
        // is still 0 before share.
        assertNotEquals("Wallpaper saved.", ShadowToast.getTextOfLatestToast());

        binding.lytAction.commandoBtnShare.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // Share reports its failure as a toast, the first in this test.
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(failed, ShadowToast.getTextOfLatestToast());

        binding.lytAction.commandoBtnSetWallpaper.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        // After the failure, no activity was started.
        assertNull(shadowOf(activity[0]).getNextStartedActivity());
    }
}
