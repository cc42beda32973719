/*
 * Displays one image whose URI arrives in the launching Intent and lets the user save or share it
 * from the toolbar. onCreate binds the layout, adds a native banner, reveals the download and
 * share icons, then reads the extras into fields that the click listeners use later. Sharing
 * streams the URI's content into a cache file and hands it to other apps through FileProvider with
 * a read grant. Saving derives a target path under the public Pictures folder and delegates the
 * copy and rename to COMMANDO_File_Helper. Back presses are throttled and close the screen only
 * after an interstitial is dismissed.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Wp_Model.COMMANDO_File_Helper;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityShowWhatsappImageBinding;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class COMMANDO_Show_Image_Activity extends AppCompatActivity {
    CommandoActivityShowWhatsappImageBinding commando_binding;

    String commando_image_path;
    int commando_position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commando_binding = CommandoActivityShowWhatsappImageBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());
        new Native_Ads(this).Native_Banner_Ads(findViewById(R.id.nativeAd));
        commando_Toolbar();
        commando_Content();

    }

    public void commando_Toolbar() {
        commando_binding.commandoToolbar.commandoTvTittle.setText("Whatsapp Status");
        commando_binding.commandoToolbar.commandoIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                COMMANDO_Show_Image_Activity.this.onBackPressed();

            }
        });
        commando_binding.commandoToolbar.commandoIvWhatsappDownload.setVisibility(View.VISIBLE);
        commando_binding.commandoToolbar.commandoIvImgShare.setVisibility(View.VISIBLE);

    }

    public void commando_Content() {

        // Both listeners read these fields, so a missing Image_Path fails only on the first tap or
        // load, while a missing Position falls back to 0.
        commando_image_path = getIntent().getStringExtra("Image_Path");
        commando_position = getIntent().getIntExtra("Position", 0);
        Glide.with(this).load(Uri.parse(commando_image_path)).into(commando_binding.commandoIvImage);

        commando_binding.commandoToolbar.commandoIvWhatsappDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commando_Download_Img(COMMANDO_Show_Image_Activity.this, commando_image_path, commando_position);
            }
        });
        commando_binding.commandoToolbar.commandoIvImgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy the image into the cache so it can be shared through the FileProvider
                File tempFile = new File(getCacheDir(), "temp_image1" + ".jpg");
                try (InputStream in = getContentResolver().openInputStream(Uri.parse(commando_image_path));
                     OutputStream out = new FileOutputStream(tempFile)) {
                    byte[] buffer = new byte[4096];
                    int bytesRead;
                    // read returns -1 at end of stream, and only bytesRead bytes are written so a
                    // short final chunk leaves no stale bytes from the previous pass.
                    while ((bytesRead = in.read(buffer)) != -1) {
                        out.write(buffer, 0, bytesRead);
                    }
                    out.flush();
                } catch (IOException e) {
                    // A failed copy is not shared: tempFile may be empty, partial or an earlier
                    // image.
                    e.printStackTrace();
                    Toast.makeText(COMMANDO_Show_Image_Activity.this, "Share failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The authority must match a provider declared for this package as packageName
                // plus ".provider", or getUriForFile throws IllegalArgumentException.
                Uri fileUri = FileProvider.getUriForFile(COMMANDO_Show_Image_Activity.this, getPackageName() + ".provider", tempFile);

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, fileUri);
                // Without this grant the receiving app could not open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, "Share Image..."));
            }
        });


    }

    public boolean commando_Download_Img(Context context, final String image_Uri, int position) {
        String input = image_Uri;
        String statusDirectoryName = "/status/";
        String appImagesDirectoryName = "StatusDownloader/";
        String fileName = "";
        // For a path ending in "/.Statuses/abc.jpg", lastIndexOf gives the final slash and +1
        // starts at "abc.jpg"; with no slash it yields 0 and the whole string becomes the name.
        int startIndex = input.lastIndexOf("/") + 1;
        fileName = input.substring(startIndex, input.length());
        // For that example the target is Pictures/status/StatusDownloader/abc.jpg on external
        // storage.
        String destinationPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + statusDirectoryName + appImagesDirectoryName + fileName;
        // An existing file skips the copy and just tints the icon to mark the image as saved.
        if (new File(destinationPath).exists()) {
            commando_binding.commandoToolbar.commandoIvWhatsappDownload.setColorFilter(Color.parseColor("#2591FF"));
            Toast.makeText(context, "Already Saved", Toast.LENGTH_SHORT).show();
        } else if (!new File(destinationPath).exists()) {
            if (COMMANDO_File_Helper.copyFileInSavedDir(context, image_Uri, position)) {
                // The copied file is renamed to the name cut from the URI, the same name the
                // existence check above looks for on a later tap.
                COMMANDO_File_Helper.renameFile(COMMANDO_File_Helper.copiedFile.getName(), fileName);
                Toast.makeText(context, "Download SuccessFully", Toast.LENGTH_SHORT).show();
                commando_binding.commandoToolbar.commandoIvWhatsappDownload.setColorFilter(Color.parseColor("#2591FF"));
            }
        }

        // Every path returns false, so the outcome reaches the user only through the toast and
        // icon tint.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // A false result from the throttle ignores this press entirely.
        if (!COMMANDO_Constant.OnBackPressSlow()) {
            return;
        }
        // finish runs only from onAdClosed, so the activity stays open until the interstitial
        // reports it was closed.
        new Interstitial_Ads().BackshowInterstitial(COMMANDO_Show_Image_Activity.this, new Interstitial_Ads.AdCloseListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }
}
