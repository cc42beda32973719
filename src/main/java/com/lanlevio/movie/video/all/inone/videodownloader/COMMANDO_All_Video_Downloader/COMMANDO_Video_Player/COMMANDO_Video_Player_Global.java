/*
 * Groups the device's external videos into folders for the player screens by querying MediaStore,
 * newest modified first. commando_getAllVideoFolderList creates a folder model the first time a
 * bucket name appears, adds each row's video to its folder, and returns a fresh list without
 * touching the static fields. The two static lists live for the whole process and start empty in
 * each new process.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Player;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Player.COMMANDO_Video_Model.COMMANDO_Video_Folder_Model;
import com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Player.COMMANDO_Video_Model.COMMANDO_Video_List_Model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class COMMANDO_Video_Player_Global {
    public static List<COMMANDO_Video_Folder_Model> commando_video_folders = new ArrayList<>();
    public static List<COMMANDO_Video_List_Model> commando_video_list = new ArrayList<>();
    public static List<COMMANDO_Video_Folder_Model> commando_getAllVideoFolderList(Context context) {
        List<COMMANDO_Video_Folder_Model> commando_videoFolders = new ArrayList<>();

        // Keyed by bucket display name, so two directories that share a bucket name merge into one
        // folder model. A null name is a valid HashMap key and gathers all such videos into one
        // folder.
        HashMap<String, COMMANDO_Video_Folder_Model> commando_videoFolderMap = new HashMap<>();

        String[] commando_projection = {
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME
        };

        // The descending DATE_MODIFIED sort sets both orders: folders appear in the order of their
        // newest video, and each folder receives its videos newest first. Example: rows A/x.mp4,
        // B/y.mp4, A/z.mp4 give folder A then folder B, and A receives x before z.
        Cursor commando_cursor = context.getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                commando_projection,
                null,
                null,
                MediaStore.Video.Media.DATE_MODIFIED + " DESC"
        );

        // A null cursor yields an empty list rather than an error.
        if (commando_cursor != null) {
            while (commando_cursor.moveToNext()) {
                String commando_folderName = commando_cursor.getString(commando_cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                String commando_path = commando_cursor.getString(commando_cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));

                if (!commando_videoFolderMap.containsKey(commando_folderName)) {
                    COMMANDO_Video_Folder_Model commando_videoFolder = new COMMANDO_Video_Folder_Model();
                    commando_videoFolder.setFolderName(commando_folderName);
                    // The folder path is the DATA path of the first row seen for that bucket,
                    // which is its newest video's file path rather than the directory; in the
                    // example, A gets A/x.mp4.
                    commando_videoFolder.setFolderPath(commando_path);
                    commando_videoFolders.add(commando_videoFolder);
                    commando_videoFolderMap.put(commando_folderName, commando_videoFolder);
                }

                String commando_videoName = commando_cursor.getString(commando_cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                // This reads the same column as commando_path above, so the video's path equals
                // the path used when its folder was created or matched.
                String commando_videoPath = commando_cursor.getString(commando_cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                COMMANDO_Video_List_Model commando_videoItem = new COMMANDO_Video_List_Model(commando_videoName, commando_videoPath);
                commando_videoFolderMap.get(commando_folderName).addVideo(commando_videoItem);
            }

            commando_cursor.close();
        }

        return commando_videoFolders;
    }
}
