/*
 * Stand-in for Fetch 2 (com.tonyodev.fetch2), which is not served: a download as it stood when
 * Fetch reported it. Fetch hands out a new object for every report, so one never changes.
 */
package com.tonyodev.fetch2;

public final class Download {

    private final int id;
    private final String url;
    private final String file;
    private final Status status;
    private final long downloaded;
    private final long total;
    private final long created;

    Download(int id, String url, String file, Status status, long downloaded, long total, long created) {
        this.id = id;
        this.url = url;
        this.file = file;
        this.status = status;
        this.downloaded = downloaded;
        this.total = total;
        this.created = created;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Percent done, -1 while the size is unknown.
     */
    public int getProgress() {
        if (total <= 0) {
            return status == Status.COMPLETED ? 100 : -1;
        }
        return (int) (downloaded * 100 / total);
    }

    public long getCreated() {
        return created;
    }

    @Override
    public String toString() {
        return "Download(" + id + ", " + status + ", " + url + " -> " + file + ")";
    }
}
