package com.google.android.gms.c;

import java.util.concurrent.atomic.AtomicReference;

// Asks the service for all user properties; the answer is put in the reference.
final class dv implements Runnable {
    private final dl c;
    private final AtomicReference a;
    private final boolean b;

    dv(dl activityTracker, AtomicReference reference, boolean includeInternal) {
        this.c = activityTracker;
        this.a = reference;
        this.b = includeInternal;
    }

    @Override
    public final void run() {
        this.c.i().a(this.a, this.b);
    }
}
