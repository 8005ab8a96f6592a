package com.google.android.gms.c;

import android.os.IInterface;
import android.os.RemoteException;

// The identifier service of the device: the identifier, and its limit flag.
public interface hi extends IInterface {
    String a() throws RemoteException;

    /**
     * The flag travels as an int, 1 or 0 (see hk).
     */
    boolean a(boolean limit) throws RemoteException;
}
