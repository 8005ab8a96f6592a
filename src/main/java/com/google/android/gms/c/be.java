/*
 * Implements each bc call by writing its arguments, in the order bd reads them, into the parcel
 * that c() supplies, then sending it under its call code through the remote binder handed to gs.
 * Calls that return data use a(code, out), whose reply parcel is read and then recycled here;
 * calls with no result use b(code, out).
 */
package com.google.android.gms.c;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import strings.StringDecoder;

import java.util.List;

// Proxy of the measurement service's binder; the codes are bd's.
final class be extends gs implements bc {
    be(IBinder remote) {
        // This descriptor must equal the one bd attaches and enforces, or every call fails the
        // interface check on the service side.
        super(remote, StringDecoder.decode(""));
    }

    @Override
    public final void a(ay event, ag appInfo) throws RemoteException {
        Parcel out = c();
        gu.a(out, event);
        gu.a(out, appInfo);
        b(1, out);
    }

    @Override
    public final void a(ay event, String packageName, String logState) throws RemoteException {
        Parcel out = c();
        gu.a(out, event);
        out.writeString(packageName);
        out.writeString(logState);
        b(2, out);
    }

    @Override
    public final byte[] a(ay event, String packageName) throws RemoteException {
        Parcel out = c();
        gu.a(out, event);
        out.writeString(packageName);
        Parcel reply = a(3, out);
        // createByteArray yields null when the service wrote a null array, so callers get null
        // rather than an empty array.
        byte[] result = reply.createByteArray();
        // Recycling comes after the value is copied out, since a recycled parcel goes back to the
        // pool and may be reused.
        reply.recycle();
        return result;
    }

    @Override
    public final void a(fl property, ag appInfo) throws RemoteException {
        Parcel out = c();
        gu.a(out, property);
        gu.a(out, appInfo);
        b(4, out);
    }

    @Override
    public final void a(aj property, ag appInfo) throws RemoteException {
        Parcel out = c();
        gu.a(out, property);
        gu.a(out, appInfo);
        b(5, out);
    }

    @Override
    public final void a(aj property) throws RemoteException {
        Parcel out = c();
        gu.a(out, property);
        b(6, out);
    }

    @Override
    public final void a(ag appInfo) throws RemoteException {
        Parcel out = c();
        gu.a(out, appInfo);
        b(7, out);
    }

    @Override
    public final void b(ag appInfo) throws RemoteException {
        Parcel out = c();
        gu.a(out, appInfo);
        b(8, out);
    }

    @Override
    public final String c(ag appInfo) throws RemoteException {
        Parcel out = c();
        gu.a(out, appInfo);
        Parcel reply = a(9, out);
        // readString gives null when the service returned null.
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final void d(ag appInfo) throws RemoteException {
        Parcel out = c();
        gu.a(out, appInfo);
        b(10, out);
    }

    @Override
    public final List<fl> a(ag appInfo, boolean includeInternal) throws RemoteException {
        Parcel out = c();
        gu.a(out, appInfo);
        // The flag travels as an int, 1 for true and 0 for false, in the same slot that bd reads
        // it from.
        out.writeInt(includeInternal ? 1 : 0);
        Parcel reply = a(11, out);
        // createTypedArrayList builds a new list with fl's CREATOR and returns null if the service
        // wrote a null list.
        List<fl> result = reply.createTypedArrayList(fl.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List<fl> a(String origin, String name, boolean includeInternal, ag appInfo) throws RemoteException {
        Parcel out = c();
        out.writeString(origin);
        out.writeString(name);
        out.writeInt(includeInternal ? 1 : 0);
        // Call 12 writes the app info after the flag, the reverse of call 11; bd must read in
        // exactly this order or every later field shifts.
        gu.a(out, appInfo);
        Parcel reply = a(12, out);
        List<fl> result = reply.createTypedArrayList(fl.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List<fl> a(String packageName, String origin, String name, boolean includeInternal) throws RemoteException {
        Parcel out = c();
        out.writeString(packageName);
        out.writeString(origin);
        out.writeString(name);
        out.writeInt(includeInternal ? 1 : 0);
        Parcel reply = a(13, out);
        List<fl> result = reply.createTypedArrayList(fl.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List<aj> a(String origin, String name, ag appInfo) throws RemoteException {
        Parcel out = c();
        out.writeString(origin);
        out.writeString(name);
        gu.a(out, appInfo);
        Parcel reply = a(14, out);
        List<aj> result = reply.createTypedArrayList(aj.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List<aj> a(String packageName, String origin, String name) throws RemoteException {
        Parcel out = c();
        out.writeString(packageName);
        out.writeString(origin);
        out.writeString(name);
        Parcel reply = a(15, out);
        List<aj> result = reply.createTypedArrayList(aj.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void a(long screenId, String screenName, String screenClass, String packageName) throws RemoteException {
        Parcel out = c();
        // The long id goes first, then the three strings; bd's case 16 reads a long and three
        // strings in that order.
        out.writeLong(screenId);
        out.writeString(screenName);
        out.writeString(screenClass);
        out.writeString(packageName);
        b(16, out);
    }
}
