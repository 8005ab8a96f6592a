/*
 * Callable that returns the app instance id cached in u(). When none is cached, it asks the
 * tracker within a budget of 120000 units, stores any id it gets through u().d, and otherwise
 * throws TimeoutException.
 */
package com.google.android.gms.c;

import strings.StringDecoder;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

final class dw implements Callable {
    private dl a;

    dw(dl activityTracker) {
        this.a = activityTracker;
    }

    @Override
    public final Object call() throws TimeoutException {
        String appInstanceId = this.a.u().z();
        if (appInstanceId == null) {
            dl tracker = this.a.f();
            // If s().z() is true, or cf.y() is true below, the lookup is logged and abandoned
            // without calling c.
            if (tracker.s().z()) {
                tracker.t().y().a(StringDecoder.decode(""));
                appInstanceId = null;
            } else {
                tracker.s();
                if (cf.y()) {
                    tracker.t().y().a(StringDecoder.decode(""));
                    appInstanceId = null;
                } else {
                    long startTime = tracker.k().b();
                    // Example: if the first c call takes 45000 and returns null, the retry gets
                    // 75000.
                    appInstanceId = tracker.c(120000L);
                    long elapsed = tracker.k().b() - startTime;
                    // Retry once with whatever remains of the two-minute budget.
                    if (appInstanceId == null && elapsed < 120000L) {
                        appInstanceId = tracker.c(120000L - elapsed);
                    }
                }
            }
            // Both abandoned paths and timed-out lookups end here, so no id is stored for them.
            if (appInstanceId == null) {
                throw new TimeoutException();
            }
            this.a.u().d(appInstanceId);
        }
        return appInstanceId;
    }
}
