/*
 * Keeps only the app info and, on run, passes it to c of cp's field a.
 */
package com.google.android.gms.c;

// Registers an app launch.
final class dg implements Runnable {
    private final cp b;
    private final ag a;

    dg(cp service, ag appInfo) {
        this.b = service;
        this.a = appInfo;
    }

    @Override
    public final void run() {
        this.b.a.c(this.a);
    }
}
