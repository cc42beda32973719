/*
 * Stand-in for the OneSignal push SDK, whose service cannot be reached here: logging level,
 * initialisation and the permission request, with no network call. requestPermission answers
 * whether notifications are allowed for the app.
 */
package com.onesignal;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.onesignal.debug.LogLevel;

import kotlin.coroutines.Continuation;

public class OneSignal {
    private static final Debug debug = new Debug();
    private static final Notifications notifications = new Notifications();
    private static Context appContext;
    private static String appId;

    public static Debug getDebug() {
        return debug;
    }

    public static Notifications getNotifications() {
        return notifications;
    }

    public static void initWithContext(Context context, String id) {
        appContext = context.getApplicationContext();
        appId = id;
    }

    public static class Debug {
        private LogLevel logLevel = LogLevel.WARN;

        public void setLogLevel(LogLevel level) {
            logLevel = level;
        }
    }

    public static class Notifications {
        public void requestPermission(boolean fallbackToSettings, Continuation<? super Boolean> continuation) {
            boolean enabled = appContext != null && NotificationManagerCompat.from(appContext).areNotificationsEnabled();
            continuation.resumeWith(enabled);
        }
    }
}
