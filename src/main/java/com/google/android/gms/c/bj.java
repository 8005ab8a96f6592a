/*
 * Client for a remote service, built on the base class in common.internal with 93 as the fixed
 * number passed to the superclass along with the looper and both callbacks. The two string
 * overrides supply decoded names, and a(IBinder) turns the bound binder into the interface callers
 * use.
 */
package com.google.android.gms.c;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.support.annotation.NonNull;

import strings.StringDecoder;

/**
 * Client that binds to a remote service over IPC.
 */
public final class bj extends com.google.android.gms.common.internal.aa {

    public bj(
            final Context context,
            final Looper looper,
            final com.google.android.gms.common.internal.ac callbacks,
            final com.google.android.gms.common.internal.ad failedListener) {
        super(context, looper, 93, callbacks, failedListener, null);
    }

    @Override
    @NonNull
    protected final String a() {
        return StringDecoder.decode("");
    }

    @Override
    @NonNull
    protected final String c() {
        return StringDecoder.decode("");
    }

    @Override
    public final IInterface a(final IBinder service) {
        if (service == null) {
            return null;
        }
        IInterface local = service.queryLocalInterface(StringDecoder.decode(""));
        // The in-process object is used directly when queryLocalInterface returns a bc. Otherwise
        // the binder is wrapped in a be, and a null binder yields null.
        return (local instanceof bc) ? (bc) local : new be(service);
    }
}
