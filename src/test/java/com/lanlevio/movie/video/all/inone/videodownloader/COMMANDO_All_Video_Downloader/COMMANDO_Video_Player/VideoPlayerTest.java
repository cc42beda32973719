/*
 * Tests the video folder list, the video list and the player screens end to end on a simulated
 * device. Before each test, a fake media store is filled with three small files in two folders,
 * and each file's duration is registered with the metadata reader shadow under its path. The first
 * test walks the full flow, passing each click's started intent on to build the next screen. The
 * player tests instead set `COMMANDO_Video_Player_Global` lists directly before building the
 * player, because the player reads its list from there.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.ads.AppPreference;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Player.COMMANDO_Video_Model.COMMANDO_Video_List_Model;
import com.lanlevio.movie.video.all.inone.videodownloader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The config routes every `MediaMetadataRetriever` the app creates through `CountedRetrievers`, so
 * the tests can check that readers are opened and released in pairs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VideoPlayerTest.CountedRetrievers.class)
public class VideoPlayerTest {

    /** The metadata reader, counting the files it opens and the readers released. */
    @Implements(MediaMetadataRetriever.class)
    public static class CountedRetrievers extends ShadowMediaMetadataRetriever {
        /**
         * These counters are static and shared by all reader instances. The first test resets them
         * just before building the video list, so only that screen's reads are measured.
         */
        static int opened, released;

        @Override
        @Implementation
        protected void setDataSource(String path) {
            // The open is counted before delegating, so a path is counted even though the base
            // shadow then serves the duration registered for it by `addMetadata`.
            opened++;
            super.setDataSource(path);
        }

        @Implementation
        protected void release() { released++; }
    }

    /** The device's media store: the test's own video files, newest first. */
    public static class MediaStoreRows extends ContentProvider {
        /**
         * The rows are static, so the provider instance that Robolectric creates sees what the
         * test added. The order in which rows are added is the order the cursor returns them.
         */
        static final List<String[]> rows = new ArrayList<>(); // data, display name, bucket

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor's columns follow the caller's projection. Selection, arguments and sort
            // order are ignored, so every row comes back on every query.
            MatrixCursor cursor = new MatrixCursor(projection);
            List<String> columns = Arrays.asList(MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
            for (String[] row : rows) {
                Object[] values = new Object[projection.length];
                // `indexOf` maps each projected column name to its slot in the row, so the
                // projection may name only these three columns, in any order. For example, a
                // projection of (DISPLAY_NAME, DATA) reads `row[1]` then `row[0]`.
                for (int i = 0; i < projection.length; i++) values[i] = row[columns.indexOf(projection[i])];
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        /**
         * Only `query` is served. The type lookup and the write operations return null or 0 and
         * change nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Adds one video that both the media store and the metadata reader know under the same
     * absolute path. The duration is a string of milliseconds, and the method returns that path.
     */
    private String video(String folder, String name, String durationMs) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), folder + "/" + name);
        file.getParentFile().mkdirs();
        // Writes 16 zero bytes so the file exists and is not empty.
        try (FileOutputStream out = new FileOutputStream(file)) { out.write(new byte[16]); }
        MediaStoreRows.rows.add(new String[]{file.getPath(), name, folder});
        // The duration is keyed by the file path, so the app's `setDataSource(path)` followed by a
        // duration read returns this value.
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs);
        return file.getPath();
    }

    @Before
    public void mediaStore() throws Exception {
        AppPreference ads = new AppPreference(RuntimeEnvironment.getApplication());
        ads.set_Click_Flag("on");
        ads.set_Click_Count("0"); // no ad between the screens
        ads.set_Back_Click_Count("0");
        // The list is static and would otherwise keep the previous test's rows.
        MediaStoreRows.rows.clear();
        // Three files go into two folders: Holiday gets beach (65000 ms is 00:01:05) and sunset
        // (9000 ms is 00:00:09), and Camera gets clip (3725000 ms is 3725 s, or 01:02:05).
        video("Holiday", "beach.mp4", "65000");
        video("Camera", "clip.mp4", "3725000");
        video("Holiday", "sunset.mp4", "9000");
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        // Registering under `MediaStore.AUTHORITY` makes the app's queries on MediaStore URIs
        // reach `MediaStoreRows`.
        Robolectric.buildContentProvider(MediaStoreRows.class).create(info);
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about 5 s, running the main looper each time, until
     * the adapter holds at least `expectedItems` rows. It then measures and lays out at 1080x1920
     * so rows are bound and can be found by position. It does not assert, so a short list fails
     * later in the caller's own checks.
     */
    private static RecyclerView laidOut(RecyclerView list, int expectedItems) throws InterruptedException {
        for (int i = 0; i < 500 && (list.getAdapter() == null || list.getAdapter().getItemCount() < expectedItems); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        // This reads from a bound view holder, so the list must first be laid out, for example by
        // `laidOut`.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Returns the next intent the activity started after the click, or null if the click started
     * none.
     */
    private static Intent click(Activity activity, RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void foldersAskForTheMediaPermissionThenListWithCountsAndAFolderOpensItsVideosWithDurations() throws Exception {
        COMMANDO_Video_Folder_Activity folders = Robolectric.buildActivity(COMMANDO_Video_Folder_Activity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(folders).getLastRequestedPermission();
        assertEquals(100, asked.requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // A zero-filled results array means every entry equals `PERMISSION_GRANTED` (0), so every
        // requested permission is reported as granted.
        folders.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // Holiday comes first because its file is the first row; its count reads "2 Videos" for
        // beach and sunset.
        RecyclerView folderList = laidOut(folders.findViewById(R.id.commando_rl_video_folder_recycle), 2);
        assertEquals(2, folderList.getAdapter().getItemCount());
        assertEquals("Holiday", text(folderList, 0, R.id.commando_tv_folder_name));
        assertEquals("2 Videos", text(folderList, 0, R.id.commando_tv_folder_size));
        assertEquals("Camera", text(folderList, 1, R.id.commando_tv_folder_name));
        assertEquals("1 Videos", text(folderList, 1, R.id.commando_tv_folder_size));

        Intent open = click(folders, folderList, 0);
        assertEquals(COMMANDO_Video_List_Activity.class.getName(), open.getComponent().getClassName());
        CountedRetrievers.opened = CountedRetrievers.released = 0;
        // The screen is built from the folder click's intent, so its extras carry the chosen
        // folder.
        COMMANDO_Video_List_Activity videos = Robolectric.buildActivity(COMMANDO_Video_List_Activity.class, open).setup().get();
        assertEquals("Holiday", ((TextView) videos.findViewById(R.id.commando_tv_tittle)).getText().toString());
        RecyclerView videoList = laidOut(videos.findViewById(R.id.commando_rl_video_recycle), 2);
        assertEquals(2, videoList.getAdapter().getItemCount());
        assertEquals("beach.mp4", text(videoList, 0, R.id.commando_tv_video_name));
        assertEquals("00:01:05", text(videoList, 0, R.id.commando_tv_duration));
        assertEquals("sunset.mp4", text(videoList, 1, R.id.commando_tv_video_name));
        assertEquals("00:00:09", text(videoList, 1, R.id.commando_tv_duration));
        // At least one open per shown row is required, and every open must be matched by a
        // release.
        assertTrue(CountedRetrievers.opened >= 2);
        assertEquals("every row's reader is released", CountedRetrievers.opened, CountedRetrievers.released);

        Intent play = click(videos, videoList, 1);
        assertEquals(COMMANDO_Show_Video_Activity.class.getName(), play.getComponent().getClassName());
        COMMANDO_Show_Video_Activity player = Robolectric.buildActivity(COMMANDO_Show_Video_Activity.class, play).setup().get();
        assertEquals("sunset.mp4", ((TextView) player.findViewById(R.id.commando_tv_tittle)).getText().toString());
        // Index 2 of the rows is sunset, the tapped second row of Holiday, so the player must load
        // that file's path.
        assertEquals(MediaStoreRows.rows.get(2)[0], shadowOf(player.commando_binding.commandoVideoView).getVideoURIString());
    }

    @Test
    public void previousOnTheFirstVideoShowsItsToastThenNextAndPreviousReturnToIt() {
        COMMANDO_Video_Player_Global.commando_video_list = new ArrayList<>(Arrays.asList(
                new COMMANDO_Video_List_Model("one.mp4", "/videos/one.mp4"),
                new COMMANDO_Video_List_Model("two.mp4", "/videos/two.mp4")));
        // Without a "Position" extra, the player starts at the first entry, one.mp4.
        COMMANDO_Show_Video_Activity player = Robolectric.buildActivity(COMMANDO_Show_Video_Activity.class).setup().get();
        View previous = player.commando_binding.commandoRlPlayBack;
        TextView title = player.findViewById(R.id.commando_tv_tittle);

        // On the first entry, previous shows the toast and keeps the title unchanged.
        previous.performClick();
        assertEquals("No previous song available", ShadowToast.getTextOfLatestToast());
        assertEquals("one.mp4", title.getText().toString());

        player.commando_binding.commandoRlPlayNext.performClick();
        assertEquals("two.mp4", title.getText().toString());
        assertTrue("previous can be tapped again", previous.isEnabled());
        previous.performClick();
        assertEquals("one.mp4", title.getText().toString());
        assertEquals("/videos/one.mp4", shadowOf(player.commando_binding.commandoVideoView).getVideoURIString());
    }

    @Test
    public void placeholdersBeforeAndAfterTheVideoKeepItWithTheNoPreviousAndNoNextToasts() {
        // A null entry sits before position 1 and a model with an empty name and path sits after
        // it. Both directions must refuse to move off two.mp4.
        COMMANDO_Video_Player_Global.commando_video_list = new ArrayList<>(Arrays.asList(
                null, new COMMANDO_Video_List_Model("two.mp4", "/videos/two.mp4"), new COMMANDO_Video_List_Model("", "")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), COMMANDO_Show_Video_Activity.class).putExtra("Position", 1);
        COMMANDO_Show_Video_Activity player = Robolectric.buildActivity(COMMANDO_Show_Video_Activity.class, intent).setup().get();

        player.commando_binding.commandoRlPlayNext.performClick();
        assertEquals("No next song available", ShadowToast.getTextOfLatestToast());
        player.commando_binding.commandoRlPlayBack.performClick();
        assertEquals("No previous song available", ShadowToast.getTextOfLatestToast());
        assertEquals("two.mp4", ((TextView) player.findViewById(R.id.commando_tv_tittle)).getText().toString());
        assertEquals("/videos/two.mp4", shadowOf(player.commando_binding.commandoVideoView).getVideoURIString());
    }

    @Test
    public void playAfterTheEndMovesTheSeekBarAgain() {
        COMMANDO_Video_Player_Global.commando_video_list = new ArrayList<>(Arrays.asList(new COMMANDO_Video_List_Model("one.mp4", "/videos/one.mp4")));
        COMMANDO_Show_Video_Activity player = Robolectric.buildActivity(COMMANDO_Show_Video_Activity.class).setup().get();
        VideoView video = player.commando_binding.commandoVideoView;
        // No real media is prepared here, so the duration is set on the shadow and the prepared
        // callback is fired by hand.
        shadowOf(video).setDuration(60000);
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        video.seekTo(60000); // played to the end
        // Idling one second lets the player's posted progress updates run after the seek to the
        // end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        player.commando_binding.commandoRlPlayPauseBtn.performClick();
        video.seekTo(5000); // five seconds into the replay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Progress equals the position in milliseconds (5000), and the start time shows it as m:ss
        // ("0:05").
        assertEquals(5000, player.commando_binding.commandoSeekBar.getProgress());
        assertEquals("0:05", player.commando_binding.commandoTxtStartTime.getText().toString());
    }

    @Test
    public void aPositionOutsideTheListClosesThePlayerWithItsToastAndAMissingFolderListClosesTheVideoList() {
        COMMANDO_Video_Player_Global.commando_video_list = new ArrayList<>();
        // An empty list with position 3 is out of range, so the player shows its toast and
        // finishes during setup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), COMMANDO_Show_Video_Activity.class).putExtra("Position", 3);
        COMMANDO_Show_Video_Activity player = Robolectric.buildActivity(COMMANDO_Show_Video_Activity.class, intent).setup().get();
        assertEquals("Video list is empty or invalid.", ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());

        COMMANDO_Video_Player_Global.commando_video_folders = new ArrayList<>(); // as when the system restores the screen in a new process
        assertTrue(Robolectric.buildActivity(COMMANDO_Video_List_Activity.class).setup().get().isFinishing());
    }

    @Test
    public void aLockedPlayerStaysOnBack() {
        COMMANDO_Video_Player_Global.commando_video_list = new ArrayList<>(Arrays.asList(new COMMANDO_Video_List_Model("one.mp4", "/videos/one.mp4")));
        COMMANDO_Show_Video_Activity player = Robolectric.buildActivity(COMMANDO_Show_Video_Activity.class).setup().get();
        // Locking first means the back press must keep the screen open and only show the locked
        // toast.
        player.commando_binding.commandoRlLock.performClick();
        player.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Your Screen is Locked", ShadowToast.getTextOfLatestToast());
        assertFalse(player.isFinishing());
    }
}
