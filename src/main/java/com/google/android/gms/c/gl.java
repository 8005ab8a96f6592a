/*
 * Sends gk calls across an IBinder. Each method gets a parcel from c(), writes its arguments in a
 * fixed order and sends it with its transaction code: 1 for the context and listener, 5 for the
 * wrapped throwable, 6 for the string, 7 for the event. The receiving side must read in the same
 * order.
 */
package com.google.android.gms.c;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import strings.StringDecoder;

public final class gl extends gs implements gk {
    gl(IBinder remote) {
        super(remote, StringDecoder.decode(""));
    }

    @Override
    public final void a(com.google.android.gms.b.a_2 wrappedThrowable) throws RemoteException {
        Parcel out = c();
        gu.a(out, wrappedThrowable);
        b(5, out);
    }

    @Override
    public final void a(com.google.android.gms.b.a_2 appContext, gi listener) throws RemoteException {
        Parcel out = c();
        gu.a(out, appContext);
        gu.a(out, listener);
        b(1, out);
    }

    @Override
    public final void a(String id) throws RemoteException {
        Parcel out = c();
        out.writeString(id);
        b(6, out);
    }

    @Override
    public final void a(String event, long timestamp, Bundle args) throws RemoteException {
        Parcel out = c();
        out.writeString(event);
        out.writeLong(timestamp);
        gu.a(out, args);
        b(7, out);
    }

    @Override
    public final boolean a() throws RemoteException {
        // Only code 9 reads a reply; the boolean is taken out before the reply parcel is recycled.
        Parcel reply = a(9, c());
        boolean result = gu.a(reply);
        reply.recycle();
        return result;
    }
}
