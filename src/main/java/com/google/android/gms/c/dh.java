/*
 * Builds an AppMeasurement.g from the screen name, class and id, and hands it with the package
 * name to v().a of cp's field a.
 */
package com.google.android.gms.c;

import com.google.android.gms.measurement.AppMeasurement;

// Records the current screen of a package; a null screen class means no screen.
final class dh implements Runnable {
    private final cp e;
    private final String a;
    private final String b;
    private final String c;
    private final long d;

    /**
     * The constructor takes class, package, name, then id, unlike bc's order of id, name, class,
     * package, so callers must reorder.
     */
    dh(cp service, String screenClass, String packageName, String screenName, long screenId) {
        this.e = service;
        this.a = screenClass;
        this.b = packageName;
        this.c = screenName;
        this.d = screenId;
    }

    @Override
    public final void run() {
        if (this.a == null) {
            this.e.a.v().a(this.b, null);
            return;
        }
        AppMeasurement.g screen = new AppMeasurement.g();
        screen.b = this.c;
        screen.c = this.a;
        screen.d = this.d;
        this.e.a.v().a(this.b, screen);
    }
}
