/*
 * Posted by ab.a(String); runs ab's begin step for one key with the time taken before posting.
 */
package com.google.android.gms.c;

final class ac implements Runnable {
    private String a;
    private ab b;
    private long c;

    ac(ab timer, String key, long time) {
        this.b = timer;
        this.a = key;
        this.c = time;
    }

    public final void run() {
        b.a(this.a, this.c);
    }
}
