package com.google.android.gms.c;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

// Base of the binder stubs: the binder is its own interface.
public abstract class gt extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        // Writing this stub into a parcel sends this binder itself.
        return this;
    }
}
