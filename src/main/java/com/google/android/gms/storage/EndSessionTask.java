package com.google.android.gms.storage;

final class EndSessionTask
        implements Runnable {
    private EventTimer timer;
    private long time;

    EndSessionTask(EventTimer timer, long time) {
        this.timer = timer;
        this.time = time;
    }

    public final void run() {
        timer.restartAll(this.time);
    }
}
