package com.google.android.gms.c;

import com.google.android.gms.measurement.AppMeasurement;

final class ec implements Runnable {
    private ea b;
    private ed a;

    ec(ea screenManager, ed screenLogger) {
        this.b = screenManager;
        this.a = screenLogger;
    }

    @Override
    public final void run() {
        ea.access$1000(this.b, this.a);
        this.b.a = null;
        this.b.i().a((AppMeasurement.g) null);
    }
}
