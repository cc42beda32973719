/*
 * Stand-in for Fetch 2 (com.tonyodev.fetch2), which is not served: the working part of Fetch.
 * Downloads run on a pool of downloadConcurrentLimit threads through the configured Downloader;
 * the records are kept per namespace in SharedPreferences, so a later Fetch with the same
 * namespace finds them. Events are posted to the main thread and reach the listeners attached
 * when they arrive.
 */
package com.tonyodev.fetch2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.Func;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class FetchImpl implements Fetch {

    /**
     * The progress interval is fixed in this stub, while Fetch 2 lets FetchConfiguration.Builder
     * set it.
     */
    private static final long PROGRESS_INTERVAL_MS = 500;

    private final Downloader downloader;
    private final SharedPreferences store;
    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<Integer, Record> records = new LinkedHashMap<>();

    FetchImpl(FetchConfiguration configuration) {
        downloader = configuration.httpDownloader;
        executor = Executors.newFixedThreadPool(configuration.downloadConcurrentLimit);
        // Records are kept as one JSON string in SharedPreferences in this stub, where Fetch 2
        // keeps them in an SQLite database per namespace.
        store = configuration.appContext.getSharedPreferences("fetch2_" + configuration.namespace, Context.MODE_PRIVATE);
        load();
    }

    @Override
    public synchronized Fetch enqueue(List<Request> requests, Func<List<Download>> func) {
        List<Download> added = new ArrayList<>();
        for (Request request : requests) {
            int id = (request.url + "\n" + request.file).hashCode();
            if (records.containsKey(id)) {
                continue;
            }
            Record record = new Record();
            record.id = id;
            record.url = request.url;
            record.file = request.file;
            record.group = request.groupId;
            record.created = System.currentTimeMillis();
            record.status = Status.ADDED;
            records.put(id, record);
            Download download = record.snapshot();
            added.add(download);
            post(listener -> listener.onAdded(download));
            start(record);
            Download queued = record.snapshot();
            // waitingOnNetwork is always false here because this stub never watches the network,
            // while Fetch 2 can hold a download until the network type it needs is available.
            post(listener -> listener.onQueued(queued, false));
        }
        save();
        mainHandler.post(() -> func.call(added));
        return this;
    }

    @Override
    public synchronized Fetch pause(int id) {
        Record record = records.get(id);
        if (record != null && (record.status == Status.QUEUED || record.status == Status.DOWNLOADING)) {
            stop(record);
            record.status = Status.PAUSED;
            save();
            Download download = record.snapshot();
            post(listener -> listener.onPaused(download));
        }
        return this;
    }

    @Override
    public synchronized Fetch resume(int id) {
        Record record = records.get(id);
        if (record != null && (record.status == Status.PAUSED || record.status == Status.ADDED)) {
            start(record);
            save();
            Download download = record.snapshot();
            post(listener -> listener.onResumed(download));
        }
        return this;
    }

    @Override
    public synchronized Fetch retry(int id) {
        Record record = records.get(id);
        if (record != null && record.status == Status.FAILED) {
            start(record);
            save();
            Download download = record.snapshot();
            post(listener -> listener.onQueued(download, false));
        }
        return this;
    }

    @Override
    public synchronized Fetch remove(int id) {
        Record record = records.remove(id);
        if (record != null) {
            stop(record);
            record.status = Status.REMOVED;
            save();
            Download download = record.snapshot();
            post(listener -> listener.onRemoved(download));
        }
        return this;
    }

    @Override
    public synchronized Fetch getDownloadsInGroup(int groupId, Func<List<Download>> func) {
        List<Download> downloads = new ArrayList<>();
        for (Record record : records.values()) {
            if (record.group == groupId) {
                downloads.add(record.snapshot());
            }
        }
        mainHandler.post(() -> func.call(downloads));
        return this;
    }

    @Override
    public Fetch addListener(FetchListener listener) {
        listeners.add(listener);
        return this;
    }

    @Override
    public Fetch removeListener(FetchListener listener) {
        listeners.remove(listener);
        return this;
    }

    @Override
    public synchronized void close() {
        listeners.clear();
        for (Record record : records.values()) {
            if (record.job != null) {
                stop(record);
                record.status = Status.PAUSED;
            }
        }
        save();
        executor.shutdownNow();
    }

    private void start(Record record) {
        record.status = Status.QUEUED;
        record.job = new Job(record, record.lastJob);
        record.lastJob = record.job;
        executor.execute(record.job);
    }

    private void stop(Record record) {
        if (record.job != null) {
            record.job.cancel();
            record.job = null;
        }
    }

    private interface Event {
        void send(FetchListener listener);
    }

    private void post(Event event) {
        mainHandler.post(() -> {
            for (FetchListener listener : listeners) {
                event.send(listener);
            }
        });
    }

    private void save() {
        JSONArray array = new JSONArray();
        try {
            for (Record record : records.values()) {
                array.put(new JSONObject()
                        .put("id", record.id).put("url", record.url).put("file", record.file)
                        .put("group", record.group).put("status", record.status.name())
                        .put("downloaded", record.downloaded).put("total", record.total)
                        .put("created", record.created));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        store.edit().putString("downloads", array.toString()).apply();
    }

    private void load() {
        try {
            JSONArray array = new JSONArray(store.getString("downloads", "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Record record = new Record();
                record.id = object.getInt("id");
                record.url = object.getString("url");
                record.file = object.getString("file");
                record.group = object.getInt("group");
                record.status = Status.valueOf(object.getString("status"));
                record.downloaded = object.getLong("downloaded");
                record.total = object.getLong("total");
                record.created = object.getLong("created");
                // A transfer that was running when its Fetch went away waits to be resumed.
                if (record.status == Status.QUEUED || record.status == Status.DOWNLOADING) {
                    record.status = Status.PAUSED;
                }
                records.put(record.id, record);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Record {
        int id;
        String url;
        String file;
        int group;
        Status status;
        long downloaded;
        long total = -1;
        long created;
        /** The transfer running or waiting for this record; null when none. */
        Job job;
        /** The latest transfer, which a new one waits for before it touches the file. */
        Job lastJob;

        Download snapshot() {
            return new Download(id, url, file, status, downloaded, total, created);
        }
    }

    private final class Job implements Runnable {
        private final Record record;
        private final Job previous;
        private final CountDownLatch finished = new CountDownLatch(1);
        private volatile boolean cancelled;
        private volatile Downloader.Response response;

        Job(Record record, Job previous) {
            this.record = record;
            this.previous = previous;
        }

        void cancel() {
            cancelled = true;
            Downloader.Response current = response;
            if (current != null) {
                current.cancel();
            }
        }

        @Override
        public void run() {
            try {
                if (previous != null) {
                    previous.finished.await();
                }
                transfer();
            } catch (InterruptedException ignored) {
            } finally {
                finished.countDown();
            }
        }

        private void transfer() {
            File file = new File(record.file);
            long from;
            synchronized (FetchImpl.this) {
                if (record.job != this) {
                    return;
                }
                record.status = Status.DOWNLOADING;
                from = record.downloaded > 0 && file.exists() ? file.length() : 0;
            }
            try {
                response = downloader.execute(record.url, from);
                if (cancelled) {
                    return;
                }
                int code = response.getCode();
                boolean append = code == 206 && from > 0;
                if (!append) {
                    if (code < 200 || code > 299) {
                        throw new IOException("HTTP " + code);
                    }
                    from = 0;
                }
                long length = response.getContentLength();
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                synchronized (FetchImpl.this) {
                    if (record.job != this) {
                        return;
                    }
                    record.downloaded = from;
                    record.total = length < 0 ? -1 : from + length;
                    Download download = record.snapshot();
                    post(listener -> listener.onProgress(download, -1, 0));
                }
                try (OutputStream out = new FileOutputStream(file, append)) {
                    InputStream in = response.getByteStream();
                    byte[] buffer = new byte[8192];
                    long reportedAt = System.nanoTime();
                    long reportedBytes = from;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        synchronized (FetchImpl.this) {
                            if (record.job != this) {
                                return;
                            }
                            record.downloaded += read;
                            long elapsedMs = (System.nanoTime() - reportedAt) / 1_000_000;
                            if (elapsedMs >= PROGRESS_INTERVAL_MS) {
                                long speed = (record.downloaded - reportedBytes) * 1000 / elapsedMs;
                                long eta = record.total > 0 && speed > 0 ? (record.total - record.downloaded) * 1000 / speed : -1;
                                reportedAt = System.nanoTime();
                                reportedBytes = record.downloaded;
                                Download download = record.snapshot();
                                post(listener -> listener.onProgress(download, eta, speed));
                            }
                        }
                    }
                }
                synchronized (FetchImpl.this) {
                    if (record.job != this) {
                        return;
                    }
                    record.job = null;
                    if (record.total < 0) {
                        record.total = record.downloaded;
                    }
                    record.status = Status.COMPLETED;
                    save();
                    Download download = record.snapshot();
                    post(listener -> listener.onCompleted(download));
                }
            } catch (Exception e) {
                // No listener event carries a failure: the status shows it to the next query.
                synchronized (FetchImpl.this) {
                    // Fetch 2 reports a failure to listeners through onError; this stub only sets
                    // the FAILED status and saves it.
                    if (record.job == this) {
                        record.job = null;
                        record.status = Status.FAILED;
                        save();
                    }
                }
            } finally {
                if (response != null) {
                    response.close();
                }
            }
        }
    }
}
