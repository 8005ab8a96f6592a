/*
 * Runnable that, when run, passes the boolean captured at construction to the tracker's c method.
 */
package com.google.android.gms.c;

final class dm implements Runnable {
    private dl b;

    private boolean a;

    dm(dl activityTracker, boolean enabled) {
        this.b = activityTracker;
        this.a = enabled;
    }

    @Override
    public final void run() {
        this.b.c(this.a);
    }
}
