package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Web_Browser.COMMANDO_Web_Browser_Model;

/**
 * One stored bookmark or history row: its database id, title and address.
 */
public class COMMANDO_BookMark_Model {
    private int id;
    private String title;
    private String url;

    public COMMANDO_BookMark_Model(int id, String title, String url) {
        this.id = id;
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
