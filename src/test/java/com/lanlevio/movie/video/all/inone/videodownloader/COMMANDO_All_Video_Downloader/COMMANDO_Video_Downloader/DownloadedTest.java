package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.AppPreference;
import com.lanlevio.movie.video.all.inone.videodownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloadedTest {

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

    @Test
    public void aDownloadedImageIsListedOpensInTheViewerAndShares() throws IOException {
        // The folder is fixed when the class loads; storage is kept there so FileProvider knows it.
        File root = new File(COMMANDO_Image_Download_Activity.DOWNLOAD_FOLDER).getParentFile().getParentFile();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath());
        File image = new File(COMMANDO_Image_Download_Activity.DOWNLOAD_FOLDER + COMMANDO_Image_Download_Activity.DOWNLOAD_FOLDER_IMAGES_NAME, "photo.png");
        image.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppPreference ads = new AppPreference(RuntimeEnvironment.getApplication());
        ads.set_Click_Flag("on");
        ads.set_Click_Count("0");

        COMMANDO_Image_Download_Activity images = Robolectric.buildActivity(COMMANDO_Image_Download_Activity.class).setup().get();
        RecyclerView grid = images.findViewById(R.id.commando_rl_image_recycle);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        assertEquals(1, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.commando_iv_whatsapp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(images).getNextStartedActivity();
        assertEquals(image.getAbsolutePath(), open.getStringExtra("Path"));

        COMMANDO_Show_Download_Image_Activity viewer = Robolectric.buildActivity(COMMANDO_Show_Download_Image_Activity.class, open).setup().get();
        assertEquals("photo.png", ((TextView) viewer.findViewById(R.id.commando_tv_tittle)).getText().toString());
        viewer.findViewById(R.id.commando_iv_img_share).performClick();
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/photo.png"));
    }
}
