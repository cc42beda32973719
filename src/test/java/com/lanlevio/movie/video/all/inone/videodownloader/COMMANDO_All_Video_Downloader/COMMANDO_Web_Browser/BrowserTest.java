package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        COMMANDO_Browser_Setting_Activity activity = Robolectric.buildActivity(COMMANDO_Browser_Setting_Activity.class).setup().get();
        File cache = activity.getCacheDir();
        File page = new File(cache, "web/page.bin");
        assertTrue(page.getParentFile().mkdirs() && page.createNewFile());

        activity.commando_binding.commandoLnClearCaches.performClick();
        idle();
        assertFalse(page.exists());
        assertFalse(new File(cache, "web").exists());
        assertEquals("Cache Deleted", ShadowToast.getTextOfLatestToast());
    }
}
