/*
 * Stores the lookup arguments and, on run, passes them with the same AtomicReference object to a
 * on the tracker's i(), so the holder of that reference sees the answer.
 */
package com.google.android.gms.c;

import java.util.concurrent.atomic.AtomicReference;

// Asks the service for the user properties; the answer is put in the reference.
final class dq implements Runnable {
    private final dl f;
    private final AtomicReference a;
    private final String b;
    private final String c;
    private final String d;
    private final boolean e;

    dq(dl activityTracker, AtomicReference reference, String appId, String origin, String name,
            boolean includeInternal) {
        this.f = activityTracker;
        this.a = reference;
        this.b = appId;
        this.c = origin;
        this.d = name;
        this.e = includeInternal;
    }

    @Override
    public final void run() {
        this.f.i().a(this.a, this.b, this.c, this.d, this.e);
    }
}
