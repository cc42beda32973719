/*
 * Stand-in for the OneSignal push SDK, whose service cannot be reached here: logging level,
 * initialisation and the permission request, with no network call. requestPermission answers
 * whether notifications are allowed for the app.
 */
package com.onesignal.debug;

public enum LogLevel {
    NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
}
