/*
 * Posted by ab.b(String); runs ab's end step for one key with the time taken before posting.
 */
package com.google.android.gms.c;

final class ad implements Runnable {
    private String a;
    private ab b;
    private long c;

    ad(ab timer, String key, long time) {
        this.b = timer;
        this.a = key;
        this.c = time;
    }

    public final void run() {
        b.b(this.a, this.c);
    }
}
