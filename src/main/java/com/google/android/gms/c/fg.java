package com.google.android.gms.c;

/** Tells fd, on the worker thread, that an activity was resumed. */
final class fg implements Runnable {
    private fd a;
    private long b;

    fg(fd tracker, long time) {
        this.a = tracker;
        this.b = time;
    }

    @Override
    public final void run() {
        // The time was taken when the task was created, so queue delay does not change it.
        this.a.b(this.b);
    }
}
