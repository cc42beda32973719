/*
 * Checks that the manifest's application class runs its setup under Robolectric and that a layout
 * inflates through its binding. The first test expects the app to register itself as both static
 * instances and to have initialised COMMANDO_Shared. The second inflates the no-internet dialog
 * and checks its retry button's ID and text.
 */
package com.lanlevio.movie.video.all.inone.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import com.ads.MyApplication;
import com.lanlevio.movie.video.all.inone.videodownloader.Common_Code.COMMANDO_Shared;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoNoInternetDialogBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationFromTheManifestRunsItsOnCreate() {
        // Robolectric creates the manifest's application before the test, so this cast holds only
        // while the manifest names COMMANDO_MyApplication.
        COMMANDO_MyApplication app = (COMMANDO_MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, COMMANDO_MyApplication.Companion.getCommando_instance());
        assertSame(app, MyApplication.myApplication);
        // COMMANDO_Shared was initialised, so a value written is read back.
        COMMANDO_Shared.INSTANCE.putBoolean("firsttimechecked", true);
        assertTrue(COMMANDO_Shared.INSTANCE.getBoolean("firsttimechecked", false));
    }

    @Test
    public void layoutUnderResIsInflatedThroughTheCommittedId() {
        COMMANDO_MyApplication app = (COMMANDO_MyApplication) RuntimeEnvironment.getApplication();
        CommandoNoInternetDialogBinding binding = CommandoNoInternetDialogBinding.inflate(LayoutInflater.from(app));
        assertEquals(R.id.retry_buttton, binding.retryButtton.getId());
        assertEquals("Retry", binding.retryButtton.getText().toString());
        // Compares only the upper 16 bits of the layout ID, its package and type part, and leaves
        // the entry index free.
        assertEquals(0x7f0d0000 >>> 16, R.layout.commando_no_internet_dialog >>> 16);
    }
}
