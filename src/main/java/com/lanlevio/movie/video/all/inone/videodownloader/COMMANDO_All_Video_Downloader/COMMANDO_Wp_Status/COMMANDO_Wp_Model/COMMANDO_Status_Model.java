/*
 * Holds a status file with its title and path, and exposes only the path.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Wp_Status.COMMANDO_Wp_Model;

import java.io.File;

public class COMMANDO_Status_Model {
    private File file;
    private String title;
    private String path;
    private boolean isVideo;


    public COMMANDO_Status_Model(File file, String title, String path) {
        this.file = file;
        this.title = title;
        this.path = path;
        // Case-sensitive check, so a name ending in ".MP4" gives false.
        isVideo = file.getName().endsWith(".mp4");
    }


    public String getpath() {
        return path;
    }
}
