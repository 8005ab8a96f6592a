package com.google.android.gms.c;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import strings.StringDecoder;

public abstract class hj extends gt implements hi {
    public hj() {
        attachInterface(this, StringDecoder.decode(""));
    }

    public static hi a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.decode(""));
        return queryLocalInterface instanceof hi ? (hi) queryLocalInterface : new hk(binder);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                data.enforceInterface(StringDecoder.decode(""));
                String id = a();
                reply.writeNoException();
                reply.writeString(id);
                return true;
            }
            case 2: {
                data.enforceInterface(StringDecoder.decode(""));
                boolean limited = a(gu.a(data));
                reply.writeNoException();
                reply.writeInt(limited ? 1 : 0);
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
