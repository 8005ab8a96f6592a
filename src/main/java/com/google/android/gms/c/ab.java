/*
 * Measures how long named items stay open and emits each duration as an event. Public a(String)
 * and b(String) read the time from k().b() and post ac or ad to s(); these then run the begin step
 * a(String,long) and the end step b(String,long) on the worker. Map a counts nested begins per
 * key, map b holds each key's first start time, and c holds the start of the span in which any key
 * is open. Ending a key's last begin emits that key's duration, and closing the last open key also
 * emits the whole span.
 */
package com.google.android.gms.c;

import android.os.Bundle;
import android.support.annotation.WorkerThread;
import android.util.ArrayMap;

import com.google.android.gms.common.internal.y;
import com.google.android.gms.measurement.AppMeasurement;

import strings.StringDecoder;

import java.util.Map;

public final class ab extends di {
    /**
     * Open keys mapped to their begin counts; at most 100 distinct keys are held.
     */
    private final Map<String, Integer> a = new ArrayMap<>();
    private final Map<String, Long> b = new ArrayMap<>();
    /**
     * Start of the span in which any key is open; 0 means no span is recorded.
     */
    private long c;

    ab(ck measurementController) {
        super(measurementController);
    }

    @WorkerThread
    private final void a(long sessionDuration, AppMeasurement.g eventContext) {
        if (eventContext == null) {
            t().D().a(StringDecoder.decode(""));
            return;
        }
        // A span under 1000 is reported through t().D() and not emitted; the per-key form below
        // applies the same limit.
        if (sessionDuration < 1000L) {
            t().D().a(StringDecoder.decode(""),
                    Long.valueOf(sessionDuration));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong(StringDecoder.decode(""), sessionDuration);
        ea.a(eventContext, bundle);
        f().a(StringDecoder.decode(""), StringDecoder.decode(""), bundle);
    }

    @WorkerThread
    final void b(long currentTime) {
        // Restarts the clock of every open key at currentTime, so the next end or flush counts
        // only from there; c moves only while some key is open.
        for (String name : this.b.keySet()) {
            this.b.put(name, Long.valueOf(currentTime));
        }
        if (!this.b.isEmpty()) {
            this.c = currentTime;
        }
    }

    @WorkerThread
    final void a(String key, long time) {
        c();
        y.a(key);
        // c is set only when the first key opens into an empty map, so the span starts with that
        // key.
        if (this.a.isEmpty()) {
            this.c = time;
        }
        // A repeat begin only bumps the count and keeps the first start: begin at 1000, begin at
        // 1500, end at 2000 leaves count 1 and emits nothing; an end at 3000 then emits 2000.
        Integer count = this.a.get(key);
        if (count != null) {
            this.a.put(key, Integer.valueOf(count.intValue() + 1));
        } else if (this.a.size() >= 100) {
            t().A().a(StringDecoder.decode(""));
        } else {
            this.a.put(key, Integer.valueOf(1));
            this.b.put(key, time);
        }
    }

    @WorkerThread
    private final void a(String key, long duration, AppMeasurement.g eventContext) {
        if (eventContext == null) {
            t().D().a(StringDecoder.decode(""));
            return;
        }
        if (duration < 1000L) {
            t().D().a(StringDecoder.decode(""),
                    Long.valueOf(duration));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), key);
        bundle.putLong(StringDecoder.decode(""), duration);
        ea.a(eventContext, bundle);
        f().a(StringDecoder.decode(""), StringDecoder.decode(""), bundle);
    }

    @WorkerThread
    final void b(String key, long time) {
        c();
        y.a(key);
        Integer count = this.a.get(key);
        if (count != null) {
            ed eventContext = j().y();
            int remaining = count.intValue() - 1;
            if (remaining == 0) {
                this.a.remove(key);
                Long startTime = this.b.get(key);
                if (startTime == null) {
                    t().y().a(StringDecoder.decode(""));
                } else {
                    long duration = time - startTime.longValue();
                    this.b.remove(key);
                    a(key, duration, eventContext);
                }
                // When the last key closes, the span since c is emitted and c is reset to 0.
                if (this.a.isEmpty()) {
                    if (this.c == 0L) {
                        t().y().a(StringDecoder.decode(""));
                    } else {
                        a(time - this.c, eventContext);
                        this.c = 0L;
                    }
                }
            } else {
                this.a.put(key, Integer.valueOf(remaining));
            }
        } else {
            t().y().a(StringDecoder.decode(""), key);
        }
    }

    @WorkerThread
    public final void a(long currentTime) {
        ed eventContext = j().y();
        // Each open key emits its time so far, e.g. start 1000 and currentTime 4000 gives 3000;
        // b(currentTime) then restarts all of them.
        for (String name : this.b.keySet()) {
            a(name, currentTime - this.b.get(name).longValue(), eventContext);
        }
        if (!this.b.isEmpty()) {
            a(currentTime - this.c, eventContext);
        }
        b(currentTime);
    }

    public final void a(String key) {
        if ((key == null) || (key.length() == 0)) {
            t().y().a(StringDecoder.decode(""));
            return;
        }
        // The time is read before posting and carried into the task, so waiting in the queue does
        // not lengthen the duration.
        long time = k().b();
        s().a(new ac(this, key, time));
    }

    public final void b(String key) {
        if ((key == null) || (key.length() == 0)) {
            t().y().a(StringDecoder.decode(""));
            return;
        }
        long time = k().b();
        s().a(new ad(this, key, time));
    }
}
