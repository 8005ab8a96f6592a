/*
 * Runs ab.b(long), restarting the clocks of all open keys at the stored time.
 */
package com.google.android.gms.c;

final class ae
        implements Runnable {
    private ab a;
    private long b;

    ae(ab timer, long time) {
        this.a = timer;
        this.b = time;
    }

    public final void run() {
        a.b(this.b);
    }
}
