/*
 * Task that reports a Throwable to the crash service. When a gq is present, it first logs a fatal
 * marker with the current time, then waits 200 ms before wrapping the throwable and sending it.
 */
package com.google.android.gms.c;

import android.content.Context;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.firebase.crash.FirebaseCrash;

import strings.StringDecoder;

public final class gh extends gf {
    private final Throwable c_3;
    private final gq d;

    public gh(@NonNull Context context, @NonNull FirebaseCrash.a_2 handler, @NonNull Throwable throwable, @Nullable gq analytics) {
        super(context, handler);
        this.c_3 = throwable;
        this.d = analytics;
    }

    @Override
    @NonNull
    protected final String a() {
        return StringDecoder.decode("");
    }

    @Override
    protected final void a(@NonNull gk crashService) throws RemoteException {
        if (d != null) {
            d.a(true, System.currentTimeMillis());
            try {
                // An interrupt cuts the wait short and restores the thread's interrupt flag, but
                // the report at 302 is still sent.
                Thread.sleep(200L);
            } catch (InterruptedException e) {
                Log.w(StringDecoder.decode(""), StringDecoder.decode(""));
                Thread.currentThread().interrupt();
            }
        }
        // The throwable is wrapped by b.c.a before it is sent.
        crashService.a(com.google.android.gms.b.c.a(c_3));
    }
}
