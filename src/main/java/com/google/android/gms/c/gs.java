package com.google.android.gms.c;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Base of the binder proxies: writes the interface token and transacts with the remote binder.
public abstract class gs implements IInterface {
    private final IBinder a;
    private final String b;

    protected gs(IBinder remote, String descriptor) {
        this.a = remote;
        this.b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.a;
    }

    protected final Parcel c() {
        Parcel data = Parcel.obtain();
        // Every request must begin with the interface token, which the remote side checks against
        // its descriptor before reading arguments.
        data.writeInterfaceToken(this.b);
        return data;
    }

    // Transacts and returns the reply, past its exception; the caller recycles it.
    protected final Parcel a(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make a synchronous call that waits for the reply.
            this.a.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            // The reply is never returned on failure, so it is recycled here. The data parcel is
            // recycled on every path.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /**
     * For calls with no result. Both parcels are recycled on every path, and a remote exception
     * still propagates through readException.
     */
    protected final void b(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.a.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
