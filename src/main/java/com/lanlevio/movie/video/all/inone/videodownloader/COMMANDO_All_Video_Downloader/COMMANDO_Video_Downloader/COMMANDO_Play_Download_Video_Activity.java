/*
 * Plays downloaded video files from the shared list in COMMANDO_Video_Downloader_Constant in a
 * VideoView, starting at the index passed in the "Position" intent extra. Its state is the current
 * index and a playing flag, and the prepared, completion, click and seek handlers all read and
 * update them. A Handler loop refreshes the seek bar and elapsed-time label once per second, and
 * every seek, play, previous or next restarts that loop. Other controls skip ten seconds each way,
 * step through the list, zoom the view to double size, share the current file through a
 * FileProvider and lock out the back action.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Downloader;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.ads.Interstitial_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityPlayDownloadVideoBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class COMMANDO_Play_Download_Video_Activity extends AppCompatActivity {
    CommandoActivityPlayDownloadVideoBinding commando_binding;
    /**
     * Holds the same list object as COMMANDO_Video_Downloader_Constant.commando_video_list once
     * Init_Content runs, so this screen reads the entries that static list holds.
     */
    List<File> commando_video_list;
    /**
     * Position in commando_video_list of the file now loaded; prev/next and the skip loops move
     * it, and the title, share and playback code read it.
     */
    private int commando_currentVideoIndex;
    /**
     * The Handler and its Runnable are rebuilt by every commando_updateSeekBarProgress call; they
     * are kept in fields so the seek bar touch handler and onDestroy can cancel the pending tick.
     */
    private Handler commando_handler;
    private Runnable commando_runnable;
    /**
     * Tracks playback apart from VideoView.isPlaying(); it decides what the play/pause button does
     * and which icon commando_updatePlayPauseImageView shows.
     */
    private boolean commando_isPlaying = false;
    /**
     * Set only by commando_toggleLockButton; onBackPressed reads it.
     */
    private boolean commando_onBackPressedDisabled = false;
    private boolean commando_isLocked = false;
    private boolean commando_isZoomed = false;

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before setContentView and before either init method, since
        // both reach views through commando_binding.
        commando_binding = CommandoActivityPlayDownloadVideoBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());
        Init_Toolbar();
        Init_Content();
    }

    @SuppressLint("WrongConstant")
    public void Init_Toolbar() {
        commando_binding.commandoToolbar.commandoIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        commando_binding.commandoToolbar.commandoIvImgShare.setVisibility(View.VISIBLE);

    }

    @SuppressLint("WrongConstant")
    public void Init_Content() {
        commando_video_list = new ArrayList<>();
        // Defaults to 0 when the launching intent has no "Position" extra.
        commando_currentVideoIndex = getIntent().getIntExtra("Position", 0);
        commando_video_list = COMMANDO_Video_Downloader_Constant.commando_video_list;

        // The index is checked against the list size here, before any get() call.
        if (commando_video_list != null && !commando_video_list.isEmpty()
                && commando_currentVideoIndex >= 0 && commando_currentVideoIndex < commando_video_list.size()) {
            commando_updateVideoTitle(commando_video_list, commando_currentVideoIndex);
            commando_binding.commandoVideoView.setVideoURI(Uri.parse(commando_video_list.get(commando_currentVideoIndex).getAbsolutePath()));
        } else {
            Toast.makeText(this, "Video list is empty or invalid.", Toast.LENGTH_SHORT).show();
            // finish() does not return from this method, so the listeners below are still
            // attached.
            finish();
        }

        commando_binding.commandoTxtStartTime.setText("0:00");

        // getDuration is read in commando_setupSeekBar, so seek bar setup waits for the prepared
        // callback; it fires again each time prev/next sets a new URI.
        commando_binding.commandoVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                commando_binding.commandoVideoView.start();
                commando_isPlaying = true;
                commando_updatePlayPauseImageView();
                commando_setupSeekBar();
                commando_updateVideoTitle(commando_video_list, commando_currentVideoIndex);
            }
        });

        commando_binding.commandoVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion the end label is refreshed and the button shows the play icon, so
                // the next tap calls start() again.
                commando_binding.commandoTxtEndTime.setText(commando_formatTime(commando_binding.commandoVideoView.getDuration()));
                commando_isPlaying = false;
                commando_updatePlayPauseImageView();
            }
        });

        commando_OnClicks();

        commando_binding.commandoToolbar.commandoIvImgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                File videoFile = new File(commando_video_list.get(commando_currentVideoIndex).getAbsolutePath());
                // The content URI is built with the authority "<package name>.provider", so the
                // receiving app gets a content URI, not a raw file path.
                Uri uri = FileProvider.getUriForFile(COMMANDO_Play_Download_Video_Activity.this, getPackageName() + ".provider", videoFile);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The MIME type comes from the file path through the shared constants helper.
                shareIntent.setType(COMMANDO_Video_Downloader_Constant.commando_getMimeTypeFromFilePath(videoFile.getPath()));
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="
                        + getPackageName());
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(shareIntent, "Share with..."));
            }
        });
    }


    /**
     * Queries MediaStore for the _ID of the video whose DATA column equals the URI's path and
     * appends it to the external video content URI; for a row with id 42 the result is that base
     * URI plus "/42". With no matching row id stays 0.
     */
    private Uri getID(Uri contentUri) {
        String[] projection = {MediaStore.Video.Media._ID};
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Video.Media.DATA + "=?", new String[]{contentUri.getPath()}, null);
        long id = 0;
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            int idColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
            id = cursor.getLong(idColumnIndex);
        }
        cursor.close();
        // The id is cast to int before it is turned into text.
        return Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf((int) id));
    }

    public static final int DELETE_REQUEST_CODE = 13;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("WrongConstant")
    private void commando_OnClicks() {
        commando_binding.commandoRlPlayPauseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resuming starts a fresh update loop; pausing leaves the current loop posting
                // ticks at the paused position.
                if (commando_isPlaying) {
                    commando_binding.commandoVideoView.pause();
                    commando_isPlaying = false;
                    commando_updatePlayPauseImageView();
                } else {
                    commando_binding.commandoVideoView.start();
                    commando_isPlaying = true;
                    commando_updatePlayPauseImageView();
                    commando_updateSeekBarProgress();
                }
            }
        });

        commando_binding.commandoRlDecrese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both skip buttons move by 10000 ms, and the helpers clamp the result to the
                // video's bounds.
                commando_decreaseSeekPosition(10000);
            }
        });

        commando_binding.commandoRlIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commando_increaseSeekPosition(10000);
            }
        });

        commando_binding.commandoRlPlayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commando_playPreviousVideo();
            }
        });

        commando_binding.commandoRlPlayNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commando_playNextVideo();
            }
        });

        commando_binding.commandoRlLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commando_toggleLockButton();
            }
        });

        commando_binding.commandoRlZoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commando_toggleZoom();
            }
        });
    }

    /**
     * Takes the text after the last '/' as the title, so "/storage/Movies/clip.mp4" shows
     * "clip.mp4"; setSelected(true) lets the title scroll when the layout uses marquee
     * ellipsizing.
     */
    private void commando_updateVideoTitle(List<File> commando_video_list, int currentVideoIndex) {
        String videoPath = commando_video_list.get(currentVideoIndex).getAbsolutePath();
        String fileName = videoPath.substring(videoPath.lastIndexOf("/") + 1);
        commando_binding.commandoToolbar.commandoTvTittle.setText(fileName);
        commando_binding.commandoToolbar.commandoTvTittle.setSelected(true);
    }

    private void commando_updatePlayPauseImageView() {
        int resourceId = commando_isPlaying ? R.drawable.commando_ic_pause : R.drawable.commando_play;
        commando_binding.commandoIvPlayPauseBtn.setImageResource(resourceId);
    }

    /**
     * Sizes the seek bar in milliseconds, with max equal to the duration, so the player position
     * can be passed to setProgress and seekTo without conversion.
     */
    private void commando_setupSeekBar() {
        int videoDuration = commando_binding.commandoVideoView.getDuration();
        commando_binding.commandoSeekBar.setMax(videoDuration);

        commando_binding.commandoSeekBar.setProgress(0);
        commando_binding.commandoTxtStartTime.setText(commando_formatTime(0));

        commando_binding.commandoTxtEndTime.setText(commando_formatTime(videoDuration));

        commando_binding.commandoSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // The anonymous listener keeps its own copy of the last user-chosen progress, but
            // onStopTrackingTouch reads the bar directly.
            private int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user update the label here; the ticking loop sets its own
                // label when it moves the bar in code.
                if (fromUser) {
                    this.progress = progress;
                    commando_binding.commandoTxtStartTime.setText(commando_formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The pending tick is cancelled during a drag so the loop does not move the thumb
                // away from the user's finger.
                if (commando_handler != null) {
                    commando_handler.removeCallbacks(commando_runnable);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek happens once, on release, and then the loop restarts from the new
                // position.
                commando_binding.commandoVideoView.seekTo(seekBar.getProgress());

                commando_updateSeekBarProgress();
            }
        });

        commando_updateSeekBarProgress();
    }

    /**
     * Posts a runnable that refreshes the seek bar and start time once per second; each call
     * removes the pending one, then creates a fresh Handler and runnable and replaces the stored
     * references.
     */
    private void commando_updateSeekBarProgress() {
        if (commando_handler != null) {
            commando_handler.removeCallbacks(commando_runnable);
        }
        // A new Handler is made on each call; the old one's callback was removed just above, so
        // only one tick is pending at a time.
        commando_handler = new Handler();
        commando_runnable = new Runnable() {
            @Override
            public void run() {
                int currentPosition = commando_binding.commandoVideoView.getCurrentPosition();
                commando_binding.commandoSeekBar.setProgress(currentPosition);

                commando_binding.commandoTxtStartTime.setText(commando_formatTime(currentPosition));

                // The loop keeps rescheduling itself until the position reaches the duration, then
                // shows the end time and switches the button to the play icon; play starts it again.
                if (currentPosition < commando_binding.commandoVideoView.getDuration()) {
                    commando_handler.postDelayed(this, 1000);
                } else {
                    commando_binding.commandoTxtEndTime.setText(commando_formatTime(commando_binding.commandoVideoView.getDuration()));
                    commando_isPlaying = false;
                    commando_updatePlayPauseImageView();
                }
            }
        };
        commando_handler.postDelayed(commando_runnable, 1000);
    }


    /**
     * Splits milliseconds into h/m/s with integer division; 3725000 gives 1:02:05, and 65000 gives
     * 1:05 because the hour part is dropped when it is zero. Hours wrap modulo 24.
     */
    private String commando_formatTime(int milliseconds) {
        int seconds = (milliseconds / 1000) % 60;
        int minutes = ((milliseconds / (1000 * 60)) % 60);
        int hours = ((milliseconds / (1000 * 60 * 60)) % 24);
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format(Locale.getDefault(), "%d:%02d", minutes, seconds);
        }
    }

    private void commando_increaseSeekPosition(int milliseconds) {
        int currentPosition = commando_binding.commandoVideoView.getCurrentPosition();
        int newPosition = currentPosition + milliseconds;
        // Clamps to the duration: at 55000 ms of a 60000 ms video a +10000 skip seeks to 60000,
        // not 65000.
        if (newPosition > commando_binding.commandoVideoView.getDuration()) {
            newPosition = commando_binding.commandoVideoView.getDuration();
        }
        commando_binding.commandoVideoView.seekTo(newPosition);
        commando_binding.commandoTxtStartTime.setText(commando_formatTime(newPosition));
    }

    private void commando_decreaseSeekPosition(int milliseconds) {
        int currentPosition = commando_binding.commandoVideoView.getCurrentPosition();
        int newPosition = currentPosition - milliseconds;
        // Clamps at zero: 4000 ms minus 10000 seeks to 0.
        if (newPosition < 0) {
            newPosition = 0;
        }
        commando_binding.commandoVideoView.seekTo(newPosition);
        commando_binding.commandoTxtStartTime.setText(commando_formatTime(newPosition));
    }

    private void commando_playPreviousVideo() {
        // The index is decremented first and then adjusted by the backward skip loop, so the
        // loaded entry is the nearest usable one at or below it.
        if (commando_previousVideoExists()) {
            commando_currentVideoIndex--;
            commando_skipBackwardAdsInUriVideoList();
            Uri previousVideoUri = Uri.parse(commando_video_list.get(commando_currentVideoIndex).getAbsolutePath());
            commando_updateVideoTitle(commando_video_list, commando_currentVideoIndex);
            commando_binding.commandoVideoView.setVideoURI(previousVideoUri);
            // start() is called right after setVideoURI; onPrepared also runs start, the seek bar
            // setup and the title again once the new file is ready.
            commando_binding.commandoVideoView.start();
            commando_isPlaying = true;
            commando_setupSeekBar();
            commando_updatePlayPauseImageView();
        } else {
            // Disables the previous button only when index 0 is reached; commando_playNextVideo
            // turns it back on.
            commando_binding.commandoRlPlayBack.setEnabled(false);
            Toast.makeText(this, "No previous song available", Toast.LENGTH_SHORT).show();
        }
    }

    private void commando_playNextVideo() {
        if (commando_nextVideoExists()) {
            commando_currentVideoIndex++;
            commando_skipForwardAdsInUriVideoList();
            // Moving forward always makes a previous entry exist, so the back control is
            // re-enabled.
            commando_binding.commandoRlPlayBack.setEnabled(true);
            Uri nextVideoUri = Uri.parse(commando_video_list.get(commando_currentVideoIndex).getAbsolutePath());
            commando_updateVideoTitle(commando_video_list, commando_currentVideoIndex);
            commando_binding.commandoVideoView.setVideoURI(nextVideoUri);
            commando_binding.commandoVideoView.start();
            commando_isPlaying = true;
            commando_setupSeekBar();
            commando_updatePlayPauseImageView();
        } else {
            Toast.makeText(this, "No next song available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Steps the index downward past entries that are null or whose absolute path is empty,
     * stopping at the first usable entry or once the index leaves the list's range.
     */
    private void commando_skipBackwardAdsInUriVideoList() {
        while (commando_currentVideoIndex >= 0 && commando_currentVideoIndex < commando_video_list.size()) {
            if (commando_video_list.get(commando_currentVideoIndex) != null && !commando_video_list.get(commando_currentVideoIndex).getAbsolutePath().isEmpty()) {
                break;
            }
            commando_currentVideoIndex--;
        }
    }

    /**
     * Same as the backward walk but stepping upward.
     */
    private void commando_skipForwardAdsInUriVideoList() {
        while (commando_currentVideoIndex >= 0 && commando_currentVideoIndex < commando_video_list.size()) {
            if (commando_video_list.get(commando_currentVideoIndex) != null && !commando_video_list.get(commando_currentVideoIndex).getAbsolutePath().isEmpty()) {
                break;
            }
            commando_currentVideoIndex++;
        }
    }

    private boolean commando_previousVideoExists() {
        // With three videos, index 0 has no previous entry and index 2 has no next one.
        return commando_currentVideoIndex > 0;
    }

    private boolean commando_nextVideoExists() {
        return commando_currentVideoIndex < commando_video_list.size() - 1;
    }

    /**
     * The lock flips one flag that only onBackPressed reads; the toolbar back icon goes through
     * onBackPressed too, so it is blocked as well.
     */
    private void commando_toggleLockButton() {
        commando_isLocked = !commando_isLocked;
        if (commando_isLocked) {
            commando_onBackPressedDisabled = true;
            commando_binding.commandoIvLock.setImageResource(R.drawable.commando_ic_lock);

            Toast.makeText(this, "Lock Screen Successfully", Toast.LENGTH_SHORT).show();
        } else {
            commando_onBackPressedDisabled = false;
            commando_binding.commandoIvLock.setImageResource(R.drawable.commando_ic_unlock);
            Toast.makeText(this, "Unlock Screen Successfully", Toast.LENGTH_SHORT).show();
        }

    }


    private void commando_toggleZoom() {
        // commando_isZoomed is set inside the zoom helpers, so the button icon and the flag change
        // together on each tap.
        if (commando_isZoomed) {
            commando_zoomOutVideo();
            commando_binding.commandoIvZoom.setImageResource(R.drawable.commando_ic_zoom);
        } else {
            commando_zoomInVideo();
            commando_binding.commandoIvZoom.setImageResource(R.drawable.commando_ic_zoom_out);
        }
    }

    private void commando_zoomInVideo() {
        // Scales the view itself by two on both axes around its pivot; the video is not
        // re-decoded.
        commando_binding.commandoVideoView.setScaleX(2.0f);
        commando_binding.commandoVideoView.setScaleY(2.0f);
        commando_isZoomed = true;
    }

    private void commando_zoomOutVideo() {
        // Default scale factor for zoom out is 1.0f
        commando_binding.commandoVideoView.setScaleX(1.0f);
        commando_binding.commandoVideoView.setScaleY(1.0f);
        commando_isZoomed = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped only if it is still running, and the pending tick is removed so the
        // runnable does not touch views after destroy.
        if (commando_binding.commandoVideoView.isPlaying()) {
            commando_binding.commandoVideoView.stopPlayback();
        }

        if (commando_handler != null) {
            commando_handler.removeCallbacks(commando_runnable);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {
        // When unlocked, finishing is handed to Interstitial_Ads.BackshowInterstitial, and the
        // activity closes only when its listener's onAdClosed runs.
        if (!commando_onBackPressedDisabled) {
            new Interstitial_Ads().BackshowInterstitial(this, new Interstitial_Ads.AdCloseListener() {
                @Override
                public void onAdClosed() {
                    finish();
                }
            });
        } else {
            Toast.makeText(this, "Your Screen is Locked", Toast.LENGTH_SHORT).show();
        }
    }
}
