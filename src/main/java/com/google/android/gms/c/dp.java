package com.google.android.gms.c;

import java.util.concurrent.atomic.AtomicReference;

// Asks the service for the conditional user properties; the answer is put in the reference.
final class dp implements Runnable {
    private final dl e;
    private final AtomicReference a;
    private final String b;
    private final String c;
    private final String d;

    dp(dl activityTracker, AtomicReference reference, String appId, String origin, String name) {
        this.e = activityTracker;
        this.a = reference;
        this.b = appId;
        this.c = origin;
        this.d = name;
    }

    @Override
    public final void run() {
        this.e.i().a(this.a, this.b, this.c, this.d);
    }
}
