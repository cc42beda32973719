/*
 * Stand-in for Fetch 2 (com.tonyodev.fetch2), which is not served: one URL to save into one file,
 * tagged with a group id.
 */
package com.tonyodev.fetch2;

public class Request {

    final String url;
    final String file;
    int groupId;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
