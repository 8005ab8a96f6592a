package com.google.android.gms.c;

import java.util.concurrent.Callable;

// Logs an event for a package and returns the upload bundle built for it.
final class dc implements Callable<byte[]> {
    private final cp c;
    private final ay a;
    private final String b;

    dc(cp service, ay event, String packageName) {
        this.c = service;
        this.a = event;
        this.b = packageName;
    }

    @Override
    public final byte[] call() {
        return this.c.a.b(this.a, this.b);
    }
}
