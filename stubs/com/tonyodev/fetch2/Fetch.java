/*
 * Stand-in for Fetch 2 (com.tonyodev.fetch2), which is not served: queues HTTP downloads into
 * files and pauses, resumes (HTTP Range), retries and removes them. Results and listener events
 * arrive on the main thread.
 */
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Func;

import java.util.List;

public interface Fetch {

    /**
     * Requests whose URL and file are already queued are left out; func gets the new downloads.
     */
    Fetch enqueue(List<Request> requests, Func<List<Download>> func);

    Fetch pause(int id);

    Fetch resume(int id);

    Fetch retry(int id);

    /**
     * Stops the download and drops its record; the file stays.
     */
    Fetch remove(int id);

    Fetch getDownloadsInGroup(int groupId, Func<List<Download>> func);

    Fetch addListener(FetchListener listener);

    Fetch removeListener(FetchListener listener);

    /**
     * Stops running downloads (they are kept as paused) and ends event delivery.
     */
    void close();

    final class Impl {
        public static Fetch getInstance(FetchConfiguration fetchConfiguration) {
            return new FetchImpl(fetchConfiguration);
        }
    }
}
