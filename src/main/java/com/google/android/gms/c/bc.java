/*
 * Declares the calls that bd decodes and runs and that be encodes and sends, so the parameter
 * order of each method fixes the order in which both sides write and read the parcel. Each is
 * declared to throw RemoteException, which callers must handle when the binder call fails.
 */
package com.google.android.gms.c;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

// The measurement service's binder interface, as its clients see it; bd numbers the calls 1..16 in this order.
interface bc extends IInterface {
    void a(ay event, ag appInfo) throws RemoteException;

    void a(ay event, String packageName, String logState) throws RemoteException;

    /**
     * Call 3 is the only call whose result is raw bytes; be reads it back with createByteArray.
     */
    byte[] a(ay event, String packageName) throws RemoteException;

    void a(fl property, ag appInfo) throws RemoteException;

    void a(aj property, ag appInfo) throws RemoteException;

    void a(aj property) throws RemoteException;

    void a(ag appInfo) throws RemoteException;

    void b(ag appInfo) throws RemoteException;

    String c(ag appInfo) throws RemoteException;

    void d(ag appInfo) throws RemoteException;

    List<fl> a(ag appInfo, boolean includeInternal) throws RemoteException;

    List<fl> a(String origin, String name, boolean includeInternal, ag appInfo) throws RemoteException;

    List<fl> a(String packageName, String origin, String name, boolean includeInternal) throws RemoteException;

    List<aj> a(String origin, String name, ag appInfo) throws RemoteException;

    List<aj> a(String packageName, String origin, String name) throws RemoteException;

    void a(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}
