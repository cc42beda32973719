/*
 * Stand-in for Fetch 2 (com.tonyodev.fetch2core), which is not served: a callback that receives
 * one result on the main thread.
 */
package com.tonyodev.fetch2core;

public interface Func<R> {
    void call(R result);
}
