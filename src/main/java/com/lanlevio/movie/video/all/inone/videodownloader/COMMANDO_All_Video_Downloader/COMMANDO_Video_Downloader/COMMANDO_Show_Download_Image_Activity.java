/*
 * Shows one downloaded image full-screen from the path in the launching intent, titles the toolbar
 * with its file name, and offers delete and share. Delete looks the path up in the MediaStore
 * images table to get a content URI and tries a direct ContentResolver delete. If that throws, it
 * falls back to a system confirmation request, whose outcome comes back in onActivityResult under
 * DELETE_REQUEST_CODE. Share wraps the file in a FileProvider URI and opens a chooser. Either
 * successful delete closes the screen, and back presses finish only after the interstitial
 * callback.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Downloader;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.ads.Interstitial_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityShowDownloadImageBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class COMMANDO_Show_Download_Image_Activity extends AppCompatActivity {

    CommandoActivityShowDownloadImageBinding commando_binding;

    /**
     * Set from the "Path" extra in commando_Content and read by both click listeners when tapped;
     * a launch without that extra leaves it null, and commando_content then fails at the substring
     * call.
     */
    private String commando_sPath = "";
    private int commando_pos = 0;
    /**
     * Ties the system delete request to its result, so onActivityResult can tell it apart from
     * other results.
     */
    public static final int DELETE_REQUEST_CODE = 13;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before commando_Toolbar and commando_Content run, since both
        // reach every view through it.
        commando_binding=CommandoActivityShowDownloadImageBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());
        commando_Toolbar();
        commando_Content();
    }

    public void commando_Toolbar()
    {
        commando_binding.commandoToolbar.commandoIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing the toolbar back icon through onBackPressed gives it the same ad-gated
                // exit as the system back key.
                onBackPressed();
            }
        });
        // Only the icons are shown here; their click handlers are attached in commando_Content.
        commando_binding.commandoToolbar.commandoIvDelete.setVisibility(View.VISIBLE);
        commando_binding.commandoToolbar.commandoIvImgShare.setVisibility(View.VISIBLE);
    }
    public void commando_Content()
    {
        commando_pos = getIntent().getIntExtra("Position", 0);
        commando_sPath = getIntent().getStringExtra("Path");
        // Takes the text after the last '/', so "/x/Download/a.jpg" gives "a.jpg"; a path with no
        // slash gives lastIndexOf -1, and +1 = 0 keeps the whole string.
        String item_name=commando_sPath.substring(commando_sPath.lastIndexOf("/")+1);
        commando_binding.commandoToolbar.commandoTvTittle.setText(item_name);
        // A TextView only runs marquee scrolling while selected, if its layout asks for it.
        commando_binding.commandoToolbar.commandoTvTittle.setSelected(true);
        commando_binding.commandoImg.setImageURI(Uri.parse(commando_sPath));

        commando_binding.commandoToolbar.commandoIvDelete.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.R)
            @Override
            public void onClick(View view) {
                File file = new File(commando_sPath);
                // The file URI is built only so commando_getImage can read its path back and match
                // it against the MediaStore DATA column.
                Uri uri = commando_getImage(Uri.fromFile(file));
                try {
                    // If this throws, for example because the app lacks write access to the row,
                    // the catch below takes over.
                    // No media row for the path gives id 0, and the delete then removes nothing.
                    if (commando_deleteAPI28(uri) > 0) {
                        Toast.makeText(COMMANDO_Show_Download_Image_Activity.this, "Delete Successful", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(COMMANDO_Show_Download_Image_Activity.this, "Delete Failed", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(COMMANDO_Show_Download_Image_Activity.this, "Permission Needed", Toast.LENGTH_SHORT).show();
                    try {
                        // On Android 11 and above, the fallback asks the user to confirm the
                        // delete in a system dialog; onActivityResult reports it once confirmed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            commando_Deleted_Item(uri);
                        }
                    } catch (IntentSender.SendIntentException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });

        commando_binding.commandoToolbar.commandoIvImgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                File file = new File(commando_sPath);
                // The authority is the package name plus ".provider" and must match a provider in
                // the manifest whose paths cover this file, or getUriForFile throws
                // IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(COMMANDO_Show_Download_Image_Activity.this, getPackageName() + ".provider", file);
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                // MIME type comes from the extension, so "a.jpg" yields "image/jpeg".
                share.setType(COMMANDO_Video_Downloader_Constant.commando_getMimeTypeFromFilePath(file.getPath()));
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                share.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(share, "Share with..."));
            }
        });

    }

    /**
     * Queries the images table for a row whose DATA equals the path and takes the first row's _ID.
     * It appends that ID to EXTERNAL_CONTENT_URI, so ID 42 gives ".../images/media/42". With no
     * match the ID stays 0.
     */
    private Uri commando_getImage(Uri uri) {
        String[] projection = {MediaStore.Images.Media._ID};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Images.Media.DATA + "=?", new String[]{uri.getPath()}, null);
        long id = 0;
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
        }
        // Closed whether or not a row matched.
        if (cursor != null) {
            cursor.close();
        }
        return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf((int) id));
    }

    /**
     * Returns the number of rows removed; the delete handler counts any value above 0 as success.
     */
    public int commando_deleteAPI28(Uri photoUri) {
        return getContentResolver().delete(photoUri, null, null);
    }

    /**
     * Wraps the single URI in a list for createDeleteRequest, whose IntentSender shows the system
     * confirmation dialog. The answer arrives in onActivityResult with DELETE_REQUEST_CODE (13).
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    private void commando_Deleted_Item(Uri uri) throws IntentSender.SendIntentException {
        ContentResolver contentResolver = getContentResolver();
        ArrayList<Uri> uris = new ArrayList<>();
        Collections.addAll(uris, uri);
        startIntentSenderForResult(MediaStore.createDeleteRequest(contentResolver, uris).getIntentSender(), DELETE_REQUEST_CODE, null, 0, 0, 0, null);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A declined or cancelled dialog returns a non-OK code, which leaves the screen open with
        // no message.
        if (requestCode == DELETE_REQUEST_CODE && resultCode == RESULT_OK) {
            Toast.makeText(COMMANDO_Show_Download_Image_Activity.this, "Delete Successful", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public void onBackPressed() {
        // When OnBackPressSlow returns false, the press is dropped and the screen stays.
        if (!COMMANDO_Constant.OnBackPressSlow()) {
            return;
        }
        // finish runs only from onAdClosed, so the activity stays open until the ad helper reports
        // the ad closed.
        new Interstitial_Ads().BackshowInterstitial(this, new Interstitial_Ads.AdCloseListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }
}
