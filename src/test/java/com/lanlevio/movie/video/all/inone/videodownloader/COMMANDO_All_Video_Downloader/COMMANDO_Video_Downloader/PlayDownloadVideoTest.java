package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayDownloadVideoTest {

    @Test
    public void previousOnTheFirstVideoThenNextThenPreviousReturnsToTheFirst() {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        COMMANDO_Video_Downloader_Constant.commando_video_list =
                new ArrayList<>(List.of(new File(dir, "first.mp4"), new File(dir, "second.mp4")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), COMMANDO_Play_Download_Video_Activity.class)
                .putExtra("Position", 0);
        COMMANDO_Play_Download_Video_Activity player =
                Robolectric.buildActivity(COMMANDO_Play_Download_Video_Activity.class, intent).setup().get();
        TextView title = player.findViewById(R.id.commando_tv_tittle);
        View previous = player.findViewById(R.id.commando_rlPlayBack);

        previous.performClick();
        assertEquals("No previous song available", ShadowToast.getTextOfLatestToast());
        assertEquals("first.mp4", title.getText().toString());

        player.findViewById(R.id.commando_rlPlayNext).performClick();
        assertEquals("second.mp4", title.getText().toString());
        // A disabled control takes no taps, so it must be enabled again here.
        assertTrue(previous.isEnabled());
        previous.performClick();
        assertEquals("first.mp4", title.getText().toString());
    }
}
