package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityWallpaperDetailBinding;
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

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

// Robolectric 4.18.1's own WallpaperManager shadow names a class that SDK 35 lacks
// (WallpaperDescription), so this one records the bitmaps set per screen instead.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperTest.RecordingWallpaperManager.class)
public class WallpaperTest {

    @Implements(WallpaperManager.class)
    public static class RecordingWallpaperManager {
        static final Map<Integer, Bitmap> set = new HashMap<>();

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect crop, boolean allowBackup, int which) {
            set.put(which, bitmap);
            return 1;
        }
    }

    private HttpServer server;
    private String base;
    // PNGs served under /img/a.png (3x3) and /img/b.png (7x5).
    private final byte[] pngA = png(3, 3), pngB = png(7, 5);

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/img/", exchange -> {
            byte[] body = exchange.getRequestURI().getPath().endsWith("a.png") ? pngA : pngB;
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        Glide.tearDown();
        server.stop(0);
    }

    private static byte[] png(int w, int h) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", out);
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
        assertTrue(condition.getAsBoolean());
    }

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
        dialog.getListView().performItemClick(null, 0, 0);

        waitFor(() -> !RecordingWallpaperManager.set.isEmpty());
        Bitmap home = RecordingWallpaperManager.set.get(WallpaperManager.FLAG_SYSTEM);
        assertEquals(7, home.getWidth());
        assertEquals(5, home.getHeight());
        assertEquals(1, RecordingWallpaperManager.set.size());
    }

    @Test
    public void saveWritesTheImageUnderPicturesAppName() throws Exception {
        COMMANDO_ActivityWallpaperDetail[] activity = new COMMANDO_ActivityWallpaperDetail[1];
        openDetail(activity).lytAction.btnSave.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));

        File saved = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                activity[0].getString(R.string.app_name)), "b.png");
        waitFor(saved::exists);
        assertArrayEquals(pngB, Files.readAllBytes(saved.toPath()));
    }
}
