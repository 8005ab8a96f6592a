/*
 * Queued on pause: ends the paused activity's screen session, then clears ea.a and passes null to
 * i().
 */
package com.google.android.gms.c;

import com.google.android.gms.measurement.AppMeasurement;

final class ec implements Runnable {
    private ea b;
    private ed a;

    ec(ea screenManager, ed screen) {
        this.b = screenManager;
        this.a = screen;
    }

    @Override
    public final void run() {
        this.b.a(this.a);
        this.b.a = null;
        this.b.i().a((AppMeasurement.g) null);
    }
}
