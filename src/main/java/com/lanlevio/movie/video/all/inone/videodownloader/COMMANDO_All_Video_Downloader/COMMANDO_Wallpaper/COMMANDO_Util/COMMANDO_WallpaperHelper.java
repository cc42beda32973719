/*
 * Sets, saves and shares wallpaper images for the activity passed to the constructor. The methods
 * that take a URL wait 2500 ms on a Handler and then have Glide do one of two things: decode the
 * image into a bitmap for WallpaperManager, or download it to a file whose bytes go to
 * COMMANDO_Tools with the action "download", "setWith" or "share". All of them except the one used
 * for other apps first show the caller's progress dialog, and later dismiss it on each outcome
 * that reaches their callbacks. A successful set waits another 2500 ms, then opens a
 * non-cancelable success dialog. Its Done button closes that dialog and finishes the activity.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wallpaper.COMMANDO_Util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;

public class COMMANDO_WallpaperHelper {

    /**
     * Context for Glide, WallpaperManager, strings and dialogs; commando_closeDialogAndFinish
     * finishes it, so a completed wallpaper set ends this screen.
     */
    Activity commando_activity;

    public COMMANDO_WallpaperHelper(Activity activity) {
        this.commando_activity = activity;
    }

    // Applies the bitmap to the lock screen, the home screen or both, depending on screen
    public void commando_setWallpaperOffline(final View view, final ProgressDialog progressDialog, final Bitmap bitmap, final String screen) {
        // 65535 marks no match, so any other screen returns without dismissing the dialog. The hash
        // test only narrows the choice; equals decides.
        char c = 65535;
        int hashCode = screen.hashCode();
        if (hashCode != -381820416) {
            if (hashCode != -250585140) {
                if (hashCode == 3029889 && screen.equals("both")) {
                    c = 2;
                }
            } else if (screen.equals("home_screen")) {
                c = 1;
            }
        } else if (screen.equals("lock_screen")) {
            c = 0;
        }
        if (c == 0) {
            try {
                // The setBitmap overload that takes a flag exists only from API 24; on older
                // devices the lock and home branches skip the call and still go on to the success
                // path.
                if (Build.VERSION.SDK_INT >= 24) {
                    WallpaperManager.getInstance(this.commando_activity).setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                }
                commando_onWallpaperApplied(progressDialog);
                return;
            } catch (IOException e) {
                e.printStackTrace();
                // Dismissing here skips the delayed success path, so no success dialog appears and
                // the activity stays open.
                Snackbar.make(view, commando_activity.getString(R.string.commando_snack_bar_failed), Snackbar.LENGTH_SHORT).show();
                progressDialog.dismiss();
                return;
            }
        } else if (c == 1) {
            try {
                // Same API 24 guard as the lock branch, with FLAG_SYSTEM so only the home screen
                // changes.
                if (Build.VERSION.SDK_INT >= 24) {
                    WallpaperManager.getInstance(this.commando_activity).setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                }
                commando_onWallpaperApplied(progressDialog);
                return;
            } catch (IOException e) {
                e.printStackTrace();
                Snackbar.make(view, commando_activity.getString(R.string.commando_snack_bar_failed), Snackbar.LENGTH_SHORT).show();
                progressDialog.dismiss();
                return;
            }
        } else if (c == 2) {
            try {
                // The one-argument setBitmap needs no version guard, so this branch sets a
                // wallpaper on every API level.
                WallpaperManager.getInstance(this.commando_activity).setBitmap(bitmap);
                commando_onWallpaperApplied(progressDialog);
                return;
            } catch (IOException e) {
                e.printStackTrace();
                Snackbar.make(view, commando_activity.getString(R.string.commando_snack_bar_failed), Snackbar.LENGTH_SHORT).show();
                progressDialog.dismiss();
                return;
            }
        } else {
            return;
        }
    }

    public void commando_setWallpaperOffline(final View view, final ProgressDialog progressDialog, final String imageURL) {
        // The dialog is made non-cancelable and held for 2500 ms before loading starts; new
        // Handler() binds to the calling thread's looper, so the caller must be on a thread that
        // has one, such as the UI thread.
        progressDialog.setMessage(this.commando_activity.getString(R.string.commando_msg_preparing_wallpaper));
        progressDialog.setCancelable(false);
        progressDialog.show();
        new Handler().postDelayed(new Runnable() {

            @Override
            public final void run() {
                commando_applyWallpaperFromUrl(imageURL, progressDialog, view);
            }
        }, 2500);
    }
     /**
      * Glide.with(activity) ties the load to the activity's lifecycle; on success the bitmap
      * becomes the wallpaper and the success sequence starts, and a load error shows the error
      * snackbar and dismisses the dialog.
      */
     public void commando_applyWallpaperFromUrl(String imageURL, final ProgressDialog dialog, final View view) {
        Glide.with(this.commando_activity).load(Uri.parse(imageURL)).into(new CustomTarget<Drawable>() {

            @Override
            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                try {
                    // Only a BitmapDrawable works here. Any other drawable type, such as an
                    // animated image, throws ClassCastException and is shown as a failure.
                    WallpaperManager.getInstance(commando_activity).setBitmap(((BitmapDrawable) drawable).getBitmap());
                    // The message changes while the dialog stays up for the 2500 ms that
                    // commando_onWallpaperApplied waits.
                    dialog.setMessage(commando_activity.getString(R.string.commando_msg_apply_wallpaper));
                    commando_onWallpaperApplied(dialog);
                } catch (IOException | ClassCastException e) {
                    e.printStackTrace();
                    Snackbar.make(view, commando_activity.getString(R.string.commando_snack_bar_failed), Snackbar.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }

            // Nothing keeps the drawable after onResourceReady, so there is nothing to release
            // when Glide clears it.
            @Override
            public void onLoadCleared(Drawable errorDrawable) {
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                Snackbar.make(view, commando_activity.getString(R.string.commando_snack_bar_error), Snackbar.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }

    /**
     * Posting on the main looper lets this be called from any thread; after 2500 ms the success
     * dialog opens and the progress dialog closes.
     */
    public void commando_onWallpaperApplied(final ProgressDialog progressDialog) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

            @Override
            public final void run() {
                commando_dismissAfterApplied(progressDialog);
            }
        }, 2500);
    }

    public void commando_dismissAfterApplied(ProgressDialog progressDialog) {
        commando_showSuccessDialog();
        progressDialog.dismiss();
    }

    // Saves the downloaded wallpaper and reports the result
    public class commando_SaveWallpaperListener implements RequestListener<File> {
        /**
         * Kept for the callbacks: the dialog to dismiss, the URL that COMMANDO_Tools turns into a
         * file name, and the view for the failure snackbar.
         */
        final  ProgressDialog progressDialog;
        final String imageURL;
        final View view;

        commando_SaveWallpaperListener(ProgressDialog progressDialog, String imageURL, View view) {
            this.progressDialog = progressDialog;
            this.imageURL = imageURL;
            this.view = view;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
            // A failed download only closes the dialog, with no message; returning false lets
            // Glide pass the failure on to the target.
            this.progressDialog.dismiss();
            return false;
        }

        @Override
        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
            try {
                // Reads the downloaded file into bytes and hands them, with a name built from the
                // URL, to COMMANDO_Tools under "download"; an IOException from either step lands
                // in the catch.
                COMMANDO_Tools.INSTANCE.commando_setAction(commando_activity, COMMANDO_Tools.INSTANCE.commando_getBytesFromFile(resource), COMMANDO_Tools.INSTANCE.commando_createName(this.imageURL), "download");
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

                    @Override
                    public final void run() {
                        showSavedToast(view, progressDialog);
                    }
                }, 2500);
            } catch (IOException e) {
                e.printStackTrace();
                // The snackbar goes through runOnUiThread so it is shown on the UI thread
                // whichever thread the callback runs on.
                commando_activity.runOnUiThread(() -> Snackbar.make(view, commando_activity.getString(R.string.commando_snack_bar_failed), Snackbar.LENGTH_SHORT).show());
                this.progressDialog.dismiss();
            }
            // Returning true marks the result as handled, so the target is not given it. After a
            // save the toast and dismissal follow 2500 ms later; after a failure the snackbar shows.
            return true;
        }

        public void showSavedToast(View view, ProgressDialog progressDialog) {
            Toast.makeText(commando_activity, "Wallpaper saved.", Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();
        }
    }

    /**
     * The dialog is non-cancelable, so btn_done is the only way out, and it leads through
     * commando_onSuccessDone to closing the dialog and finishing the activity.
     */
    public void commando_showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.commando_activity);
        View dialogView = LayoutInflater.from(this.commando_activity).inflate(R.layout.commando_dialog_success, null);
        builder.setView(dialogView);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        dialogView.findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                commando_onSuccessDone(dialog, view);
            }
        });
        dialog.show();
    }

    public void commando_onSuccessDone(final AlertDialog dialog, View view) {
        // Waits 250 ms after the tap before closing; the Handler uses the looper of the thread
        // that delivers the click.
        new Handler().postDelayed(new Runnable() {

            @Override
            public final void run() {
                commando_closeDialogAndFinish(dialog);
            }
        }, 250);
    }

    public void commando_closeDialogAndFinish(AlertDialog dialog) {
        dialog.dismiss();
        this.commando_activity.finish();
    }

    /**
     * submit() starts the download without a view target; the bytes go to COMMANDO_Tools under
     * "setWith", no progress dialog is involved, and both branches return true, so the target
     * never receives the file.
     */
    public void commando_downloadAndSetWallpaper(final String imageURL) {
        Glide.with(this.commando_activity).download(Uri.parse(imageURL)).listener(new RequestListener<File>() {
            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                try {
                    COMMANDO_Tools.INSTANCE.commando_setAction(commando_activity, COMMANDO_Tools.INSTANCE.commando_getBytesFromFile(resource), COMMANDO_Tools.INSTANCE.commando_createName(imageURL), "setWith");
                    return true;
                } catch (IOException e) {
                    e.printStackTrace();
                    commando_activity.runOnUiThread(() -> Toast.makeText(commando_activity, R.string.commando_snack_bar_failed, Toast.LENGTH_SHORT).show());
                    return true;
                }
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                // A failed download shows no message here; returning false leaves the failure to
                // Glide's normal handling.
                return false;
            }
        }).submit();
    }

    public void commando_setWallpaperFromOtherAppOffline(final String imageURL) {
        // Waits 2500 ms on the calling thread's looper before the download starts, with nothing
        // shown meanwhile.
        new Handler().postDelayed(new Runnable() {

            @Override
            public final void run() {
                commando_downloadAndSetWallpaper(imageURL);
            }
        }, 2500);
    }



    public void commando_shareWallpaperOffline(final ProgressDialog progressDialog, final String imageURL) {
        // Same non-cancelable dialog and 2500 ms wait as the URL version of
        // commando_setWallpaperOffline, followed by a download and share.
        progressDialog.setMessage(this.commando_activity.getString(R.string.commando_msg_preparing_wallpaper));
        progressDialog.setCancelable(false);
        progressDialog.show();
        new Handler().postDelayed(new Runnable() {

            @Override
            public final void run() {
                commando_downloadAndShare(imageURL, progressDialog);
            }
        }, 2500);
    }

    public void commando_downloadAndShare(final String imageURL, final ProgressDialog progressDialog) {
         Glide.with(this.commando_activity).download(Uri.parse(imageURL)).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                // A failed download closes the dialog without a message.
                progressDialog.dismiss();
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                try {
                    // Hands the bytes over under "share"; the dialog is dismissed right after, on
                    // success or failure, with none of the 2500 ms delay the save path uses.
                    COMMANDO_Tools.INSTANCE.commando_setAction(commando_activity, COMMANDO_Tools.INSTANCE.commando_getBytesFromFile(resource), COMMANDO_Tools.INSTANCE.commando_createName(imageURL), "share");
                    progressDialog.dismiss();
                    return true;
                } catch (IOException e) {
                    e.printStackTrace();
                    commando_activity.runOnUiThread(() -> Toast.makeText(commando_activity, R.string.commando_snack_bar_failed, Toast.LENGTH_SHORT).show());
                    progressDialog.dismiss();
                    return true;
                }
            }
        }).submit();
    }

    public void commando_downloadWallpaperOffline(View view, ProgressDialog progressDialog, String imageURL) {
        // Shows the saving message, then after 2500 ms downloads through
        // commando_SaveWallpaperListener, which dismisses the dialog once the download succeeds or
        // fails.
        progressDialog.setMessage(this.commando_activity.getString(R.string.commando_snack_bar_saving));
        progressDialog.setCancelable(false);
        progressDialog.show();
        new Handler().postDelayed(new Runnable() {

            @Override
            public final void run() {
                commando_downloadAndSave(imageURL, progressDialog, view);
            }
        }, 2500);
    }

    public void commando_downloadAndSave(final String imageURL, final ProgressDialog progressDialog, final View view) {
        Glide.with(this.commando_activity).download(Uri.parse(imageURL)).listener(new commando_SaveWallpaperListener(progressDialog, imageURL, view)).submit();
    }
}
