/*
 * Runs COMMANDO_ContentSearch against a local HTTP server and records what it reports. The server
 * answers every path with 2048 zero bytes, typed video/mp4 under /clip and text/html otherwise,
 * and logs each path it serves. inspect starts the search thread, waits for it to end and returns
 * the callback lines in the order they came.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.COMMANDO_All_Video_Downloader.COMMANDO_Downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContentSearchTest {
    private HttpServer server;
    private String base;
    private final List<String> hits = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            hits.add(path);
            // 2048 / 1024 gives 2, so the reported size text starts with 2. followed by digits and
            // kB.
            byte[] body = new byte[2048];
            exchange.getResponseHeaders().add("Content-Type", path.startsWith("/clip") ? "video/mp4" : "text/html");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Runs one search to its end and returns what it reported. */
    private List<String> inspect(String url) throws InterruptedException {
        List<String> found = new ArrayList<>();
        COMMANDO_ContentSearch search = new COMMANDO_ContentSearch(RuntimeEnvironment.getApplication(), url, "https://site.test/page", "Page") {
            @Override
            public void onStartInspectingURL() {
            }

            @Override
            public void onVideoFound(String size, String type, String link, String name, String page) {
                found.add(size + "|" + type + "|" + link + "|" + name + "|" + page);
            }

            @Override
            public void onFinishedInspectingURL(boolean finished) {
                found.add("finished=" + finished);
            }
        };
        search.start();
        // Waits at most 15 seconds. If the thread is still running, found holds whatever was
        // reported so far.
        search.join(15000);
        return found;
    }

    @Test
    public void videoIsReportedFromItsContentTypeOthersAreNot() throws Exception {
        List<String> video = inspect(base + "/clip?id=7");
        assertEquals(2, video.size());
        // A video/mp4 answer gives one report: the size, the type mp4, the link, and the page
        // title and URL passed to the constructor. finished=true follows it.
        assertTrue(video.get(0), video.get(0).matches("2\\.\\d+ kB\\|mp4\\|" + base.replace(".", "\\.") + "/clip\\?id=7\\|Page\\|https://site\\.test/page"));
        assertEquals("finished=true", video.get(1));

        // An HTML answer reports only finished=true.
        assertEquals(Collections.singletonList("finished=true"), inspect(base + "/index"));
        // A page asset named by the filter array is skipped without a request.
        assertEquals(Collections.emptyList(), inspect(base + "/app.js"));
        // Port 1 refuses the connection, so the search ends with finished=false and no request is
        // logged.
        assertEquals(Collections.singletonList("finished=false"), inspect("http://127.0.0.1:1/clip"));
        // Only two requests reached the server; the .js URL and the refused one never did.
        assertEquals(List.of("/clip", "/index"), hits);
    }
}
