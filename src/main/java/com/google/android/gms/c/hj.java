/*
 * Turns a binder into an hi: null stays null, a local object that implements hi is returned as is,
 * and anything else is wrapped in an hk proxy.
 */
package com.google.android.gms.c;

import android.os.IBinder;
import android.os.IInterface;

import strings.StringDecoder;

public abstract class hj extends gt implements hi {
    public static hi a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(StringDecoder.decode(""));
        return local instanceof hi ? (hi) local : new hk(binder);
    }
}
