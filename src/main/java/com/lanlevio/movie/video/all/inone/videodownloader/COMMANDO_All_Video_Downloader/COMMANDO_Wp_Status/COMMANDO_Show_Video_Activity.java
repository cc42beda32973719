/*
 * Plays the saved status videos one at a time in a VideoView, starting at the index passed as the
 * "Position" intent extra and reading the list held by COMMANDO_File_Helper.video_list. onCreate
 * builds the toolbar and then commando_Content, which loads the chosen video. The prepared
 * listener starts playback and sets up the seek bar, after which a one-second Handler loop keeps
 * the seek bar and time label in step with the player. The toolbar can copy the current video into
 * a public status folder, or copy it into the cache and share it through a FileProvider. Previous
 * and next move the index past null or pathless entries, and the lock flag makes the back press
 * show a toast instead of leaving.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Wp_Model.COMMANDO_File_Helper;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Wp_Model.COMMANDO_Status_Model;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityShowWhatsappVideoBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class COMMANDO_Show_Video_Activity extends AppCompatActivity {
    CommandoActivityShowWhatsappVideoBinding commando_binding;
    /**
     * Assigned the same list object as COMMANDO_File_Helper.video_list in commando_Content. Every
     * button reads the current video from it through commando_currentVideoIndex.
     */
    List<COMMANDO_Status_Model> commando_video_list;
    /**
     * Index of the video in the player. It is set from the intent, moved by previous and next, and
     * read by save and share when they are clicked.
     */
    private int commando_currentVideoIndex;
    /**
     * Whether the player should be playing. The play/pause button, the icon, the completion
     * listener and the end-of-video branch of the update runnable all read or write it, so it must
     * change together with every start or pause.
     */
    private boolean commando_isPlaying = false;
    /**
     * The handler and runnable of the current seek-bar update chain.
     * commando_updateSeekBarProgress replaces both together, and their callbacks are removed
     * during a seek-bar drag and in onDestroy.
     */
    private Handler commando_handler;
    private Runnable commando_runnable;

    /**
     * Set only by the lock toggle. While it is true, onBackPressed shows a toast instead of
     * closing the screen.
     */
    private boolean commando_onBackPressedDisabled = false;
    private boolean commando_isLocked = false;
    /**
     * Records whether the 2x scale is applied, so commando_toggleZoom knows which way to switch.
     */
    private boolean commando_isZoomed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commando_binding = CommandoActivityShowWhatsappVideoBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());

        // The banner ad is placed into the nativeAd view of the inflated layout. setContentView
        // must run first, or findViewById finds nothing.
        new Native_Ads(this).Native_Banner_Ads(findViewById(R.id.nativeAd));
        commando_Toolbar();
        commando_Content();
    }

    /**
     * Sets the title and makes the save and share icons visible. Their click listeners are
     * attached later in commando_Content, which loads the video list they read.
     */
    public void commando_Toolbar() {
        commando_binding.commandoToolbar.commandoTvTittle.setText("Whatsapp Status");

        // Toolbar back button click listener
        commando_binding.commandoToolbar.commandoIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow goes through onBackPressed, so it follows the same lock check and
                // ad flow as the system back key.
                onBackPressed();
            }
        });

        // Show the toolbar save and share buttons
        commando_binding.commandoToolbar.commandoIvWhatsappDownload.setVisibility(View.VISIBLE);


        commando_binding.commandoToolbar.commandoIvImgShare.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the start index from the intent, with 0 as the default. It then loads that video and
     * registers the player listeners, the bottom controls and the save and share listeners.
     */
    public void commando_Content() {
        commando_video_list = new ArrayList<>();
        commando_currentVideoIndex = getIntent().getIntExtra("Position", 0);

        commando_video_list = COMMANDO_File_Helper.video_list;

        // The index must lie in [0, size). For example, Position 5 with a list of three videos
        // shows the toast and closes the screen.
        if (commando_video_list != null && !commando_video_list.isEmpty()
                && commando_currentVideoIndex >= 0 && commando_currentVideoIndex < commando_video_list.size()) {
            commando_binding.commandoVideoView.setVideoURI(Uri.parse(commando_video_list.get(commando_currentVideoIndex).getpath()));
        } else {
            Toast.makeText(this, "Video list is empty or invalid.", Toast.LENGTH_SHORT).show();
            finish();
        }

        commando_binding.commandoTxtStartTime.setText("0:00");
        // Playback starts only once the media is prepared, because the duration needed for the
        // seek bar is known at that point. The listener runs again for each URI that previous or
        // next sets.
        commando_binding.commandoVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                commando_binding.commandoVideoView.start();
                commando_isPlaying = true;
                commando_updatePlayPauseImageView();
                commando_setupSeekBar();
            }
        });

        // Shows the full duration in the end label and clears the playing flag, so the next play
        // press calls start() again and restarts the update loop.
        commando_binding.commandoVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                commando_binding.commandoTxtEndTime.setText(commando_formatTime(commando_binding.commandoVideoView.getDuration()));
                commando_isPlaying = false;
                commando_updatePlayPauseImageView();
            }
        });
        commando_OnClicks();

        commando_binding.commandoToolbar.commandoIvWhatsappDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current path and index. On a successful or existing save, the
                // download icon is tinted blue.
                commando_Download_Video(COMMANDO_Show_Video_Activity.this, commando_video_list.get(commando_currentVideoIndex).getpath(), commando_currentVideoIndex);
            }
        });

        commando_binding.commandoToolbar.commandoIvImgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = new File(getCacheDir(), "temp_image1.mp4");
                try (InputStream inputStream = getContentResolver().openInputStream(Uri.parse(commando_video_list.get(commando_currentVideoIndex).getpath())); OutputStream outputStream = new FileOutputStream(file)) {

                    byte[] buffer = new byte[4096];
                    int read;
                    // Copies 4096 bytes at a time until read returns -1 at the end of the stream.
                    // Try-with-resources closes both streams before the file is shared.
                    while ((read = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, read);
                    }
                    outputStream.flush();

                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed copy is not shared: the cache file may be empty, partial or an
                    // earlier status.
                    Toast.makeText(COMMANDO_Show_Video_Activity.this, "Share failed", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The authority is the package name plus ".provider". FileProvider.getUriForFile
                // throws IllegalArgumentException if no provider with that authority covers the
                // cache file.
                Uri uri = FileProvider.getUriForFile(COMMANDO_Show_Video_Activity.this, getPackageName() + ".provider", file);

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                // The read grant lets the chosen app open the content URI without holding its own
                // storage permission.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                startActivity(Intent.createChooser(shareIntent, "Share Video..."));
            }
        });
    }

    /**
     * Takes the text after the last '/' as the file name. For example, ".../Statuses/abc.mp4"
     * gives "abc.mp4", which is checked at Pictures/status/StatusDownloader/abc.mp4. With no '/',
     * lastIndexOf gives -1 and the whole string becomes the name.
     */
    public boolean commando_Download_Video(Context context, String file_url, int pos) {
        String fileName = file_url.substring(file_url.lastIndexOf("/") + 1, file_url.length());
        String destinationPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/status/StatusDownloader/" + fileName;
        if (new File(destinationPath).exists()) {
            commando_binding.commandoToolbar.commandoIvWhatsappDownload.setColorFilter(Color.parseColor("#2591FF"));
            Toast.makeText(context, "Already Saved", Toast.LENGTH_SHORT).show();

        } else if (!(new File(destinationPath).exists())) {
            // The helper copies first, and its copiedFile is then renamed to the original name.
            // When the copy reports false, no toast appears and the icon stays untinted.
            if (COMMANDO_File_Helper.copyFileInSavedDir(context, file_url, pos)){
                COMMANDO_File_Helper.renameFile(COMMANDO_File_Helper.copiedFile.getName(), fileName);
                Toast.makeText(context, "Download SuccessFully", Toast.LENGTH_SHORT).show();
                commando_binding.commandoToolbar.commandoIvWhatsappDownload.setColorFilter(Color.parseColor("#2591FF"));
            }
        }
        return false;

    }


    /**
     * Wires the bottom controls. Each listener only calls the method that holds the logic.
     */
    private void commando_OnClicks() {
        commando_binding.commandoRlPlayPauseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting again replaces the update chain. This is what resumes the seek bar
                // after the runnable stopped at the end of the video.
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
                // The step is 10000 ms, clamped at zero by commando_decreaseSeekPosition.
                commando_decreaseSeekPosition(10000); // 10 seconds
            }
        });

        commando_binding.commandoRlIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The step is 10000 ms, clamped at the duration by commando_increaseSeekPosition.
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
                // The lock only affects the back press. The other controls stay active while it is
                // on.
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

    // Method to update the ImageView based on play/pause state
    private void commando_updatePlayPauseImageView() {
        int imageResource = commando_isPlaying ? R.drawable.commando_ic_pause : R.drawable.commando_play;
        commando_binding.commandoIvPlayPauseBtn.setImageResource(imageResource);
    }

    /**
     * The seek bar works in milliseconds: its max is the duration, so a progress value can go
     * straight to seekTo. For example, a duration of 95000 ms sets the end label to "1:35".
     */
    private void commando_setupSeekBar() {
        int duration = commando_binding.commandoVideoView.getDuration();
        commando_binding.commandoSeekBar.setMax(duration);
        commando_binding.commandoSeekBar.setProgress(0);

        commando_binding.commandoTxtStartTime.setText(commando_formatTime(0));
        commando_binding.commandoTxtEndTime.setText(commando_formatTime(duration));

        commando_binding.commandoSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label here. Progress set by the update runnable
                // already updates the label itself.
                if (fromUser) {
                    this.progress = progress;
                    commando_binding.commandoTxtStartTime.setText(commando_formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stopping the update chain during a drag keeps the runnable from moving the thumb
                // back to the player position under the user's finger.
                if (commando_handler != null) {
                    commando_handler.removeCallbacks(commando_runnable);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The player seeks only when the finger is released, and the update chain restarts
                // from there.
                int progress = seekBar.getProgress();
                commando_binding.commandoVideoView.seekTo(progress);
                commando_updateSeekBarProgress();
            }
        });

        // Starts the update chain for the video that was just set up.
        commando_updateSeekBarProgress();
    }

    private void commando_updateSeekBarProgress() {
        // Each call creates a new Handler and Runnable and overwrites both fields, so the previous
        // pair is removed first: only one update chain runs, and onDestroy removes it.
        if (commando_handler != null) {
            commando_handler.removeCallbacks(commando_runnable);
        }
        commando_handler = new Handler();
        commando_runnable = new Runnable() {
            @Override
            public void run() {
                // Each tick copies the player position into the seek bar and the start label. At
                // 65000 ms, the label reads "1:05".
                int currentPosition = commando_binding.commandoVideoView.getCurrentPosition();
                commando_binding.commandoSeekBar.setProgress(currentPosition);
                commando_binding.commandoTxtStartTime.setText(commando_formatTime(currentPosition));

                // The runnable keeps rescheduling itself every second while the position is below
                // the duration, including while paused. Once it reaches the end, it stops and
                // shows the play icon; pressing play starts it again.
                if (currentPosition < commando_binding.commandoVideoView.getDuration()) {
                    commando_handler.postDelayed(this, 1000);
                } else {
                    commando_binding.commandoTxtEndTime.setText(commando_formatTime(commando_binding.commandoVideoView.getDuration()));
                    commando_isPlaying = false;
                    commando_updatePlayPauseImageView();
                }
            }
        };

        // The first tick comes one second after the call, not immediately.
        commando_handler.postDelayed(commando_runnable, 1000);
    }

    /**
     * Uses integer division with modulo per unit. For example, 3725000 ms gives 1 hour, 2 minutes
     * and 5 seconds, so "1:02:05", while 65000 ms gives "1:05". Hours wrap at 24 because of the %
     * 24.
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
     * The new position is clamped to the duration. For example, 55000 + 10000 in a 60000 ms video
     * seeks to 60000. The label is set directly because the next runnable tick can be up to a
     * second away.
     */
    private void commando_increaseSeekPosition(int milliseconds) {
        int currentPosition = commando_binding.commandoVideoView.getCurrentPosition();
        int newPosition = currentPosition + milliseconds;
        if (newPosition > commando_binding.commandoVideoView.getDuration()) {
            newPosition = commando_binding.commandoVideoView.getDuration();
        }
        commando_binding.commandoVideoView.seekTo(newPosition);
        commando_binding.commandoTxtStartTime.setText(commando_formatTime(newPosition));
    }

    /**
     * The new position is clamped to zero. For example, 4000 - 10000 seeks to 0 and the label
     * shows "0:00".
     */
    private void commando_decreaseSeekPosition(int milliseconds) {
        int currentPosition = commando_binding.commandoVideoView.getCurrentPosition();
        int newPosition = currentPosition - milliseconds;
        if (newPosition < 0) {
            newPosition = 0;
        }
        commando_binding.commandoVideoView.seekTo(newPosition);
        commando_binding.commandoTxtStartTime.setText(commando_formatTime(newPosition));
    }

    /**
     * Checks only that the index is above 0, then steps back and skips null or pathless entries.
     * That skip can run below 0, and the next check handles that case.
     */
    private void commando_playPreviousVideo() {
        if (commando_previousVideoExists()) {
            int commando_fromIndex = commando_currentVideoIndex;
            commando_currentVideoIndex--;
            commando_skipBackwardAdsInUriVideoList();
            if (commando_currentVideoIndex < 0) {
                // Only missing or pathless entries lie before this video: stay on it.
                commando_currentVideoIndex = commando_fromIndex;
                Toast.makeText(this, "No previous song available", Toast.LENGTH_SHORT).show();
                return;
            }
            Uri uri = Uri.parse(commando_video_list.get(commando_currentVideoIndex).getpath());
            commando_binding.commandoVideoView.setVideoURI(uri);
            // start() and the seek-bar setup follow setVideoURI, and the prepared listener runs
            // its own start and setup once the new video is ready.
            commando_binding.commandoVideoView.start();
            commando_isPlaying = true;
            commando_setupSeekBar(); // Setup the seek bar for the new video
            commando_updatePlayPauseImageView();
        } else {
            // The back button stays disabled until commando_playNextVideo enables it again.
            commando_binding.commandoRlPlayBack.setEnabled(false);
            Toast.makeText(this, "No previous song available", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Mirrors commando_playPreviousVideo. It steps forward, skips unusable entries and restores
     * the index if the skip runs past the end.
     */
    private void commando_playNextVideo() {
        if (commando_nextVideoExists()) {
            int commando_fromIndex = commando_currentVideoIndex;
            commando_currentVideoIndex++;
            commando_skipForwardAdsInUriVideoList();
            if (commando_currentVideoIndex >= commando_video_list.size()) {
                // Only missing or pathless entries lie after this video: stay on it.
                commando_currentVideoIndex = commando_fromIndex;
                Toast.makeText(this, "No next song available", Toast.LENGTH_SHORT).show();
                return;
            }
            // Moving forward always leaves an earlier video, so the back button is enabled again
            // here.
            commando_binding.commandoRlPlayBack.setEnabled(true);
            Uri uri = Uri.parse(commando_video_list.get(commando_currentVideoIndex).getpath());
            commando_binding.commandoVideoView.setVideoURI(uri);
            commando_binding.commandoVideoView.start();
            commando_isPlaying = true;
            commando_setupSeekBar(); // Setup the seek bar for the new video
            commando_updatePlayPauseImageView();
        } else {
            Toast.makeText(this, "No next song available", Toast.LENGTH_SHORT).show();
        }
    }


    // Step back past entries that are missing or have no path
    private void commando_skipBackwardAdsInUriVideoList() {
        // The range checks keep get() inside the list. The loop stops at the first usable entry or
        // when the index leaves the list. For example, with [A, null, B] and the index moved to 1,
        // it steps to 0 and stops on A.
        while (commando_currentVideoIndex >= 0 && commando_currentVideoIndex < commando_video_list.size() && (commando_video_list.get(commando_currentVideoIndex) == null || commando_video_list.get(commando_currentVideoIndex).getpath().isEmpty())) {
            commando_currentVideoIndex--;
        }
    }

    // Step forward past entries that are missing or have no path
    private void commando_skipForwardAdsInUriVideoList() {
        // The same loop moving up. For example, with [A, null, B] and the index moved to 1, it
        // steps to 2 and stops on B; with [A, null], it ends at 2, which is outside the list.
        while (commando_currentVideoIndex >= 0 && commando_currentVideoIndex < commando_video_list.size() && (commando_video_list.get(commando_currentVideoIndex) == null || commando_video_list.get(commando_currentVideoIndex).getpath().isEmpty())) {
            commando_currentVideoIndex++;
        }
    }

    private boolean commando_previousVideoExists() {
        return commando_currentVideoIndex > 0;
    }

    private boolean commando_nextVideoExists() {
        // With a single video, size - 1 is 0, so next is never available.
        return commando_currentVideoIndex < commando_video_list.size() - 1;
    }

    /**
     * Flips the lock and updates the back-press flag, the icon and the toast together, so the
     * three stay consistent.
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

    /**
     * Switches between 1x and 2x scale on the view, then shows the icon for the opposite action.
     */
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
        // Scaling works on the view, not the video stream, so at 2x the edges spill outside the
        // view's bounds.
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
        // Playback is stopped only if it is still playing. The pending runnable is then removed so
        // that no tick runs after the screen is destroyed.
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
        // The COMMANDO_Constant.OnBackPressSlow() gate runs first, and a false result ignores the
        // press completely.
        if (!COMMANDO_Constant.OnBackPressSlow()) {
            return;
        }
        if (!commando_onBackPressedDisabled) {
            // super.onBackPressed is not called, so the screen closes only from the ad's close
            // callback.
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
