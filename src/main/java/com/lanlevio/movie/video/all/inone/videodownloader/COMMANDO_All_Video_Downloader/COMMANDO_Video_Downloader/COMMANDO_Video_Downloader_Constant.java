/*
 * Static helpers that map a file path to a MIME type through its extension.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Video_Downloader;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class COMMANDO_Video_Downloader_Constant {

    public static List<File> commando_video_list = new ArrayList<>();

    public static String commando_getMimeTypeFromFilePath(String filePath) {
        // MimeTypeMap returns null for unknown extensions.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(commando_getFilenameExtension(filePath));
    }

    /**
     * Text after the last '.', so "a/b.mp4" gives "mp4"; with no dot, the whole path comes back.
     */
    public static String commando_getFilenameExtension(String filePath) {
        return filePath.substring(filePath.lastIndexOf(".") + 1);
    }
}
