/*
 * Stand-in for Fetch 2 (com.tonyodev.fetch2), which is not served: the events of a download, all
 * delivered on the main thread.
 */
package com.tonyodev.fetch2;

public interface FetchListener {
    void onAdded(Download download);

    void onQueued(Download download, boolean waitingOnNetwork);

    void onCompleted(Download download);

    /**
     * etaInMilliSeconds is -1 while unknown.
     */
    void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond);

    void onPaused(Download download);

    void onResumed(Download download);

    void onCancelled(Download download);

    void onRemoved(Download download);

    void onDeleted(Download download);
}
