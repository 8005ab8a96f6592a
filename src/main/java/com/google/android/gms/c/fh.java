package com.google.android.gms.c;

/** Tells fd, on the worker thread, that an activity was paused. */
final class fh implements Runnable {
    private fd a;
    private long b;

    fh(fd tracker, long time) {
        this.a = tracker;
        this.b = time;
    }

    @Override
    public final void run() {
        // Passes the time taken at creation, not the time the task runs.
        this.a.c(this.b);
    }
}
