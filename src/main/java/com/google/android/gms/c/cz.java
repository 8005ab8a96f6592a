package com.google.android.gms.c;

// Deletes the app's stored data and registers the app afresh.
final class cz implements Runnable {
    private final cp b;
    private final ag a;

    cz(cp service, ag appInfo) {
        this.b = service;
        this.a = appInfo;
    }

    @Override
    public final void run() {
        this.b.a.a(this.a);
    }
}
