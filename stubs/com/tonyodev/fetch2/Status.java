/*
 * Stand-in for Fetch 2 (com.tonyodev.fetch2), which is not served: the states of a download.
 */
package com.tonyodev.fetch2;

public enum Status {
    NONE, ADDED, QUEUED, DOWNLOADING, PAUSED, COMPLETED, FAILED, REMOVED, DELETED
}
