/*
 * Keeps the property until run, then calls the tracker's e with it, where dn calls d instead.
 */
package com.google.android.gms.c;

import com.google.android.gms.measurement.AppMeasurement.ConditionalUserProperty;

// Clears a conditional user property on the worker.
final class do_ implements Runnable {
    private final dl b;
    private final ConditionalUserProperty a;

    do_(dl activityTracker, ConditionalUserProperty property) {
        this.b = activityTracker;
        this.a = property;
    }

    @Override
    public final void run() {
        this.b.e(this.a);
    }
}
