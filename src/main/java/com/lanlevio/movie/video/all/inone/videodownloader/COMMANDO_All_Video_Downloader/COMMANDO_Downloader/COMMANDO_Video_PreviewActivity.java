/*
 * Plays the video URL held in COMMANDO_Constant.commando_extractVideoUrl with ExoPlayer and lets
 * the user queue it for download. The download button, once storage permission is held, adds the
 * URL to the shared commando_FilesUrls list and opens the progress screen, which enqueues that
 * list. Playback runs from onStart to onStop. The player is released in onDestroy and on back
 * press, where the shared URL is reset and commando_continueEvaluating set to true before
 * finishing behind an interstitial.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.Common_Code.COMMANDO_LoadPermissions;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityVideoPreviewBinding;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

public class COMMANDO_Video_PreviewActivity extends AppCompatActivity {

    CommandoActivityVideoPreviewBinding commando_binding;
    String commando_videoUrl;
    private SimpleExoPlayer commando_player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commando_binding = CommandoActivityVideoPreviewBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());

        new Native_Ads(this).Native_Banner_Ads(findViewById(R.id.nativeAd));

        commando_Init_Toolbar();

        // Read once at creation, so later changes to the shared field do not change what this
        // screen plays or downloads.
        commando_videoUrl = COMMANDO_Constant.commando_extractVideoUrl;
        // 1. Create a default ExoPlayer instance.
        commando_player = new SimpleExoPlayer.Builder(this).build();

        // 2. Attach the player to the PlayerView.
        commando_binding.playerView.setPlayer(commando_player);

        // 3. Prepare the player with a media source.
        Uri videoUrl = Uri.parse(commando_videoUrl);
        // DefaultDataSourceFactory serves http(s) as well as file and content URIs; the user agent
        // string starts with "Video Demo".
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, "Video Demo"));
        // A progressive source reads one media file such as an mp4; HLS or DASH manifests would
        // need a different source type.
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(videoUrl));

        commando_player.setMediaSource(mediaSource);
        // prepare starts buffering, but playback waits for setPlayWhenReady(true) in onStart.
        commando_player.prepare();

        // If permission is held, the download starts at once. Otherwise the request code 101
        // routes the answer to onRequestPermissionsResult.
        commando_binding.btnDownload.setOnClickListener(view -> {

            if (COMMANDO_LoadPermissions.INSTANCE.commando_isStoragePermissionGranted(this)) {
                commando_startDownload();
            } else {
                COMMANDO_LoadPermissions.INSTANCE.commando_getStoragePermission(this, 101);
            }
        });

    }

    public void commando_Init_Toolbar() {
        commando_binding.toolbar.commandoTvTittle.setText("Preview");
        commando_binding.toolbar.commandoIvBack.setOnClickListener(view -> onBackPressed());
    }

    /**
     * The URL is added only when it is non-null and non-empty. It is then blanked, so a second tap
     * adds nothing, but each tap still shows the interstitial and opens the progress screen.
     */
    private void commando_startDownload() {
        // Add the video URL to the list of URLs to be downloaded
        if (commando_videoUrl != null && !commando_videoUrl.isEmpty()) {
            COMMANDO_Constant.commando_FilesUrls.add(commando_videoUrl);
            commando_videoUrl = ""; // Clear the video URL to avoid re-adding the same URL
        }

        new Interstitial_Ads().showInterstitialView(COMMANDO_Video_PreviewActivity.this,
                () -> {
                    Intent intent = new Intent(COMMANDO_Video_PreviewActivity.this, COMMANDO_Download_Progress_Activity.class);
                    startActivity(intent);
                    finish();
                });

    }

    public void onRequestPermissionsResult(
            int requestCode, String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission is checked again instead of reading grantResults; on denial the URL is
        // not added.
        if (requestCode == 101) {
            if (COMMANDO_LoadPermissions.INSTANCE.commando_isStoragePermissionGranted(this)) {
                commando_startDownload();
            } else {
                Toast.makeText(this, "Permission denied. Cannot download.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Playing only while visible: onStop pauses but keeps the player and its buffer for a
        // return.
        commando_player.setPlayWhenReady(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        commando_player.setPlayWhenReady(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release the player to free resources.
        commando_player.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Stop the player
        commando_player.stop();
        commando_player.release(); // Release resources
        // Both shared fields are reset before the interstitial, so they change even if the ad's
        // callback is slow to finish the activity.
        COMMANDO_Constant.commando_extractVideoUrl = ""; // Clear the video URL
        COMMANDO_Constant.commando_continueEvaluating = true; // Allow evaluation to continue

        new Interstitial_Ads().BackshowInterstitial(this, () -> {
            finish();
        });
    }
}
