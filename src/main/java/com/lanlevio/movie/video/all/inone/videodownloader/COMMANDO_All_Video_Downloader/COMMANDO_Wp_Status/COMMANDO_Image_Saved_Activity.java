/*
 * Shows one image, whose file path arrives in the "Path" intent extra, with toolbar actions to
 * share it or delete it. A delete goes from commando_deleteFileOnAboveQ, which turns existing
 * paths into content URIs, to commando_deletePhotos, which chooses a method by API level. On R and
 * above the system shows a delete confirmation. On Q a direct delete may become a permission
 * prompt. Below Q the delete runs at once. When a prompt launched with request code 1001 returns
 * OK, onActivityResult runs the delete again for the path stored in commando_image_path. Going
 * back waits for an interstitial to close before the screen finishes.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Wp_Model.COMMANDO_File_Helper;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityWhatsappImageSavedBinding;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class COMMANDO_Image_Saved_Activity extends AppCompatActivity {
    CommandoActivityWhatsappImageSavedBinding commando_binding;
    /**
     * Kept in a field because the delete handler, the share handler and onActivityResult all read
     * it after onCreate has returned.
     */
    String commando_image_path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commando_binding = CommandoActivityWhatsappImageSavedBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());
        // Fills the view with id nativeAd with a native banner; the toolbar and content setup do
        // not depend on it.
        new Native_Ads(this).Native_Banner_Ads(findViewById(R.id.nativeAd));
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

        // Only this screen turns on the share and delete icons of the shared toolbar.
        commando_binding.commandoToolbar.commandoIvImgShare.setVisibility(View.VISIBLE);
        commando_binding.commandoToolbar.commandoIvDelete.setVisibility(View.VISIBLE);
    }

    public void commando_Content() {
        commando_image_path = getIntent().getStringExtra("Path");
        Glide.with(this).load(commando_image_path).into(commando_binding.commandoIvImage);

        commando_binding.commandoToolbar.commandoIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> stringList = new ArrayList<>();
                // One-element list, because the delete path is written for lists of paths.
                stringList.add(commando_image_path);

                commando_deleteFileOnAboveQ(stringList);
            }
        });
        commando_binding.commandoToolbar.commandoIvImgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The authority is the package name plus ".provider", so a FileProvider must be
                // declared under that authority, and it must cover this path, or getUriForFile
                // throws.
                Uri uri = FileProvider.getUriForFile(COMMANDO_Image_Saved_Activity.this, getPackageName() + ".provider", new File(commando_image_path));
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(intent);
            }
        });
    }

    public void commando_deleteFileOnAboveQ(List<String> pathList) {
        // Posted to the UI thread; when the caller is already on it, as with the click handler,
        // runOnUiThread runs the block at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<Uri> deletedList = new ArrayList<>();
                if (pathList.size() > 0) {
                    for (int i = 0; i < pathList.size(); i++) {
                        File file = new File(pathList.get(i));
                        // Paths whose file is already gone are skipped. For example, a second run
                        // for "/x.jpg" after it was deleted builds an empty list and shows no
                        // prompt.
                        if (file.exists()) {
                            deletedList.add(COMMANDO_File_Helper.getImageUriFromFile(pathList.get(i), COMMANDO_Image_Saved_Activity.this));
                        }
                    }
                }
                // An empty list means nothing to delete, so no request or dialog is started.
                if (deletedList.size() > 0) {
                    commando_deletePhotos(COMMANDO_Image_Saved_Activity.this, deletedList);
                }

            }
        });

    }

    private void commando_deletePhotos(Activity activity, List<Uri> deletedList) {
        ContentResolver resolver = activity.getContentResolver();
        // On R and above, createDeleteRequest yields a system dialog that deletes on the user's
        // consent; finish() closes this screen right after the dialog is launched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PendingIntent pendingIntent = MediaStore.createDeleteRequest(resolver, deletedList);
            try {
                activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 1001, null, 0, 0, 0, null);
                finish();
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            // Only API level Q exactly. There, deleting media owned by another app throws
            // RecoverableSecurityException, which stops the loop at the first such URI.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                try {
                    for (Uri mUri : deletedList) {
                        resolver.delete(mUri, null, null);
                    }
                } catch (RecoverableSecurityException e) {
                    // Ask the user for permission to delete files this app does not own
                    IntentSender intentSender = e.getUserAction().getActionIntent().getIntentSender();
                    try {
                        // Uses the same request code 1001 that onActivityResult checks for before
                        // retrying.
                        activity.startIntentSenderForResult(intentSender, 1001, null, 0, 0, 0, null);
                    } catch (IntentSender.SendIntentException e1) {
                        e1.printStackTrace();
                    }
                }
            } else {
                // Below Q the delete runs with no prompt, and the number of deleted rows is not
                // checked.
                for (Uri mUri : deletedList) {
                    resolver.delete(mUri, null, null);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On API 29 the user has now allowed the delete of an image the app does not own: run it
        // again.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // Rebuilds the list from the stored path, so the retry goes through the same existence
            // check and URI lookup as the first attempt.
            commando_deleteFileOnAboveQ(Collections.singletonList(commando_image_path));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // When OnBackPressSlow returns false, the back press is dropped with no ad and no finish.
        if (!COMMANDO_Constant.OnBackPressSlow()) {
            return;
        }
        // finish() runs only from the ad-closed callback, so the screen stays open until the
        // interstitial is dismissed.
        new Interstitial_Ads().BackshowInterstitial(this, new Interstitial_Ads.AdCloseListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }
}
