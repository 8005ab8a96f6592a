/*
 * Holds the event and app info until run, then passes both unchanged to the a method of cp's field
 * a.
 */
package com.google.android.gms.c;

// Logs an event of the app.
final class da implements Runnable {
    private final cp c;
    private final ay a;
    private final ag b;

    da(cp service, ay event, ag appInfo) {
        this.c = service;
        this.a = event;
        this.b = appInfo;
    }

    @Override
    public final void run() {
        this.c.a.a(this.a, this.b);
    }
}
