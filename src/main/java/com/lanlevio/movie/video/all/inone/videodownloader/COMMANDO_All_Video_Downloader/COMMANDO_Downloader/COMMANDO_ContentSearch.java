package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader;

import android.content.Context;
import android.net.Uri;
import android.text.format.Formatter;

import com.lanlevio.movie.video.all.inone.videodownloader.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Inspects one resource that a page loaded and reports it when the server says it is a video.
 * Call start(): the request runs on this thread, so the callbacks arrive off the UI thread.
 * Addresses whose path ends with one of R.array.commando_videourl_filters (page assets such as
 * scripts, styles and pictures) are skipped without a request.
 */
public abstract class COMMANDO_ContentSearch extends Thread {

    private final Context commando_context;
    private final String commando_url;
    private final String commando_page;
    private final String commando_title;
    private final String[] commando_filters;

    public COMMANDO_ContentSearch(Context context, String url, String page, String title) {
        this.commando_context = context.getApplicationContext();
        this.commando_url = url;
        this.commando_page = page;
        this.commando_title = title;
        this.commando_filters = context.getResources().getStringArray(R.array.commando_videourl_filters);
    }

    public abstract void onStartInspectingURL();

    /**
     * size is the formatted content length ("" when the server gives none), type the part of the
     * content type after "video/", link the resource, name and page the page's title and address.
     */
    public abstract void onVideoFound(String size, String type, String link, String name, String page);

    /**
     * finished is false when the resource could not be reached.
     */
    public abstract void onFinishedInspectingURL(boolean finished);

    @Override
    public void run() {
        if (commando_url == null || !commando_url.startsWith("http")) {
            return;
        }
        String path = Uri.parse(commando_url).getPath();
        path = path == null ? "" : path.toLowerCase(Locale.ROOT);
        for (String filter : commando_filters) {
            if (path.endsWith(filter)) {
                return;
            }
        }

        onStartInspectingURL();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(commando_url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int code = connection.getResponseCode();
            String contentType = connection.getContentType();
            if (code >= 200 && code < 300 && contentType != null
                    && contentType.toLowerCase(Locale.ROOT).startsWith("video/")) {
                String type = contentType.substring("video/".length()).split(";")[0].trim();
                long length = connection.getContentLengthLong();
                String size = length < 0 ? "" : Formatter.formatFileSize(commando_context, length);
                onVideoFound(size, type, commando_url, commando_title, commando_page);
            }
            onFinishedInspectingURL(true);
        } catch (IOException e) {
            onFinishedInspectingURL(false);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
