/*
 * Robolectric tests of the status saver cover listing statuses from a granted documents tree,
 * saving and viewing them, playing videos, sharing through the app's FileProvider and deleting
 * saved files through MediaStore delete requests. Statuses answers document queries from real
 * files under external storage. MediaProvider, registered under the MediaStore authority, gives
 * each queried path a numeric id and records the URIs in each delete request. setUp writes four
 * status files, points the public Pictures folder at the storage root and registers both
 * providers. grant() stores the tree URI and registers a content stream for each file present at
 * that moment, so files written after grant() are listed but cannot be read.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.provider.MediaStore;
import android.view.View;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.AppPreference;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Wp_Model.COMMANDO_File_Helper;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Wp_Model.COMMANDO_Status_Model;
import com.lanlevio.movie.video.all.inone.videodownloader.R;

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
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
    /**
     * FOLDER is a document id: a volume prefix, a colon, then the folder's path on that volume.
     * tree is the tree URI built from both.
     */
    static final String AUTHORITY = "test.statuses";
    static final String FOLDER = "primary:WhatsApp/Media/.Statuses";
    final String tree = DocumentsContract.buildTreeDocumentUri(AUTHORITY, FOLDER).toString();
    File statuses;
    File saved;
    MediaProvider media;

    /**
     * The device's documents provider for the primary volume, over the test's own files. (A
     * DocumentsProvider subclass cannot be queried through Robolectric's resolver, and its files
     * are served as streams, since closing a ParcelFileDescriptor fails on Java 17 here.)
     */
    public static class Statuses extends ContentProvider {
        /**
         * Drops everything up to and including the first ':'. "primary:a/b" gives <external
         * root>/a/b. An id with no colon gives indexOf -1, so +1 keeps the whole id.
         */
        static File file(String id) {
            return new File(Environment.getExternalStorageDirectory(), id.substring(id.indexOf(':') + 1));
        }

        /**
         * Only existing files produce a row. The MIME type tells folders from files, but it does
         * not tell images from videos.
         */
        static void row(MatrixCursor c, String id) {
            File f = file(id);
            if (f.exists()) c.newRow().add(Document.COLUMN_DOCUMENT_ID, id).add(Document.COLUMN_DISPLAY_NAME, f.getName())
                    .add(Document.COLUMN_MIME_TYPE, f.isDirectory() ? Document.MIME_TYPE_DIR : "application/octet-stream");
        }

        @Override public boolean onCreate() { return true; }

        /** tree/{tree}/document/{id} is a document; tree/{tree}/document/{id}/children its list. */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor c = new MatrixCursor(projection);
            String id = DocumentsContract.getDocumentId(uri);
            // A children query lists the folder and adds one row per entry, with the id extended
            // by "/" and the name. The list includes .nomedia, so any filtering is left to the
            // app.
            if (!uri.getLastPathSegment().equals("children")) row(c, id);
            else for (String name : file(id).list()) row(c, id + "/" + name);
            return c;
        }

        @Override public String getType(Uri uri) { return null; }

        @Override public Uri insert(Uri uri, ContentValues values) { return null; }

        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The device's MediaStore: rows for files that exist, and the system's delete request. */
    public static class MediaProvider extends ContentProvider {
        /**
         * A path's index plus 1 is its row id, so the first path queried gets id 1. deleteRequest
         * collects every URI handed to a delete request.
         */
        final List<String> paths = new ArrayList<>();
        final List<Uri> deleteRequest = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        /**
         * The first selection argument is taken as a file path. A missing file gives an empty
         * cursor. A new path is appended, and a repeated one keeps its first id.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID});
            if (new File(args[0]).exists()) {
                if (!paths.contains(args[0])) paths.add(args[0]);
                c.addRow(new Object[]{paths.indexOf(args[0]) + 1});
            }
            return c;
        }

        /**
         * Only the delete-request method is expected, and any other call fails the test. The URIs
         * are taken from the clip data, and an immutable PendingIntent is returned under "result"
         * for the app to launch as the confirmation.
         */
        @Override public Bundle call(String method, String arg, Bundle extras) {
            assertEquals("create_delete_request", method);
            ClipData clip = extras.getParcelable("clip_data");
            for (int i = 0; i < clip.getItemCount(); i++) deleteRequest.add(clip.getItemAt(i).getUri());
            Bundle result = new Bundle();
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            // The id is mapped back to its path and the real file is deleted. The method returns 1
            // on success and 0 otherwise.
            return new File(paths.get((int) ContentUris.parseId(uri) - 1)).delete() ? 1 : 0;
        }

        @Override public String getType(Uri uri) { return null; }

        @Override public Uri insert(Uri uri, ContentValues values) { return null; }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * FileProvider keeps the roots it resolved first in a static cache, which outlives each test's
     * own storage folders: start and leave every test without it.
     */
    @After
    public void forgetFileProviderRoots() throws Exception {
        // The cache is a private static field, so it is reached by reflection and cleared in
        // place.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Before
    public void setUp() throws Exception {
        forgetFileProviderRoots();
        AppPreference preference = new AppPreference(RuntimeEnvironment.getApplication());
        // Ads are off and the click counters are reset, so no ad gate delays a click.
        preference.set_Ad_Status("off");
        preference.set_Click_Flag("on");
        preference.set_Click_Count("0");
        preference.set_Back_Click_Count("0");
        // Each file holds its own name as bytes, so a copy or a shared file can be checked by its
        // content.
        statuses = Statuses.file(FOLDER);
        statuses.mkdirs();
        for (String name : new String[]{"a.jpg", "b.png", "c.mp4", ".nomedia"}) {
            Files.write(new File(statuses, name).toPath(), name.getBytes());
        }
        // As on a device, Pictures sits under the external storage root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Saved statuses are expected under Pictures/status/StatusDownloader.
        saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "status/StatusDownloader");
        Robolectric.setupContentProvider(Statuses.class, AUTHORITY);
        // The provider instance is kept so that tests can read the delete requests it recorded.
        media = Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY).get();
    }

    /**
     * The Activity only supplies a context for storing the tree URI. A stream supplier is
     * registered only for the files present now, and later files have none.
     */
    void grant() {
        new COMMANDO_Get_Permission(Robolectric.buildActivity(Activity.class).get()).set_WhatsApp_Uri(tree);
        for (String name : statuses.list()) {
            File file = new File(statuses, name);
            // The supplier opens a new stream each time the URI is read.
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(Uri.parse(document(name)), () -> {
                try {
                    return new FileInputStream(file);
                } catch (FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    /**
     * Builds the same document URI that a children query yields, with the id FOLDER + "/" + name.
     */
    String document(String name) {
        return DocumentsContract.buildDocumentUriUsingTree(Uri.parse(tree), FOLDER + "/" + name).toString();
    }

    /**
     * Looks the holder up by adapter position rather than child index, and returns the image view
     * inside that row that the tests tap.
     */
    static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.commando_iv_whatsapp);
    }

    /** A user can only tap an enabled control. */
    static void tap(View view) {
        if (view.isEnabled()) view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withNoFolderGrantedTheGridsShowNoData() {
        // Without a granted tree there is nothing to list, so both grids show their no-data view.
        COMMANDO_Images_Activity images = Robolectric.buildActivity(COMMANDO_Images_Activity.class).setup().get();
        assertEquals(View.VISIBLE, images.commando_binding.commandoTvNodataFound.getVisibility());
        assertEquals(View.GONE, images.commando_binding.commandoRlWhatsappImagesRecycle.getVisibility());
        COMMANDO_Videos_Activity videos = Robolectric.buildActivity(COMMANDO_Videos_Activity.class).setup().get();
        assertEquals(View.VISIBLE, videos.commando_binding.commandoTvNodataFound.getVisibility());
    }

    @Test
    public void grantedFolderShowsItsImagesAndItsVideoButNotNomedia() {
        grant();
        COMMANDO_Images_Activity images = Robolectric.buildActivity(COMMANDO_Images_Activity.class).setup().get();
        List<String> shown = new ArrayList<>();
        for (COMMANDO_Status_Model model : images.commando_Whatsapp_images_adapter.commando_imagesList) {
            shown.add(model.getpath());
        }
        // The listing order from the file system is not fixed, so the paths are sorted before
        // comparing.
        shown.sort(null);
        // .nomedia and the video are both left out of the image grid.
        assertEquals(List.of(document("a.jpg"), document("b.png")), shown);
        assertEquals(View.GONE, images.commando_binding.commandoTvNodataFound.getVisibility());
        COMMANDO_Videos_Activity videos = Robolectric.buildActivity(COMMANDO_Videos_Activity.class).setup().get();
        assertEquals(1, videos.commando_Whatsapp_video_adapter.getItemCount());
        assertEquals(document("c.mp4"), videos.commando_Whatsapp_video_adapter.commando_videoList.get(0).getpath());
    }

    @Test
    public void savingAnImageCopiesItOnceIntoStatusDownloader() throws Exception {
        grant();
        COMMANDO_Images_Activity images = Robolectric.buildActivity(COMMANDO_Images_Activity.class).setup().get();
        // The first listed path goes to the viewer in the Image_Path extra.
        String path = images.commando_Whatsapp_images_adapter.commando_imagesList.get(0).getpath();
        tap(item(images.commando_binding.commandoRlWhatsappImagesRecycle, 0));
        Intent open = shadowOf(images).getNextStartedActivity();
        assertEquals(path, open.getStringExtra("Image_Path"));
        COMMANDO_Show_Image_Activity show = Robolectric.buildActivity(COMMANDO_Show_Image_Activity.class, open).setup().get();

        tap(show.commando_binding.commandoToolbar.commandoIvWhatsappDownload);
        assertEquals("Download SuccessFully", ShadowToast.getTextOfLatestToast());
        // The copy is named after the text following the path's last '/'. That text is the whole
        // encoded document id, because the id's own slashes are encoded in the URI.
        File copy = new File(saved, path.substring(path.lastIndexOf("/") + 1));
        // Each status file holds its own name.
        assertTrue(path.endsWith(new String(Files.readAllBytes(copy.toPath()))));
        assertEquals(1, saved.list().length);

        // A second save finds the existing copy, shows "Already Saved" and writes no second file.
        tap(show.commando_binding.commandoToolbar.commandoIvWhatsappDownload);
        assertEquals("Already Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(1, saved.list().length);
    }

    @Test
    public void savedListShowsASavedStatusAndDeletingItThereRemovesIt() throws Exception {
        // The saved file is written directly, so this test needs no granted tree.
        saved.mkdirs();
        File file = new File(saved, "x.jpg");
        Files.write(file.toPath(), new byte[]{1});
        ActivityController<COMMANDO_Saved_Activity> controller = Robolectric.buildActivity(COMMANDO_Saved_Activity.class).setup();
        COMMANDO_Saved_Activity list = controller.get();
        assertEquals(1, list.commando_Whatsapp_saved_adapter.getItemCount());
        tap(item(list.commando_binding.commandoRlWhatsappSavedRecycle, 0));
        Intent open = shadowOf(list).getNextStartedActivity();
        // For saved files the Path extra carries the plain file path, not a content URI.
        assertEquals(file.getPath(), open.getStringExtra("Path"));

        COMMANDO_Image_Saved_Activity view = Robolectric.buildActivity(COMMANDO_Image_Saved_Activity.class, open).setup().get();
        // Deleting asks MediaStore for the file's id, which is 1 as the first path queried. The
        // app requests the delete, launches the confirmation with request code 1001 and finishes.
        tap(view.commando_binding.commandoToolbar.commandoIvDelete);
        // The system's confirmation names the file's MediaStore row; the user accepts it.
        assertEquals(1001, shadowOf(view).getLastIntentSenderRequest().requestCode);
        assertTrue(view.isFinishing());
        assertEquals(List.of(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1")), media.deleteRequest);
        // The test carries out the deletion the system would perform once the user accepts.
        for (Uri uri : media.deleteRequest) view.getContentResolver().delete(uri, null, null);

        assertFalse(file.exists());
        // The pause and resume make the list reload, and with the file gone it shows the no-data
        // view.
        controller.pause().resume();
        assertEquals(View.VISIBLE, list.commando_binding.commandoTvNodataFound.getVisibility());
        // A status saved later shows the grid again on the next resume.
        Files.write(file.toPath(), new byte[]{1});
        controller.pause().resume();
        assertEquals(View.VISIBLE, list.commando_binding.commandoRlWhatsappSavedRecycle.getVisibility());
        assertEquals(View.GONE, list.commando_binding.commandoTvNodataFound.getVisibility());
    }

    @Test
    public void playerGoesBackToTheFirstVideoAfterPreviousOnTheFirstAndNext() throws Exception {
        // A second video is written before grant() so that it gets a stream and Next has somewhere
        // to go.
        Files.write(new File(statuses, "d.mp4").toPath(), new byte[]{2});
        grant();
        COMMANDO_Videos_Activity videos = Robolectric.buildActivity(COMMANDO_Videos_Activity.class).setup().get();
        tap(item(videos.commando_binding.commandoRlWhatsappVideoRecycle, 0));
        Intent open = shadowOf(videos).getNextStartedActivity();
        ActivityController<COMMANDO_Show_Video_Activity> controller = Robolectric.buildActivity(COMMANDO_Show_Video_Activity.class, open).setup();
        COMMANDO_Show_Video_Activity player = controller.get();
        String first = shadowOf(player.commando_binding.commandoVideoView).getVideoURIString();
        assertEquals(videos.commando_adapterVideoList.get(0).getpath(), first);

        // Back on the first video shows a toast and stays put. Next moves to index 1, and Back
        // returns to the first.
        tap(player.commando_binding.commandoRlPlayBack);
        assertEquals("No previous song available", ShadowToast.getTextOfLatestToast());
        tap(player.commando_binding.commandoRlPlayNext);
        assertEquals(videos.commando_adapterVideoList.get(1).getpath(), shadowOf(player.commando_binding.commandoVideoView).getVideoURIString());
        tap(player.commando_binding.commandoRlPlayBack);
        assertEquals(first, shadowOf(player.commando_binding.commandoVideoView).getVideoURIString());
        // Each switch replaced the seek bar's update chain, so closing the player leaves none.
        controller.pause().stop().destroy();
        // After destroy and 500 ms of idling, ZERO from getNextScheduledTaskTime means no task is
        // left queued on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void placeholdersBeforeAndAfterTheVideoKeepItWithTheNoPreviousAndNoNextToasts() {
        // The list holds a null entry before the video and a model with an empty path after it.
        // The player opens at position 1, between them.
        COMMANDO_File_Helper.video_list = new ArrayList<>(Arrays.asList(
                null, new COMMANDO_Status_Model(new File("c.mp4"), "c.mp4", document("c.mp4")), new COMMANDO_Status_Model(new File("x.mp4"), "", "")));
        COMMANDO_Show_Video_Activity player = Robolectric.buildActivity(COMMANDO_Show_Video_Activity.class, new Intent().putExtra("Position", 1)).setup().get();
        tap(player.commando_binding.commandoRlPlayNext);
        assertEquals("No next song available", ShadowToast.getTextOfLatestToast());
        tap(player.commando_binding.commandoRlPlayBack);
        assertEquals("No previous song available", ShadowToast.getTextOfLatestToast());
        // Neither placeholder replaced the video, so the VideoView still shows c.mp4.
        assertEquals(document("c.mp4"), shadowOf(player.commando_binding.commandoVideoView).getVideoURIString());
    }

    @Test
    public void playAfterTheEndMovesTheSeekBarAgain() {
        grant();
        COMMANDO_Videos_Activity videos = Robolectric.buildActivity(COMMANDO_Videos_Activity.class).setup().get();
        tap(item(videos.commando_binding.commandoRlWhatsappVideoRecycle, 0));
        COMMANDO_Show_Video_Activity player = Robolectric.buildActivity(COMMANDO_Show_Video_Activity.class, shadowOf(videos).getNextStartedActivity()).setup().get();
        VideoView video = player.commando_binding.commandoVideoView;
        // The duration is set and the prepared listener is fired by hand, as a real preparation
        // would trigger it.
        shadowOf(video).setDuration(60000);
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        video.seekTo(60000); // played to the end
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Pressing play after the end and seeking to 5000 ms should move the seek bar, whose
        // progress is in milliseconds, to 5000 within a second.
        tap(player.commando_binding.commandoRlPlayPauseBtn);
        video.seekTo(5000); // five seconds into the replay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(5000, player.commando_binding.commandoSeekBar.getProgress());
    }

    @Test
    public void sharingGoesThroughTheFileProviderAndASavedVideoIsDeletedAsAVideo() throws Exception {
        grant();
        // The viewer is built straight from a document URI, without going through the grid.
        Intent open = new Intent().putExtra("Image_Path", document("a.jpg"));
        COMMANDO_Show_Image_Activity show = Robolectric.buildActivity(COMMANDO_Show_Image_Activity.class, open).setup().get();
        tap(show.commando_binding.commandoToolbar.commandoIvImgShare);
        // The started intent is a chooser. Its EXTRA_INTENT holds the actual share intent.
        Intent share = shadowOf(show).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The status is first copied into the cache as temp_image1.jpg and then served under the
        // FileProvider's cache root. Its bytes are still "a.jpg".
        assertEquals("content://" + show.getPackageName() + ".provider/cache/temp_image1.jpg", stream.toString());
        assertEquals("a.jpg", new String(Files.readAllBytes(new File(show.getCacheDir(), "temp_image1.jpg").toPath())));

        saved.mkdirs();
        File video = new File(saved, "v.mp4");
        Files.write(video.toPath(), new byte[]{3});
        COMMANDO_Video_Saved_Activity view = Robolectric.buildActivity(COMMANDO_Video_Saved_Activity.class, new Intent().putExtra("Video_Path", video.getPath())).setup().get();
        tap(view.commando_binding.commandoToolbar.commandoIvImgShare);
        share = shadowOf(view).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // A saved video is served from its real path under the external root.
        assertEquals("content://" + view.getPackageName() + ".provider/external/Pictures/status/StatusDownloader/v.mp4", stream.toString());
        // A saved image leaves through the FileProvider too, never as a file:// address.
        File image = new File(saved, "i.jpg");
        Files.write(image.toPath(), new byte[]{4});
        COMMANDO_Image_Saved_Activity still = Robolectric.buildActivity(COMMANDO_Image_Saved_Activity.class, new Intent().putExtra("Path", image.getPath())).setup().get();
        tap(still.commando_binding.commandoToolbar.commandoIvImgShare);
        // Here EXTRA_STREAM is read straight from the started intent.
        stream = shadowOf(still).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://" + still.getPackageName() + ".provider/external/Pictures/status/StatusDownloader/i.jpg", stream.toString());
        // A saved video is deleted through its row among MediaStore's videos.
        tap(view.commando_binding.commandoToolbar.commandoIvDelete);
        assertEquals(List.of(Uri.parse(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/1")), media.deleteRequest);
    }

    @Test
    public void aStatusThatCannotBeReadIsNotSharedAsTheEarlierCopy() throws Exception {
        grant();
        COMMANDO_Show_Image_Activity show = Robolectric.buildActivity(COMMANDO_Show_Image_Activity.class, new Intent().putExtra("Image_Path", document("a.jpg"))).setup().get();
        tap(show.commando_binding.commandoToolbar.commandoIvImgShare);
        assertTrue(shadowOf(show).getNextStartedActivity() != null);
        // e.jpg and e.mp4 are listed, but their content cannot be opened, as when access was lost.
        Files.write(new File(statuses, "e.jpg").toPath(), new byte[]{4});
        show = Robolectric.buildActivity(COMMANDO_Show_Image_Activity.class, new Intent().putExtra("Image_Path", document("e.jpg"))).setup().get();
        tap(show.commando_binding.commandoToolbar.commandoIvImgShare);
        // e.jpg cannot be read, so nothing is started and the earlier temp_image1.jpg copy is not
        // shared in its place.
        assertEquals(null, shadowOf(show).getNextStartedActivity());
        assertEquals("Share failed", ShadowToast.getTextOfLatestToast());

        Files.write(new File(statuses, "e.mp4").toPath(), new byte[]{5});
        COMMANDO_Videos_Activity videos = Robolectric.buildActivity(COMMANDO_Videos_Activity.class).setup().get();
        // The video order is not fixed, so the test taps whichever position holds e.mp4.
        int position = videos.commando_adapterVideoList.get(0).getpath().equals(document("e.mp4")) ? 0 : 1;
        tap(item(videos.commando_binding.commandoRlWhatsappVideoRecycle, position));
        COMMANDO_Show_Video_Activity player = Robolectric.buildActivity(COMMANDO_Show_Video_Activity.class, shadowOf(videos).getNextStartedActivity()).setup().get();
        assertEquals(document("e.mp4"), shadowOf(player.commando_binding.commandoVideoView).getVideoURIString());
        tap(player.commando_binding.commandoToolbar.commandoIvImgShare);
        // The player cannot read e.mp4 either, so sharing fails with the same toast and starts
        // nothing.
        assertEquals(null, shadowOf(player).getNextStartedActivity());
        assertEquals("Share failed", ShadowToast.getTextOfLatestToast());
    }
}
