/*
 * Keeps the property until run, then calls the tracker's d with it; do_ is the same wrapper but
 * calls e.
 */
package com.google.android.gms.c;

import com.google.android.gms.measurement.AppMeasurement.ConditionalUserProperty;

// Sets a conditional user property on the worker.
final class dn implements Runnable {
    private final dl b;
    private final ConditionalUserProperty a;

    dn(dl activityTracker, ConditionalUserProperty property) {
        this.b = activityTracker;
        this.a = property;
    }

    @Override
    public final void run() {
        this.b.d(this.a);
    }
}
