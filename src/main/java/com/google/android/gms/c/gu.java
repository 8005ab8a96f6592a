package com.google.android.gms.c;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

// Parcel helpers of the binder proxies and stubs.
final class gu {
    private gu() {
    }

    static void a(Parcel parcel, IInterface iface) {
        // A null interface becomes a null binder.
        parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
    }

    // Writes a presence flag, then the value.
    static void a(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    static boolean a(Parcel parcel) {
        // Any nonzero int counts as true, matching booleans written as 1 or 0.
        return parcel.readInt() != 0;
    }

    // Reads a presence flag, then the value if it is there.
    static <T> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        return a(parcel) ? creator.createFromParcel(parcel) : null;
    }
}
