package com.google.android.gms.c;

import android.os.Bundle;
import android.support.annotation.WorkerThread;

import strings.StringDecoder;

/**
 * Engagement and sessions. Engagement is the time the app spends in the foreground; what is not yet logged is
 * kept in the preferences (u().n). A stay away longer than the session timeout (u().k) starts a new session,
 * which is logged once the app has stayed in the foreground for the minimum session duration (u().j).
 */
final class fd extends dj {
    private long a;
    private final aq b;
    private final aq c;
    private boolean d;
    private boolean e;

    fd(ck measurementController) {
        super(measurementController);
        // Logs the engagement of a long stay in the foreground
        this.b = new aq(measurementController) {
            @Override
            public final void a() {
                fd.this.a(false);
            }
        };
        // Logs the session start once the minimum session duration has passed
        this.c = new aq(measurementController) {
            @Override
            public final void a() {
                fd.this.y();
            }
        };
    }

    @WorkerThread
    private final boolean a(long now, boolean force) {
        long engaged = u().n.a();
        if (this.d) {
            // While in the foreground, time since the last resume or log counts too, though it is
            // not stored yet.
            engaged += now - this.a;
        }
        // Example: 400 ms stored plus 700 ms in the foreground gives 1100 ms, which is logged; 900
        // ms would stay stored for later.
        if (!force && engaged < 1000L) {
            t().E().a(StringDecoder.decode(""), Long.valueOf(engaged));
            return false;
        }
        // The store is cleared and now becomes the new start, so the same time is never logged
        // twice.
        u().n.a(0L);
        this.a = now;
        Bundle params = new Bundle();
        params.putLong(StringDecoder.decode(""), engaged);
        ea.a(j().y(), params);
        f().a(StringDecoder.decode(""), StringDecoder.decode(""), params);
        this.b.c();
        if (this.d) {
            this.b.a(Math.max(0L, ba.u.b().longValue()));
        }
        return true;
    }

    @WorkerThread
    private final void y() {
        c();
        // With e cleared, the next resume starts a session only after another absence longer than
        // u().k.
        this.e = false;
        t().E().a(StringDecoder.decode(""));
        f().a(StringDecoder.decode(""), StringDecoder.decode(""), new Bundle());
    }

    /** Logs the engagement counted so far; unless forced, only when it reaches one second. */
    @WorkerThread
    public final boolean a(boolean force) {
        c();
        Q();
        return a(k().b(), force);
    }

    /** An activity was resumed at the given elapsed time. */
    @WorkerThread
    final void b(long now) {
        c();
        Q();
        this.b.c();
        this.c.c();
        t().E().a(StringDecoder.decode(""), Long.valueOf(now));
        this.d = true;
        this.a = now;
        // The gap is measured on k().a() from the time stored at pause; e stays set if a pause
        // comes before the session is logged, so the next resume tries again.
        if (k().a() - u().m.a() > u().k.a()) {
            this.e = true;
        }
        if (this.e) {
            this.c.a(Math.max(0L, u().j.a()));
        }
        // The delay is reduced by engagement already stored and floored at zero: a limit of 10000
        // with 4000 stored gives 6000.
        this.b.a(Math.max(0L, ba.u.b().longValue() - u().n.a()));
    }

    /** An activity was paused at the given elapsed time. */
    @WorkerThread
    final void c(long now) {
        c();
        Q();
        this.b.c();
        this.c.c();
        t().E().a(StringDecoder.decode(""), Long.valueOf(now));
        if (this.d) {
            // This stay is added to the stored total before the unforced log; under one second it
            // stays stored for the next stay.
            u().n.a(u().n.a() + now - this.a);
            this.d = false;
            a(now, false);
        }
        // The next resume compares this pause time against the session timeout.
        u().m.a(k().a());
    }

    @Override
    protected final boolean w() {
        return false;
    }
}
