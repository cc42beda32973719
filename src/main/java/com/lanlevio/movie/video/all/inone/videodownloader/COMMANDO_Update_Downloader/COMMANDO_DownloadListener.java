/*
 * Callbacks through which a download row hands its id back for each action.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_Update_Downloader;

public interface COMMANDO_DownloadListener {
    void onRemoveDownload(int id);

    void onPauseDownload(int id);

    void onResumeDownload(int id);

    void onRetryDownload(int id);
}
