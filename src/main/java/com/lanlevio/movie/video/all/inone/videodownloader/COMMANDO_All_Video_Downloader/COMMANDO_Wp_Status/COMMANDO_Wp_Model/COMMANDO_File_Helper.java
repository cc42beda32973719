package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Wp_Model;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * File work of the status saver: lists the granted statuses folder, copies a status into
 * Pictures/status/StatusDownloader and finds the MediaStore row of a saved file.
 */
public class COMMANDO_File_Helper {
    Activity commando_activity;
    /**
     * The statuses the video grid shows, handed to the player, which indexes it by "Position".
     */
    public static ArrayList<COMMANDO_Status_Model> video_list;
    /**
     * The copy made by the last successful copyFileInSavedDir.
     */
    public static File copiedFile;

    public COMMANDO_File_Helper(Activity commando_activity) {
        this.commando_activity = commando_activity;
    }

    private static File commando_Saved_Dir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/status/StatusDownloader/");
    }

    /**
     * Lists the folder behind the granted tree URI; null when no folder is granted or it cannot
     * be read.
     */
    public static DocumentFile[] getFromSdcard(Context context, String treeUri) {
        if (treeUri.isEmpty()) {
            return null;
        }
        DocumentFile commando_folder = DocumentFile.fromTreeUri(context, Uri.parse(treeUri));
        if (commando_folder != null && commando_folder.exists() && commando_folder.isDirectory()) {
            return commando_folder.listFiles();
        }
        return null;
    }

    /**
     * A statuses document id reads "primary:WhatsApp/Media/.Statuses/name.jpg"; only folders of
     * the primary volume are granted, so the part after the colon is relative to it.
     */
    public String getRealPathFromUri(Uri uri) {
        String[] commando_split = DocumentsContract.getDocumentId(uri).split(":");
        return Environment.getExternalStorageDirectory() + "/" + commando_split[commando_split.length - 1];
    }

    /**
     * Copies the status behind the URI into the saved folder under a new name and keeps the copy
     * in copiedFile; the callers then rename it. False when the copy fails.
     */
    public static boolean copyFileInSavedDir(Context context, String uri, int position) {
        File commando_dir = commando_Saved_Dir();
        if (!commando_dir.exists()) {
            commando_dir.mkdirs();
        }
        File commando_copy = new File(commando_dir, "Status_" + position + "_" + System.currentTimeMillis() + uri.substring(uri.lastIndexOf(".")));
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri));
             OutputStream out = new FileOutputStream(commando_copy)) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        copiedFile = commando_copy;
        return true;
    }

    /**
     * Renames a file inside the saved folder.
     */
    public static boolean renameFile(String oldName, String newName) {
        return new File(commando_Saved_Dir(), oldName).renameTo(new File(commando_Saved_Dir(), newName));
    }

    public static Uri getImageUriFromFile(String path, Activity activity) {
        return commando_Media_Uri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, path, activity);
    }

    public static Uri getVideoUriFromFile(String path, Activity activity) {
        return commando_Media_Uri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, path, activity);
    }

    /**
     * Finds the row whose DATA column equals the path; with no row the id stays 0.
     */
    private static Uri commando_Media_Uri(Uri collection, String path, Activity activity) {
        String[] projection = {MediaStore.MediaColumns._ID};
        Cursor cursor = activity.getContentResolver().query(collection, projection, MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null);
        long id = 0;
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
        }
        if (cursor != null) {
            cursor.close();
        }
        return Uri.withAppendedPath(collection, String.valueOf(id));
    }
}
