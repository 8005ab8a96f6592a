/*
 * Proxy of hi over a remote binder: call code 1 reads a string from the reply, and call code 2
 * writes the flag as 1 or 0 and reads a nonzero int back as true. Each reply is recycled after it
 * is read.
 */
package com.google.android.gms.c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import strings.StringDecoder;

final class hk extends gs implements hi {
    hk(IBinder remote) {
        super(remote, StringDecoder.decode(""));
    }

    @Override
    public final String a() throws RemoteException {
        Parcel reply = a(1, c());
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public final boolean a(boolean limit) throws RemoteException {
        Parcel out = c();
        out.writeInt(limit ? 1 : 0);
        Parcel reply = a(2, out);
        boolean result = gu.a(reply);
        reply.recycle();
        return result;
    }
}
