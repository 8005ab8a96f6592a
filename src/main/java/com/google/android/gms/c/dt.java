/*
 * Captures an event's arguments and, on run, hands them to the tracker's b, so the timestamp
 * passed on is the one given at construction.
 */
package com.google.android.gms.c;

import android.os.Bundle;

// Logs an event on the worker.
final class dt implements Runnable {
    private final dl i;
    private final String a;
    private final String b;
    private final long c;
    private final Bundle d;
    private final boolean e;
    private final boolean f;
    private final boolean g;
    private final String h;

    dt(dl activityTracker, String origin, String name, long timestamp, Bundle params,
            boolean allowInterceptor, boolean sanitizeForListeners, boolean checkReservedNames, String appId) {
        this.i = activityTracker;
        this.a = origin;
        this.b = name;
        this.c = timestamp;
        this.d = params;
        this.e = allowInterceptor;
        this.f = sanitizeForListeners;
        this.g = checkReservedNames;
        this.h = appId;
    }

    @Override
    public final void run() {
        // Arguments keep constructor order, with the three booleans side by side, so swapping two
        // of them still compiles.
        this.i.b(this.a, this.b, this.c, this.d, this.e, this.f, this.g, this.h);
    }
}
