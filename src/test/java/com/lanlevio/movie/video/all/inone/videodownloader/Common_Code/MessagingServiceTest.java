/*
 * Checks how COMMANDO_MessagingService turns push messages into posted notifications under
 * Robolectric. Each test builds a message bundle and hands it to a freshly created service through
 * pushed(). It then inspects what the shadow NotificationManager recorded: title, text, channel,
 * the splash screen as tap target, and the picture extra. Once a real PNG is served from a
 * loopback HTTP server, it also checks the big-picture style. A bundle without the notification
 * keys must post nothing.
 */
package com.lanlevio.movie.video.all.inone.videodownloader.Common_Code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.lanlevio.movie.video.all.inone.videodownloader.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {

    /**
     * Creates the service through Robolectric so its onCreate runs, then delivers one message. It
     * returns every notification the shadow manager has recorded in this test, not only the one
     * from this call.
     */
    private static List<Notification> pushed(Bundle message) {
        COMMANDO_MessagingService service = Robolectric.buildService(COMMANDO_MessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(message));
        Context app = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * The gcm.n. keys give the message a notification part with title and body. Without them the
     * message is data-only, which aDataOnlyPushPostsNothing shows posts nothing.
     */
    private static Bundle notification(String title, String body) {
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", title);
        message.putString("gcm.n.body", body);
        return message;
    }

    @Test
    public void aPushWithANotificationPostsItAndItOpensTheSplash() {
        List<Notification> posted = pushed(notification("New videos", "Tap to watch"));
        assertEquals(1, posted.size());
        Notification shown = posted.get(0);
        assertEquals("New videos", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tap to watch", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.commando_notification_channel_id), shown.getChannelId());
        // The saved intent is the one wrapped by the content pending intent, so tapping the
        // notification must open the splash screen.
        assertEquals(COMMANDO_SplashActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aSecondPushOpensTheSplashWithItsOwnPicture() {
        // Two pushes in a row with different picture URLs. In each round, the checked
        // notification's intent must carry that round's URL, not the URL of the earlier push.
        for (String picture : new String[]{"http://127.0.0.1:1/first.png", "http://127.0.0.1:1/second.png"}) {
            Bundle message = notification("Wallpapers", "New today");
            message.putString("picture", picture);
            Notification shown = pushed(message).get(0);
            assertEquals(picture, shadowOf(shown.contentIntent).getSavedIntent().getStringExtra("picture"));
        }
    }

    @Test
    public void aDataOnlyPushPostsNothing() {
        Bundle message = new Bundle();
        message.putString("picture", "http://127.0.0.1/none.png");
        // Only a data payload: nothing may be posted, even though a picture is present.
        assertTrue(pushed(message).isEmpty());
    }

    @Test
    public void aPictureInTheDataIsShownBig() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4x4 bitmap compressed to PNG gives the service a real image to download and decode.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free loopback port; the URL below reads it back through
        // getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/picture.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            Bundle message = notification("Wallpapers", "New today");
            message.putString("picture", "http://127.0.0.1:" + server.getAddress().getPort() + "/picture.png");
            Notification shown = pushed(message).get(0);
            // With the picture fetched, the notification uses the big-picture template and carries
            // the body as its summary text.
            assertEquals(Notification.BigPictureStyle.class.getName(), shown.extras.getString(Notification.EXTRA_TEMPLATE));
            assertEquals("New today", shown.extras.getString(Notification.EXTRA_SUMMARY_TEXT));
        } finally {
            // Stopped in finally so the server and its port are released even when an assertion
            // fails.
            server.stop(0);
        }
    }
}
