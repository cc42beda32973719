/*
 * Plays a list of videos full screen. The list comes from the static
 * COMMANDO_Video_Player_Global.commando_video_list, and playback starts at the "Position" extra.
 * onCreate inflates the binding, wires the back arrow and loads the chosen URI, and the prepared
 * listener starts playback and builds the seek bar. One Handler runnable, recreated by
 * commando_updateSeekBarProgress, refreshes the seek bar and time label every second. The flags
 * commando_isPlaying, commando_isLocked and commando_isZoomed keep the button icons in step with
 * the VideoView. Previous and next step past null entries or entries with empty titles, and a back
 * press shows an interstitial before finishing unless the screen is locked.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Player;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.Interstitial_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Player.COMMANDO_Video_Model.COMMANDO_Video_List_Model;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityShowVideoBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class COMMANDO_Show_Video_Activity extends AppCompatActivity {
    CommandoActivityShowVideoBinding commando_binding;
    List<COMMANDO_Video_List_Model> commando_video_list;
    /**
     * Together with commando_runnable, this drives the once-a-second progress loop. Each restart
     * replaces both, and onDestroy removes the pending callback.
     */
    private Handler commando_handler;
    private Runnable commando_runnable;
    /**
     * This is the index into commando_video_list of the video now loaded; previous and next change
     * it, and the title and URI are read from it.
     */
    private int commando_currentVideoIndex;
    private boolean commando_isPlaying = false;
    /**
     * Only the lock toggle changes this flag. While it is true, onBackPressed shows a toast and
     * does not leave.
     */
    private boolean commando_onBackPressedDisabled = false;
    private boolean commando_isLocked = false;
    private boolean commando_isZoomed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commando_binding = CommandoActivityShowVideoBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());

        commando_Toolbar();
        commando_Content();
    }

    public void commando_Toolbar() {
        commando_binding.commandoToolbar.commandoIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void commando_Content() {
        commando_video_list = new ArrayList<>();

        // The index defaults to 0 when the extra is missing.
        commando_currentVideoIndex = getIntent().getIntExtra("Position", 0);

        // This replaces the ArrayList created just above with a reference to the shared static
        // list, so later reads see that same object.
        commando_video_list = COMMANDO_Video_Player_Global.commando_video_list;
        // Ensure commando_video_list is not null, not empty and the index is in range
        if (commando_video_list != null && !commando_video_list.isEmpty() && commando_currentVideoIndex >= 0 && commando_currentVideoIndex < commando_video_list.size()) {
            commando_updateVideoTitle(commando_video_list, commando_currentVideoIndex);
            commando_binding.commandoVideoView.setVideoURI(Uri.parse(commando_video_list.get(commando_currentVideoIndex).getVideoUrl()));
        } else {
            // Handle the case where the video list is empty or the index is out of bounds
            Toast.makeText(this, "Video list is empty or invalid.", Toast.LENGTH_SHORT).show();
            // finish() does not return from this method, so the listeners below are still
            // attached.
            finish();
        }
        // Initialize the start time with its default value
        commando_binding.commandoTxtStartTime.setText("0:00");

        // Start playback and set up the seek bar once the video is ready
        commando_binding.commandoVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Each setVideoURI triggers this listener again once the new source is ready.
                // Playback then restarts, and the seek bar is rebuilt from the new duration.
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
                // On completion the end label is reset to the full duration and the button
                // switches back to the play icon.
                commando_binding.commandoTxtEndTime.setText(commando_formatTime(commando_binding.commandoVideoView.getDuration()));
                commando_isPlaying = false;
                commando_updatePlayPauseImageView();
            }
        });
        commando_OnClicks();
    }

    private void commando_OnClicks() {
        commando_binding.commandoRlPlayPauseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resuming also restarts the progress loop, which may have stopped itself at the
                // end of the video or been removed while dragging.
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
            public void onClick(View v) {
                commando_decreaseSeekPosition(10000); // 10 seconds
            }
        });
        commando_binding.commandoRlIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commando_increaseSeekPosition(10000); // 10 seconds
            }
        });


        commando_binding.commandoRlPlayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commando_playPreviousVideo();
            }
        });
        commando_binding.commandoRlPlayNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commando_playNextVideo();
            }
        });
        commando_binding.commandoRlLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commando_toggleLockButton();
            }
        });
        commando_binding.commandoRlZoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commando_toggleZoom();
            }
        });
    }

    private void commando_updateVideoTitle(List<COMMANDO_Video_List_Model> commando_video_list, int commando_currentVideoIndex) {
        // The title is read from the list entry at the given index; the parameters shadow the
        // fields with the same names.
        commando_binding.commandoToolbar.commandoTvTittle.setText(commando_video_list.get(commando_currentVideoIndex).getVideoTitle());
        commando_binding.commandoToolbar.commandoTvTittle.setSelected(true);
    }

    private void commando_updatePlayPauseImageView() {
        int drawableResId = commando_isPlaying ? R.drawable.commando_ic_pause : R.drawable.commando_play;
        commando_binding.commandoIvPlayPauseBtn.setImageResource(drawableResId);
    }

    /**
     * getDuration is in milliseconds, so the seek bar's range and progress are in milliseconds and
     * map straight onto seekTo. This runs on prepare and after previous or next.
     */
    private void commando_setupSeekBar() {
        int mediaDuration = commando_binding.commandoVideoView.getDuration();
        commando_binding.commandoSeekBar.setMax(mediaDuration);
        commando_binding.commandoSeekBar.setProgress(0);
        commando_binding.commandoTxtStartTime.setText(commando_formatTime(0));
        commando_binding.commandoTxtEndTime.setText(commando_formatTime(mediaDuration));
        commando_binding.commandoSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // This holds the last value the user dragged to, but the stop handler reads
            // seekBar.getProgress() instead.
            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
                // Only drags update the label here, because the loop's own setProgress calls
                // arrive with fromUser false.
                if (fromUser) {
                    progress = progressValue;
                    commando_binding.commandoTxtStartTime.setText(commando_formatTime(progressValue));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The loop is paused while the user drags, so it does not pull the thumb back to
                // the playing position.
                if (commando_handler != null) {
                    commando_handler.removeCallbacks(commando_runnable);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The video seeks to where the thumb was dropped, and then the loop restarts from
                // that position.
                commando_binding.commandoVideoView.seekTo(seekBar.getProgress());
                commando_updateSeekBarProgress();
            }
        });
        commando_updateSeekBarProgress();
    }

    private void commando_updateSeekBarProgress() {
        // Stop any earlier update loop so only one keeps running
        if (commando_handler != null) {
            commando_handler.removeCallbacks(commando_runnable);
        }
        // A Handler built with no arguments uses the Looper of the calling thread, here the UI
        // thread, so the runnable can touch views.
        commando_handler = new Handler();
        commando_runnable = new Runnable() {
            @Override
            public void run() {
                int currentPosition = commando_binding.commandoVideoView.getCurrentPosition();
                commando_binding.commandoSeekBar.setProgress(currentPosition);
                commando_binding.commandoTxtStartTime.setText(commando_formatTime(currentPosition));
                // The loop ends once the position reaches the duration. Seeking, dragging or
                // pressing play calls this method again to restart it.
                if (currentPosition < commando_binding.commandoVideoView.getDuration()) {
                    commando_handler.postDelayed(this, 1000);
                } else {
                    commando_binding.commandoTxtEndTime.setText(commando_formatTime(commando_binding.commandoVideoView.getDuration()));
                    commando_isPlaying = false;
                    commando_updatePlayPauseImageView();
                }
            }
        };
        // The first tick comes one second after any start or seek, and the label is only refreshed
        // on that tick.
        commando_handler.postDelayed(commando_runnable, 1000);
    }

    /**
     * Whole seconds, minutes and hours are taken by integer division. For example, 3,725,000 ms
     * gives 5 s, 2 min and 1 h, shown as "1:02:05", and 65,000 ms gives "1:05". Hours wrap at 24.
     */
    private String commando_formatTime(int milliseconds) {
        int seconds = (milliseconds / 1000) % 60;
        int minutes = (milliseconds / (1000 * 60)) % 60;
        int hours = (milliseconds / (1000 * 60 * 60)) % 24;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format(Locale.getDefault(), "%d:%02d", minutes, seconds);
        }
    }

    /**
     * The new position is clamped to the duration. At 55,000 ms of a 60,000 ms video, adding
     * 10,000 gives 65,000, which is cut back to 60,000. The label is set here directly because the
     * loop only updates once a second.
     */
    private void commando_increaseSeekPosition(int timeInMilliseconds) {
        int currentPosition = commando_binding.commandoVideoView.getCurrentPosition();
        int newPosition = currentPosition + timeInMilliseconds;
        if (newPosition > commando_binding.commandoVideoView.getDuration()) {
            newPosition = commando_binding.commandoVideoView.getDuration();
        }
        commando_binding.commandoVideoView.seekTo(newPosition);
        commando_binding.commandoTxtStartTime.setText(commando_formatTime(newPosition));
    }

    /**
     * The new position is clamped at zero, so from 4,000 ms a 10,000 ms step gives -6,000, which
     * becomes 0.
     */
    private void commando_decreaseSeekPosition(int timeInMilliseconds) {
        int currentPosition = commando_binding.commandoVideoView.getCurrentPosition();
        int newPosition = currentPosition - timeInMilliseconds;
        if (newPosition < 0) {
            newPosition = 0;
        }
        commando_binding.commandoVideoView.seekTo(newPosition);
        commando_binding.commandoTxtStartTime.setText(commando_formatTime(newPosition));
    }

    /**
     * The index steps back one, then skips null or empty-titled entries. If that runs below 0, the
     * old index is restored. For a list [null, A, B] at index 1, the check passes, the index goes
     * to 0, skipping takes it to -1, and it is reset to 1 with a toast.
     */
    private void commando_playPreviousVideo() {
        if (commando_previousVideoExists()) {
            int commando_fromIndex = commando_currentVideoIndex;
            commando_currentVideoIndex--;
            commando_skipBackwardAdsInUriVideoList();
            if (commando_currentVideoIndex < 0) {
                commando_currentVideoIndex = commando_fromIndex;
                Toast.makeText(this, "No previous song available", Toast.LENGTH_SHORT).show();
                return;
            }
            Uri previousVideoUri = Uri.parse(commando_video_list.get(commando_currentVideoIndex).getVideoUrl());
            commando_updateVideoTitle(commando_video_list, commando_currentVideoIndex);
            commando_binding.commandoVideoView.setVideoURI(previousVideoUri);
            commando_binding.commandoVideoView.start();
            commando_isPlaying = true;
            commando_setupSeekBar();
            commando_updatePlayPauseImageView();
        } else {
            // The previous button is turned off here, and only a successful next turns it back on.
            commando_binding.commandoRlPlayBack.setEnabled(false);
            Toast.makeText(this, "No previous song available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * With the list [A, B, null] at index 1, the check passes because 1 < 2. The index goes to 2,
     * skipping takes it to 3, which is at least the size, so it is put back to 1 and a toast is
     * shown.
     */
    private void commando_playNextVideo() {
        if (commando_nextVideoExists()) {
            // Same pattern as playPreviousVideo, but moving forward past null entries and entries
            // with empty titles.
            int commando_fromIndex = commando_currentVideoIndex;
            commando_currentVideoIndex++;
            commando_skipForwardAdsInUriVideoList();
            if (commando_currentVideoIndex >= commando_video_list.size()) {
                commando_currentVideoIndex = commando_fromIndex;
                Toast.makeText(this, "No next song available", Toast.LENGTH_SHORT).show();
                return;
            }
            commando_binding.commandoRlPlayBack.setEnabled(true);
            Uri nextVideoUri = Uri.parse(commando_video_list.get(commando_currentVideoIndex).getVideoUrl());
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

    private void commando_skipBackwardAdsInUriVideoList() {
        // The loop stops at the first non-null entry with a non-empty title, or when the index
        // leaves the list. The index can then be -1, which the caller checks.
        while (commando_currentVideoIndex >= 0 && commando_currentVideoIndex < commando_video_list.size() &&
                (commando_video_list.get(commando_currentVideoIndex) == null || commando_video_list.get(commando_currentVideoIndex).getVideoTitle().isEmpty())) {
            commando_currentVideoIndex--;
        }
    }

    private void commando_skipForwardAdsInUriVideoList() {
        // This mirrors the backward skip but can stop at the list size, which playNextVideo checks
        // before reading.
        while (commando_currentVideoIndex >= 0 && commando_currentVideoIndex < commando_video_list.size() &&
                (commando_video_list.get(commando_currentVideoIndex) == null || commando_video_list.get(commando_currentVideoIndex).getVideoTitle().isEmpty())) {
            commando_currentVideoIndex++;
        }
    }

    private boolean commando_previousVideoExists() {
        // Only the raw index is checked here; whether a playable entry lies before it is decided
        // by the skip step.
        return commando_currentVideoIndex > 0;
    }

    private boolean commando_nextVideoExists() {
        // For an empty list, size() - 1 is -1, so this returns false.
        return commando_currentVideoIndex < commando_video_list.size() - 1;
    }

    /**
     * Locking only blocks the back press, because the play, seek, next, previous and zoom
     * listeners never read commando_isLocked.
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
        if (commando_isZoomed) {
            commando_zoomOutVideo();
            commando_binding.commandoIvZoom.setImageResource(R.drawable.commando_ic_zoom);
        } else {
            commando_zoomInVideo();
            commando_binding.commandoIvZoom.setImageResource(R.drawable.commando_ic_zoom_out);
        }
    }

    private void commando_zoomInVideo() {
        // The view is scaled about its pivot, which defaults to its centre. This enlarges the
        // picture while the layout bounds stay the same, so the edges are cropped by the parent.
        commando_binding.commandoVideoView.setScaleX(2.0f);
        commando_binding.commandoVideoView.setScaleY(2.0f);
        commando_isZoomed = true;
    }

    private void commando_zoomOutVideo() {
        commando_binding.commandoVideoView.setScaleX(1.0f);
        commando_binding.commandoVideoView.setScaleY(1.0f);
        commando_isZoomed = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped only if the video is playing. The pending progress callback is
        // removed so the loop stops touching the binding after destroy.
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

    @Override
    public void onBackPressed() {
        // finish() runs only after the ad closes, and super.onBackPressed is not called in either
        // branch.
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
