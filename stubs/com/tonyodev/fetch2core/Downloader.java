/*
 * Stand-in for Fetch 2 (com.tonyodev.fetch2core), which is not served: the HTTP side of a
 * download. Fetch asks it for a URL from a byte offset and reads the body into the file.
 */
package com.tonyodev.fetch2core;

import java.io.IOException;
import java.io.InputStream;

public interface Downloader {

    /**
     * Kept for the configuration calls; every file still comes down as one stream.
     */
    enum FileDownloaderType {SEQUENTIAL, PARALLEL}

    /**
     * Opens url from byte from (a Range request when from is above 0).
     */
    Response execute(String url, long from) throws IOException;

    interface Response {
        int getCode();

        /**
         * Length of this body in bytes, -1 when the server does not say.
         */
        long getContentLength();

        InputStream getByteStream();

        /**
         * Stops the transfer from any thread: a read in progress then fails.
         */
        void cancel();

        void close();
    }
}
