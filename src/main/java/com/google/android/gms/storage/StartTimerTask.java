package com.google.android.gms.storage;

final class StartTimerTask implements Runnable {
    private String key;
    private EventTimer timer;
    private long time;

    StartTimerTask(EventTimer timer, String key, long time) {
        this.timer = timer;
        this.key = key;
        this.time = time;
    }

    public final void run() {
        timer.beginTimer(this.key, this.time);
    }
}
