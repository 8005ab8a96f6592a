/*
 * Holds the property and app info until run, then passes both to a of cp's field a, where dd uses
 * b.
 */
package com.google.android.gms.c;

// Sets a user property of the app.
final class de implements Runnable {
    private final cp c;
    private final fl a;
    private final ag b;

    de(cp service, fl property, ag appInfo) {
        this.c = service;
        this.a = property;
        this.b = appInfo;
    }

    @Override
    public final void run() {
        this.c.a.a(this.a, this.b);
    }
}
