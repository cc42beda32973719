/*
 * Stand-in for Fetch 2's OkHttp downloader (com.tonyodev.fetch2okhttp), which is not served: runs
 * each request with OkHttp, asking for "Range: bytes=N-" when a download goes on from byte N.
 */
package com.tonyodev.fetch2okhttp;

import com.tonyodev.fetch2core.Downloader;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkHttpDownloader implements Downloader {

    private final OkHttpClient client = new OkHttpClient();

    /**
     * The type is ignored, so every file comes down as one stream, where the library can split a
     * PARALLEL download into parts.
     */
    public OkHttpDownloader(FileDownloaderType fileDownloaderType) {
    }

    @Override
    public Response execute(String url, long from) throws IOException {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url);
        if (from > 0) {
            builder.header("Range", "bytes=" + from + "-");
        }
        final Call call = client.newCall(builder.build());
        final okhttp3.Response response = call.execute();
        return new Response() {
            @Override
            public int getCode() {
                return response.code();
            }

            @Override
            public long getContentLength() {
                return response.body().contentLength();
            }

            @Override
            public InputStream getByteStream() {
                return response.body().byteStream();
            }

            @Override
            public void cancel() {
                call.cancel();
            }

            @Override
            public void close() {
                response.close();
            }
        };
    }
}
