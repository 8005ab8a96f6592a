package com.google.android.gms.c;

// Logs an event for a package, sent by a trusted caller.
final class db implements Runnable {
    private final cp c;
    private final ay a;
    private final String b;

    db(cp service, ay event, String packageName) {
        this.c = service;
        this.a = event;
        this.b = packageName;
    }

    @Override
    public final void run() {
        this.c.a.a(this.a, this.b);
    }
}
