/*
 * Stand-in for the OneSignal push SDK, whose service cannot be reached here: logging level,
 * initialisation and the permission request, with no network call. requestPermission answers
 * whether notifications are allowed for the app.
 */
package com.onesignal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class Continue {
    /** A continuation for Java callers that don't want the result. */
    public static <R> Continuation<R> none() {
        return new Continuation<R>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
    }
}
