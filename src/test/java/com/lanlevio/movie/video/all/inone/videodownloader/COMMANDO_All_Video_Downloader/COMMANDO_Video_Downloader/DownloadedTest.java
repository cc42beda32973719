/*
 * Robolectric tests for the downloaded-media screens: the video player that steps through a static
 * file list, the downloaded-videos grid, and the image list and viewer with its share and delete
 * flows. The two ContentProvider classes are registered under the authority "media". One holds no
 * rows and the other refuses delete and gives a PendingIntent from call, so the viewer's delete
 * flow can be exercised both ways. Storage tests point Robolectric's public storage at the parent
 * of the activities' fixed folder constants before any screen is built.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.AppPreference;
import com.lanlevio.movie.video.all.inone.videodownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloadedTest {

    @Test
    public void previousOnTheFirstVideoThenNextThenPreviousReturnsToTheFirst() {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // The player reads this static list, and the files need not exist for the title and
        // navigation checks.
        COMMANDO_Video_Downloader_Constant.commando_video_list =
                new ArrayList<>(List.of(new File(dir, "first.mp4"), new File(dir, "second.mp4")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), COMMANDO_Play_Download_Video_Activity.class)
                .putExtra("Position", 0);
        COMMANDO_Play_Download_Video_Activity player =
                Robolectric.buildActivity(COMMANDO_Play_Download_Video_Activity.class, intent).setup().get();
        TextView title = player.findViewById(R.id.commando_tv_tittle);
        View previous = player.findViewById(R.id.commando_rlPlayBack);

        // At the first item, previous shows a toast and leaves the title unchanged.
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
    public void preparingAgainKeepsOneRefreshLoopPlayAfterTheEndRestartsItAndItEndsWithTheScreen() {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        COMMANDO_Video_Downloader_Constant.commando_video_list = new ArrayList<>(List.of(new File(dir, "first.mp4")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), COMMANDO_Play_Download_Video_Activity.class);
        ActivityController<COMMANDO_Play_Download_Video_Activity> player =
                Robolectric.buildActivity(COMMANDO_Play_Download_Video_Activity.class, intent).setup();
        VideoView video = player.get().findViewById(R.id.commando_videoView);
        SeekBar seekBar = player.get().findViewById(R.id.commando_seekBar);
        ShadowVideoView shadowVideo = shadowOf(video);
        // A duration of 60,000 ms, so a seek to 60,000 is the end.
        shadowVideo.setDuration(60_000);
        // Prepared is fired twice; the later checks would fail if a second refresh loop had
        // started.
        shadowVideo.getOnPreparedListener().onPrepared(null);
        shadowVideo.getOnPreparedListener().onPrepared(null);

        // After a seek to the end, a one-second idle lets the refresh loop see that playback has
        // finished.
        video.seekTo(60_000); // played to the end
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Play after the end should restart the seek bar updates.
        player.get().findViewById(R.id.commando_rlPlayPauseBtn).performClick();
        video.seekTo(5_000); // five seconds into the replay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One idle second later, the bar shows the 5,000 ms position.
        assertEquals(5_000, seekBar.getProgress());

        // After destroy, moving the video to 6,000 ms and idling three seconds must leave the bar
        // at 5,000, so the loop has ended.
        player.pause().stop().destroy();
        video.seekTo(6_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(5_000, seekBar.getProgress());
    }

    @Test
    public void downloadedScreenShowsNoDataForAnUnreadableFolderAndPlaysAnUpperCaseMp4() throws IOException {
        AppPreference ads = new AppPreference(RuntimeEnvironment.getApplication());
        ads.set_Click_Flag("on");
        ads.set_Click_Count("0");
        // Two levels above the download folder constant, so public storage resolves to the same
        // place the constant already names.
        File root = new File(COMMANDO_Video_Download_Activity.DOWNLOAD_FOLDER).getParentFile().getParentFile();
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath());
        File folder = new File(COMMANDO_Video_Download_Activity.DOWNLOAD_FOLDER_VIDEO);
        // Clears files left by earlier runs; listFiles returns null when the path is missing or is
        // not a directory.
        File[] earlier = folder.listFiles();
        for (int i = 0; earlier != null && i < earlier.length; i++) {
            earlier[i].delete();
        }
        folder.delete();
        folder.getParentFile().mkdirs();
        // The tests run as root, which reads any folder: a file in its place cannot be listed either.
        assertTrue(folder.createNewFile());
        // A plain file at the folder path cannot be listed, so the screen shows its no-data view.
        COMMANDO_Video_Download_Activity empty = Robolectric.buildActivity(COMMANDO_Video_Download_Activity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.commando_tv_nodata_found).getVisibility());

        folder.delete();
        folder.mkdirs();
        // The upper-case extension checks that CLIP.MP4 is still listed with the video icon.
        new FileOutputStream(new File(folder, "CLIP.MP4")).close();
        COMMANDO_Video_Download_Activity videos = Robolectric.buildActivity(COMMANDO_Video_Download_Activity.class).setup().get();
        RecyclerView grid = videos.findViewById(R.id.commando_rl_video_recycle);
        // Layout is needed before a view holder is bound at position 0.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        View item = grid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, item.findViewById(R.id.commando_iv_video_icon).getVisibility());
        // Tapping this item button should start the player.
        item.findViewById(R.id.commando_iv_whatsapp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(COMMANDO_Play_Download_Video_Activity.class.getName(),
                shadowOf(videos).getNextStartedActivity().getComponent().getClassName());
    }

    /** A media store that holds no row for any file. */
    public static class EmptyMediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Each query returns a null cursor and each delete removes 0 rows, so no media row exists
         * for any file.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Opens the viewer on a new image in the cache, with the given media store, and taps delete. */
    private static COMMANDO_Show_Download_Image_Activity deleteInViewer(Class<? extends ContentProvider> mediaStore, File image) throws IOException {
        // Registers the provider under "media", the MediaStore authority, so the viewer's media
        // queries and deletes reach it.
        Robolectric.setupContentProvider(mediaStore, "media");
        // Creates an empty file so the viewer has a real path.
        new FileOutputStream(image).close();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), COMMANDO_Show_Download_Image_Activity.class)
                .putExtra("Path", image.getAbsolutePath());
        COMMANDO_Show_Download_Image_Activity viewer = Robolectric.buildActivity(COMMANDO_Show_Download_Image_Activity.class, open).setup().get();
        viewer.findViewById(R.id.commando_iv_delete).performClick();
        return viewer;
    }

    @Test
    public void deletingAnImageWithNoMediaRowIsNotReportedAsDone() throws IOException {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        COMMANDO_Show_Download_Image_Activity viewer = deleteInViewer(EmptyMediaStore.class, image);
        // With no media row, the viewer reports failure, stays open and leaves the file on disk.
        assertEquals("Delete Failed", ShadowToast.getTextOfLatestToast());
        assertFalse(viewer.isFinishing());
        assertTrue(image.exists());
    }

    /** A media store that lets the app delete only through the system's confirmation. */
    public static class ConfirmingMediaStore extends EmptyMediaStore {
        /**
         * Delete throws SecurityException, and call returns a PendingIntent under the key
         * "result", which the viewer is expected to launch for confirmation.
         */
        @Override public int delete(Uri uri, String selection, String[] args) { throw new SecurityException("not the owner"); }
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle result = new Bundle();
            // Newer platform versions require a mutability flag when creating a PendingIntent.
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }
    }

    @Test
    public void aDeleteThatNeedsConfirmationIsReportedOnlyOnceConfirmed() throws IOException {
        COMMANDO_Show_Download_Image_Activity viewer = deleteInViewer(ConfirmingMediaStore.class,
                new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png"));
        assertEquals("Permission Needed", ShadowToast.getTextOfLatestToast());
        // The confirmation is launched as an intent sender with request code 13, the code that
        // onActivityResult answers below.
        assertEquals(13, shadowOf(viewer).getLastIntentSenderRequest().requestCode);
        assertFalse(viewer.isFinishing());

        // A cancelled result keeps the viewer open; only RESULT_OK reports success and finishes
        // it.
        viewer.onActivityResult(13, Activity.RESULT_CANCELED, null);
        assertFalse(viewer.isFinishing());
        viewer.onActivityResult(13, Activity.RESULT_OK, null);
        assertEquals("Delete Successful", ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aDownloadedImageIsListedOpensInTheViewerAndShares() throws IOException {
        // The folder is fixed when the class loads; storage is kept there so FileProvider knows it.
        File root = new File(COMMANDO_Image_Download_Activity.DOWNLOAD_FOLDER).getParentFile().getParentFile();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath());
        // The path is the folder constant joined directly with the images folder name.
        File image = new File(COMMANDO_Image_Download_Activity.DOWNLOAD_FOLDER + COMMANDO_Image_Download_Activity.DOWNLOAD_FOLDER_IMAGES_NAME, "photo.png");
        image.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Writes a real 4 by 4 PNG, so the file holds valid image data.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppPreference ads = new AppPreference(RuntimeEnvironment.getApplication());
        ads.set_Click_Flag("on");
        ads.set_Click_Count("0");

        COMMANDO_Image_Download_Activity images = Robolectric.buildActivity(COMMANDO_Image_Download_Activity.class).setup().get();
        RecyclerView grid = images.findViewById(R.id.commando_rl_image_recycle);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        // The grid holds one item, the PNG just written.
        assertEquals(1, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.commando_iv_whatsapp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(images).getNextStartedActivity();
        // The viewer receives the absolute path in the Path extra.
        assertEquals(image.getAbsolutePath(), open.getStringExtra("Path"));

        COMMANDO_Show_Download_Image_Activity viewer = Robolectric.buildActivity(COMMANDO_Show_Download_Image_Activity.class, open).setup().get();
        // The viewer's title is the file name alone.
        assertEquals("photo.png", ((TextView) viewer.findViewById(R.id.commando_tv_tittle)).getText().toString());
        viewer.findViewById(R.id.commando_iv_img_share).performClick();
        // The share is wrapped in a chooser; the inner intent is an ACTION_SEND with type
        // image/png.
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        // The stream URI ends with the image's file name.
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/photo.png"));
    }
}
