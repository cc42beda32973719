/*
 * Plays one saved status video, whose file path arrives as the "Video_Path" intent extra, in a
 * VideoView with media controls, and lets the user share or delete it from the toolbar. onCreate
 * inflates the binding and then calls commando_Toolbar and commando_Content in that order, so the
 * path field is set before any share or delete click can read it. A delete runs through
 * commando_deleteFileAbQ, which turns existing paths into media URIs, and then
 * commando_deleteVideos, which picks a delete route by API level. onActivityResult repeats the
 * delete when a system request sent with code 0x3e9 comes back RESULT_OK.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.ads.Interstitial_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Wp_Model.COMMANDO_File_Helper;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityWhatsappVideoSavedBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class COMMANDO_Video_Saved_Activity extends AppCompatActivity {
    CommandoActivityWhatsappVideoSavedBinding commando_binding;
    /**
     * Set once in commando_Content, then read by playback, share, delete and the retry in
     * onActivityResult.
     */
    String commando_video_path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commando_binding = CommandoActivityWhatsappVideoSavedBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());

        commando_Toolbar();
        commando_Content();
    }

    public void commando_Toolbar() {
        commando_binding.commandoToolbar.commandoTvTittle.setText("Whatsapp Status");
        commando_binding.commandoToolbar.commandoIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Both icons get their click listeners in commando_Content, which onCreate calls right
        // after this method.
        commando_binding.commandoToolbar.commandoIvImgShare.setVisibility(View.VISIBLE);
        commando_binding.commandoToolbar.commandoIvDelete.setVisibility(View.VISIBLE);
    }

    public void commando_Content() {
        // The extra holds a plain file path: it is parsed as a URI for playback and wrapped in a
        // File for sharing and deleting.
        commando_video_path = getIntent().getStringExtra("Video_Path");
        // Anchoring the controller to the video view places its play and seek bar against that
        // view.
        MediaController controller = new MediaController(COMMANDO_Video_Saved_Activity.this);
        controller.setAnchorView(commando_binding.commandoVideoView);
        Uri uri = Uri.parse(commando_video_path);
        commando_binding.commandoVideoView.setMediaController(controller);
        commando_binding.commandoVideoView.setVideoURI(uri);
        commando_binding.commandoVideoView.requestFocus();
        commando_binding.commandoVideoView.start();


        commando_binding.commandoToolbar.commandoIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete helper takes a list, so the single current path is wrapped in one.
                List<String> pathLists = new ArrayList<String>();
                pathLists.add(commando_video_path);
                commando_deleteFileAbQ(pathLists);
            }
        });

        commando_binding.commandoToolbar.commandoIvImgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                File file = new File(commando_video_path);

                Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? FileProvider.getUriForFile(COMMANDO_Video_Saved_Activity.this, getPackageName() + ".provider", file)
                        : Uri.fromFile(file);

                ShareCompat.IntentBuilder.from(COMMANDO_Video_Saved_Activity.this)
                        .setStream(uri)
                        .setType("video/mp4")
                        .setChooserTitle("Share video...")
                        .startChooser();
            }
        });
    }

    /**
     * Paths whose file no longer exists are dropped, so passing two paths with one missing yields
     * a single URI; if none remain, commando_deleteVideos is not called at all.
     */
    private void commando_deleteFileAbQ(List<String> pathLists) {
        List<Uri> list = new ArrayList<Uri>();
        if (pathLists.size() > 0) {
            for (int i = 0; i < pathLists.size(); i++) {
                if (new File(pathLists.get(i)).exists()) {
                    list.add(COMMANDO_File_Helper.getVideoUriFromFile(pathLists.get(i), COMMANDO_Video_Saved_Activity.this));
                }
            }
        }

        if (list.size() > 0) {
            commando_deleteVideos(COMMANDO_Video_Saved_Activity.this, list);
        }
    }

    /**
     * API 30 and up shows the system delete dialog through createDeleteRequest; API 29 deletes
     * directly and asks the user only when RecoverableSecurityException is thrown; older versions
     * delete directly with no prompt.
     */
    private void commando_deleteVideos(Activity activity, List<Uri> trashUris) {
        final ContentResolver contentResolver = activity.getContentResolver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PendingIntent pendingIntent = MediaStore.createDeleteRequest(contentResolver, trashUris);
            try {
                activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 0x3e9, null, 0, 0, 0, null);
                // The activity finishes as soon as the request is launched, without waiting for
                // the user's answer.
                finish();
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            try {
                // A throw on one URI ends the loop, so later URIs are not tried in this pass; the
                // rerun from onActivityResult covers them.
                for (Uri it : trashUris) {
                    contentResolver.delete(it, null, null);
                }
            } catch (RecoverableSecurityException exception) {
                // Ask the user for permission to delete files the app does not own
                IntentSender intentSender = exception.getUserAction().getActionIntent().getIntentSender();
                try {

                    // Same request code that onActivityResult checks before rerunning the delete.
                    activity.startIntentSenderForResult(intentSender, 0x3e9, null, 0, 0, 0, null);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        } else {
            for (Uri it : trashUris) {
                contentResolver.delete(it, null, null);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On API 29 the user has now allowed the delete of a file the app does not own: run it again.
        if (requestCode == 0x3e9 && resultCode == RESULT_OK) {
            // The list is rebuilt from the stored path; if the file is already gone,
            // commando_deleteFileAbQ finds nothing and stops.
            commando_deleteFileAbQ(Collections.singletonList(commando_video_path));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // When OnBackPressSlow returns false the press is ignored and the screen stays open.
        if (!COMMANDO_Constant.OnBackPressSlow()) {
            return;
        }
        // finish runs from the ad callback, so the screen closes only after the interstitial step
        // hands back control.
        new Interstitial_Ads().BackshowInterstitial(COMMANDO_Video_Saved_Activity.this, () -> finish());
    }
}
