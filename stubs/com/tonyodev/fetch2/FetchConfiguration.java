/*
 * Stand-in for Fetch 2 (com.tonyodev.fetch2), which is not served: how many downloads run at once,
 * which HTTP downloader runs them, and the namespace the records are kept under.
 */
package com.tonyodev.fetch2;

import android.content.Context;

import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2okhttp.OkHttpDownloader;

public class FetchConfiguration {

    final Context appContext;
    final int downloadConcurrentLimit;
    final Downloader httpDownloader;
    final String namespace;

    private FetchConfiguration(Builder builder) {
        appContext = builder.context.getApplicationContext();
        downloadConcurrentLimit = builder.downloadConcurrentLimit;
        httpDownloader = builder.httpDownloader;
        namespace = builder.namespace;
    }

    public static class Builder {
        private final Context context;
        private int downloadConcurrentLimit = 1;
        /**
         * Defaults to an OkHttp downloader in this stub, where the library's own default is its
         * HttpURLConnection downloader.
         */
        private Downloader httpDownloader = new OkHttpDownloader(Downloader.FileDownloaderType.SEQUENTIAL);
        private String namespace = "fetch";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDownloadConcurrentLimit(int downloadConcurrentLimit) {
            this.downloadConcurrentLimit = downloadConcurrentLimit;
            return this;
        }

        public Builder setHttpDownloader(Downloader httpDownloader) {
            this.httpDownloader = httpDownloader;
            return this;
        }

        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(this);
        }
    }
}
