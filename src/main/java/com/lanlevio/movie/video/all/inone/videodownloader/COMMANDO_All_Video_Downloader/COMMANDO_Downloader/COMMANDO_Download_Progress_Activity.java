/*
 * Shows and controls a list of downloads run by the Fetch library. onCreate builds the list, the
 * adapter and a Fetch instance with its own namespace. Once storage permission is granted, it
 * turns every URL in the shared COMMANDO_Constant.commando_FilesUrls list into a Request tagged
 * with one group id, enqueues them, and empties that list. While the screen is resumed, it loads
 * that group's downloads sorted by creation time and forwards every Fetch event to the adapter.
 * The adapter's pause, resume, remove and retry callbacks go back to Fetch by download id.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Downloader.COMMANDO_Image_Download_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Downloader.COMMANDO_Video_Download_Activity;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_Update_Downloader.COMMANDO_DownloadAdapter;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_Update_Downloader.COMMANDO_DownloadListener;
import com.lanlevio.movie.video.all.inone.videodownloader.Common_Code.COMMANDO_LoadPermissions;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityProgressBinding;
import com.tonyodev.fetch2.AbstractFetchListener;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2okhttp.OkHttpDownloader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class COMMANDO_Download_Progress_Activity extends AppCompatActivity implements COMMANDO_DownloadListener {

    /**
     * Namespace given to FetchConfiguration, so this screen's Fetch instance works on the
     * downloads stored under this name.
     */
    static final String FETCH_NAMESPACE = "CVADA_423_423_Download_Progress_Activity";
    /**
     * Sent to the adapter for events that carry no estimate: -1 ms remaining time and 0 bytes per
     * second.
     */
    private static final long UNKNOWN_REMAINING_TIME = -1L;
    private static final long UNKNOWN_DOWNLOADED_BYTES_PER_SECOND = 0L;
    /**
     * Tagged on every enqueued request and queried in onResume; String.hashCode of a constant
     * gives the same id on every run.
     */
    private static final int GROUP_ID = "listGroup".hashCode();
    /**
     * Static, so it keeps counting across activity instances in one process and starts again at 0
     * in a new process.
     */
    private static int commando_fileNameCount = 0;
    CommandoActivityProgressBinding commando_binding;
    private COMMANDO_DownloadAdapter commando_downloadAdapter;
    private Fetch commando_fetch;
    /**
     * Registered in onResume and removed in onPause. onAdded adds a row; every other event only
     * updates one. Only onProgress passes Fetch's real ETA and speed; the rest pass the unknown
     * constants.
     */
    private final FetchListener commando_fetchListener = new AbstractFetchListener() {

        @Override
        public void onAdded(Download download) {
            commando_downloadAdapter.addDownload(download);
        }

        @Override
        public void onQueued(Download download, boolean waitingOnNetwork) {
            commando_downloadAdapter.update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND);
        }

        @Override
        public void onCompleted(Download download) {
            commando_downloadAdapter.update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND);
        }

        @Override
        public void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
            commando_downloadAdapter.update(download, etaInMilliSeconds, downloadedBytesPerSecond);
        }

        @Override
        public void onPaused(Download download) {
            commando_downloadAdapter.update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND);
        }

        @Override
        public void onResumed(Download download) {
            commando_downloadAdapter.update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND);
        }

        @Override
        public void onCancelled(Download download) {
            commando_downloadAdapter.update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND);
        }

        @Override
        public void onRemoved(Download download) {
            // Removed and deleted downloads go through update like any other state change; no row
            // is taken out here.
            commando_downloadAdapter.update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND);
        }

        @Override
        public void onDeleted(Download download) {
            commando_downloadAdapter.update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND);
        }
    };

    /**
     * The order matters: the adapter must exist before any listener event or group query reaches
     * it, and commando_fetch must be built before the permission check, because enqueueDownloads
     * uses it right away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commando_binding = CommandoActivityProgressBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());

        commando_Init_Toolbar();
        commando_Init_Clicks();

        new Native_Ads(this).Native_Banner_Ads(findViewById(R.id.nativeAd));

        commando_binding.commandoRlInProgess.setLayoutManager(new LinearLayoutManager(this));
        commando_downloadAdapter = new COMMANDO_DownloadAdapter(this);

        commando_binding.commandoRlInProgess.setAdapter(commando_downloadAdapter);

        // Initialize Fetch with custom configuration
        FetchConfiguration fetchConfiguration = new FetchConfiguration.Builder(this)
                .setDownloadConcurrentLimit(4)
                .setHttpDownloader(new OkHttpDownloader(Downloader.FileDownloaderType.PARALLEL))
                .setNamespace(FETCH_NAMESPACE)
                .build();

        // This instance serves the pause, resume, remove and retry callbacks and is closed in
        // onDestroy.
        commando_fetch = Fetch.Impl.getInstance(fetchConfiguration);

        commando_checkStoragePermissions();
    }

    public void commando_Init_Toolbar() {
        commando_binding.commandoToolbar.commandoTvTittle.setText("Progress");
        commando_binding.commandoToolbar.commandoIvBack.setOnClickListener(view -> onBackPressed());
    }

    public void commando_Init_Clicks() {
        commando_binding.commandoTvImages.setOnClickListener(view -> {
            // The switch to the image screen waits for the interstitial's callback. It then starts
            // the screen with no animation and finishes this one, so back does not return here.
            new Interstitial_Ads().showInterstitialView(COMMANDO_Download_Progress_Activity.this, () -> {
                Intent intent = new Intent(COMMANDO_Download_Progress_Activity.this, COMMANDO_Image_Download_Activity.class);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
            });
        });

        commando_binding.commandoTvVideos.setOnClickListener(view -> {
            new Interstitial_Ads().showInterstitialView(COMMANDO_Download_Progress_Activity.this,
                    () -> {
                        Intent intent = new Intent(COMMANDO_Download_Progress_Activity.this, COMMANDO_Video_Download_Activity.class);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        finish();
                    });
        });
    }

    /**
     * If permission is already held, the downloads are enqueued at once. Otherwise the request
     * uses code 101 and the answer arrives in onRequestPermissionsResult.
     */
    private void commando_checkStoragePermissions() {
        if (COMMANDO_LoadPermissions.INSTANCE.commando_isStoragePermissionGranted(this)) {
            enqueueDownloads();
        } else {
            COMMANDO_LoadPermissions.INSTANCE.commando_getStoragePermission(this, 101);
        }
    }

    /**
     * Only code 101 is handled. It checks the permission again through the helper instead of
     * reading grantResults. On denial a toast shows, and the URLs stay in the shared list.
     */
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            if (COMMANDO_LoadPermissions.INSTANCE.commando_isStoragePermissionGranted(this)) {
                enqueueDownloads();
            } else {
                Toast.makeText(this, R.string.commando_permission_not_enabled, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The requests are built before the list is cleared, so clearing it does not empty them. An
     * empty URL list yields an empty request list.
     */
    private void enqueueDownloads() {
        final List<Request> requests = commando_getFetchRequestWithGroupId(GROUP_ID, this);

        // The success callback does nothing; rows come from the listener events and the group
        // query in onResume.
        commando_fetch.enqueue(requests, result -> {
        });

        // The list is cleared right after the enqueue call, not in its callback, so each URL is
        // enqueued at most once even if this activity is created again.
        COMMANDO_Constant.commando_FilesUrls.clear();
    }

    @Override
    public void onPauseDownload(int id) {
        commando_fetch.pause(id);
    }

    @Override
    public void onResumeDownload(int id) {
        commando_fetch.resume(id);
    }

    @Override
    public void onRemoveDownload(int id) {
        commando_fetch.remove(id);
    }

    @Override
    public void onRetryDownload(int id) {
        commando_fetch.retry(id);
    }

    /**
     * Gives one request per shared URL, in list order, each saved to the path from
     * commando_getFilePath.
     */
    public static List<Request> commando_getFetchRequests(Context context) {
        List<Request> requests = new ArrayList<>();
        for (String url : COMMANDO_Constant.commando_FilesUrls) {
            requests.add(new Request(url, commando_getFilePath(url, context)));
        }
        return requests;
    }

    /**
     * The group id is what lets onResume's getDownloadsInGroup find these downloads again.
     */
    public static List<Request> commando_getFetchRequestWithGroupId(int groupId, Context context) {
        List<Request> requests = commando_getFetchRequests(context);
        for (Request request : requests) {
            request.setGroupId(groupId);
        }
        return requests;
    }

    /**
     * The URL's last path segment is kept only if it ends in ".mp4", and the match is
     * case-sensitive. A path ending "/a/clip.mp4" keeps "clip.mp4", while "/a/clip.MP4" or
     * "/watch" gets a name like "yyyyMMdd_HHmmss_N.mp4".
     */
    private static String commando_getFilePath(String url, Context context) {
        String name = commando_getNameFromUrl(url);
        if (name == null || !name.endsWith(".mp4")) {
            name = commando_generateFileName();
        }
        return commando_getSaveDir(context) + "/" + name;
    }

    /**
     * Public Downloads directory plus DOWNLOAD_AIO_VIDEO/video. This only builds the path string
     * and does not create any folder.
     */
    public static String commando_getSaveDir(Context context) {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "DOWNLOAD_AIO_VIDEO" + File.separator + "video";
    }

    /**
     * Query and fragment are not part of the path, so "clip.mp4?x=1" yields "clip.mp4". A URL with
     * no path segments yields null.
     */
    static String commando_getNameFromUrl(String url) {
        return Uri.parse(url).getLastPathSegment();
    }

    public static String commando_generateFileName() {
        // Second precision plus a running count: a time of 09:05:07 yields a name ending
        // "_090507_0.mp4", so two names made in the same second still differ.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String timestamp = dateFormat.format(new Date(System.currentTimeMillis()));
        return timestamp + "_" + commando_fileNameCount++ + ".mp4";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume, addDownload runs for each download in the group, oldest first, and then
        // the listener is added for live updates.
        commando_fetch.getDownloadsInGroup(GROUP_ID, downloads -> {
            ArrayList<Download> list = new ArrayList<>(downloads);
            // Long.compare avoids the overflow that subtracting two long timestamps into an int
            // could cause.
            Collections.sort(list, (first, second) -> Long.compare(first.getCreated(), second.getCreated()));

            for (Download download : list) {
                commando_downloadAdapter.addDownload(download);
            }
        }).addListener(commando_fetchListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removed so no events reach the adapter while the screen is not visible; onResume adds it
        // back.
        commando_fetch.removeListener(commando_fetchListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The Fetch handle is closed here, after which commando_fetch must not be used.
        commando_fetch.close();
    }

    @Override
    public void onBackPressed() {
        // Back press may be ignored here. Otherwise finish runs only after the back interstitial's
        // callback.
        if (!COMMANDO_Constant.OnBackPressSlow()) {
            return;
        }
        new Interstitial_Ads().BackshowInterstitial(this, () -> finish());
    }
}
