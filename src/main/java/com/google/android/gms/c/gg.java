/*
 * Task that forwards an event name, timestamp and argument bundle to the crash service's a(String,
 * long, Bundle) when gf.run finds the service available.
 */
package com.google.android.gms.c;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.annotation.NonNull;

import com.google.firebase.crash.FirebaseCrash;

import strings.StringDecoder;

public final class gg extends gf {
    private final String c;
    private final long d;
    private final Bundle e;

    public gg(@NonNull Context context, @NonNull FirebaseCrash.a_2 handler, @NonNull String event, long timestamp, @NonNull Bundle args) {
        super(context, handler);
        c = event;
        d = timestamp;
        e = args;
    }

    @Override
    @NonNull
    protected final String a() {
        return StringDecoder.decode("");
    }

    @Override
    protected final void a(@NonNull gk crashService) throws RemoteException {
        // Values pass through exactly as given to the constructor.
        crashService.a(c, d, e);
    }
}
