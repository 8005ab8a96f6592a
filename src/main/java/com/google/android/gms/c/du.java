/*
 * Runnable that captures an origin, a name, a value and a timestamp, and later forwards all four
 * unchanged to the tracker's a(String, String, Object, long).
 */
package com.google.android.gms.c;

final class du implements Runnable {
    private dl e;
    private String a;
    private String b;
    private Object c;
    private long d;

    du(dl activityTracker, String origin, String name,
            Object value, long timestamp) {
        this.e = activityTracker;
        this.a = origin;
        this.b = name;
        this.c = value;
        this.d = timestamp;
    }

    @Override
    public final void run() {
        this.e.a(this.a, this.b, this.c, this.d);
    }
}
