/*
 * Runnable that calls c() on the tracker and then Q(), which throws unless the tracker is
 * initialized. It then logs and calls i().A().
 */
package com.google.android.gms.c;

import strings.StringDecoder;

final class dy implements Runnable {
    private dl a;

    dy(dl activityTracker) {
        this.a = activityTracker;
    }

    @Override
    public final void run() {
        dl activityTracker = this.a;
        activityTracker.c();
        activityTracker.Q();
        activityTracker.t().D().a(StringDecoder.decode(""));
        activityTracker.i().A();
    }
}
