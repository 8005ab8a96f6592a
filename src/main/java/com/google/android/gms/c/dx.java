package com.google.android.gms.c;

import java.util.concurrent.atomic.AtomicReference;

// Asks the service for the app instance id; the answer is put in the reference.
final class dx implements Runnable {
    private final dl b;
    private final AtomicReference a;

    dx(dl activityTracker, AtomicReference reference) {
        this.b = activityTracker;
        this.a = reference;
    }

    @Override
    public final void run() {
        this.b.i().a(this.a);
    }
}
