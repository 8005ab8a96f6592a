package com.google.android.gms.c;

// Stores the app's updated metadata on the worker.
final class cq implements Runnable {
    private final cp b;
    private final ag a;

    cq(cp service, ag appInfo) {
        this.b = service;
        this.a = appInfo;
    }

    @Override
    public final void run() {
        this.b.a.b(this.a);
    }
}
