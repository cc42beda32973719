/*
 * Shows the device's video folders in a list, with a native ad and a toolbar whose back arrow goes
 * through the same back handling as the system back key. onCreate either starts
 * LoadVideoFoldersTask at once or asks for storage permission, and onRequestPermissionsResult
 * starts the task after a grant. The task shows a progress dialog on the main thread and runs the
 * MediaStore query from COMMANDO_Video_Player_Global in the background. It then dismisses the
 * dialog and binds a fresh adapter over a copy of the result. Leaving the screen waits for an
 * interstitial to close before the activity finishes.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Player;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ads.Interstitial_Ads;
import com.ads.Native_Ads;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader.COMMANDO_Constant;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Player.COMMANDO_Video_Adapter.COMMANDO_Video_Folder_Adapter;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Player.COMMANDO_Video_Model.COMMANDO_Video_Folder_Model;
import com.lanlevio.movie.video.all.inone.videodownloader.Common_Code.COMMANDO_LoadPermissions;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.lanlevio.movie.video.all.inone.videodownloader.databinding.CommandoActivityVideoFolderBinding;

import java.util.ArrayList;
import java.util.List;

public class COMMANDO_Video_Folder_Activity extends AppCompatActivity {
    CommandoActivityVideoFolderBinding commando_binding;
    /**
     * Rebuilt from scratch on every completed load, so a second load replaces the list rather than
     * adding to it.
     */
    ArrayList<COMMANDO_Video_Folder_Model> commando_video_folder_list;
    COMMANDO_Video_Folder_Adapter commando_folder_adapter;

    /**
     * Ties the permission request made in onCreate to its result; results carrying any other code
     * get only the super call.
     */
    private static final int REQUEST_PERMISSIONS = 100;
    /**
     * Holds only the most recent dialog, because each show creates a new one, so a dismiss acts on
     * the latest.
     */
    private ProgressDialog commando_progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commando_binding = CommandoActivityVideoFolderBinding.inflate(getLayoutInflater());
        setContentView(commando_binding.getRoot());

        new Native_Ads(this).Native_Ad(findViewById(R.id.nativeAd));


        commando_Toolbar();


        // The folder query runs off the main thread. The task shows its own progress dialog before
        // it starts. Without the media permission it is asked for first, and a grant loads.
        if (COMMANDO_LoadPermissions.INSTANCE.commando_isStoragePermissionGranted(this)) {
            new LoadVideoFoldersTask().execute();
        } else {
            COMMANDO_LoadPermissions.INSTANCE.commando_getStoragePermission(this, REQUEST_PERMISSIONS);
        }
    }

    /**
     * The title is fixed, and the back arrow calls onBackPressed, so the arrow gets the same press
     * throttling and interstitial as the system back key.
     */
    public void commando_Toolbar() {
        commando_binding.commandoToolbar.commandoTvTittle.setText("Video Player");
        commando_binding.commandoToolbar.commandoIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void commando_showProgressDialog(String message) {
        commando_progressDialog = new ProgressDialog(this);
        commando_progressDialog.setMessage(message);
        // Not cancellable, so the user cannot close it with back while the query runs; only
        // commando_dismissProgressDialog removes it.
        commando_progressDialog.setCancelable(false);
        commando_progressDialog.show();
    }

    private void commando_dismissProgressDialog() {
        // The null check covers a call before any dialog was shown, and the isShowing check skips
        // a dialog that is already gone.
        if (commando_progressDialog != null && commando_progressDialog.isShowing()) {
            commando_progressDialog.dismiss();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS) {
            // Each result is checked on its own, so every granted entry starts a load and every
            // denied entry shows the toast; with one granted and one denied entry, both happen. An
            // empty array, as when the request is interrupted, runs neither.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults.length > 0 && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted, proceed with your operations
                    new LoadVideoFoldersTask().execute();
                } else {
                    // Permission denied
                    Toast.makeText(COMMANDO_Video_Folder_Activity.this, "The app was not allowed to read or write to your storage. Hence, it cannot function properly. Commando consider granting it this permission", Toast.LENGTH_LONG).show();

                }

            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Only doInBackground runs off the main thread; onPreExecute and onPostExecute run on the main
     * thread, which is why the dialog and the RecyclerView are touched only there.
     */
    private class LoadVideoFoldersTask extends AsyncTask<Void, Void, List<COMMANDO_Video_Folder_Model>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            commando_showProgressDialog("Loading Video Folders...");
        }

        @Override
        protected List<COMMANDO_Video_Folder_Model> doInBackground(Void... voids) {
            // Load data on background thread
            return COMMANDO_Video_Player_Global.commando_getAllVideoFolderList(COMMANDO_Video_Folder_Activity.this);
        }

        @Override
        protected void onPostExecute(List<COMMANDO_Video_Folder_Model> videoFolders) {
            super.onPostExecute(videoFolders);
            // Update UI with loaded data
            commando_dismissProgressDialog();
            // commando_getAllVideoFolderList returns a list even when the query finds nothing, so
            // this loop copies zero or more entries and never meets null.
            commando_video_folder_list = new ArrayList<>();
            for (int i = 0; i < videoFolders.size(); i++) {
                commando_video_folder_list.add(videoFolders.get(i));
            }
            // A new adapter and a new layout manager are made on each load and replace any earlier
            // binding of the RecyclerView.
            commando_folder_adapter = new COMMANDO_Video_Folder_Adapter(COMMANDO_Video_Folder_Activity.this, commando_video_folder_list);
            commando_binding.commandoRlVideoFolderRecycle.setLayoutManager(new LinearLayoutManager(COMMANDO_Video_Folder_Activity.this));
            commando_binding.commandoRlVideoFolderRecycle.setAdapter(commando_folder_adapter);
        }
    }

    @Override
    public void onBackPressed() {
        // A press is dropped entirely when OnBackPressSlow returns false.
        if (!COMMANDO_Constant.OnBackPressSlow()) {
            return;
        }
        // finish runs only from the ad-closed callback, so the screen stays open until the
        // interstitial helper reports the ad closed.
        new Interstitial_Ads().BackshowInterstitial(COMMANDO_Video_Folder_Activity.this, new Interstitial_Ads.AdCloseListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }
}
