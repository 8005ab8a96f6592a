/*
 * Holds the property and app info until run, then passes both to b of cp's field a, where de uses
 * a.
 */
package com.google.android.gms.c;

// Deletes a user property of the app.
final class dd implements Runnable {
    private final cp c;
    private final fl a;
    private final ag b;

    dd(cp service, fl property, ag appInfo) {
        this.c = service;
        this.a = property;
        this.b = appInfo;
    }

    @Override
    public final void run() {
        this.c.a.b(this.a, this.b);
    }
}
