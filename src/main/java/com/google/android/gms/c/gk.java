package com.google.android.gms.c;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

// The crash service of the crash module (its binder speaks through gl).
public interface gk extends IInterface {
    /**
     * Each call is a binder transaction and can throw RemoteException if the remote process is
     * gone.
     */
    void a(com.google.android.gms.b.a_2 wrappedThrowable) throws RemoteException;

    void a(com.google.android.gms.b.a_2 appContext, gi listener) throws RemoteException;

    void a(String id) throws RemoteException;

    void a(String event, long timestamp, Bundle args) throws RemoteException;

    boolean a() throws RemoteException;
}
