/*
 * Runnable that writes its captured timestamp through the tracker's u().j field and then logs it
 * at the D() level.
 */
package com.google.android.gms.c;

import strings.StringDecoder;

final class dr implements Runnable {
    private dl b;

    private long a;

    dr(dl activityTracker, long timestamp) {
        this.b = activityTracker;
        this.a = timestamp;
    }

    @Override
    public final void run() {
        this.b.u().j.a(this.a);
        this.b.t().D().a(
                StringDecoder.decode(""),
                Long.valueOf(this.a));
    }
}
