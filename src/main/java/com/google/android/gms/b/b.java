/*
 * Proxy for a remote binder, passing the binder and a descriptor to gs.
 */
package com.google.android.gms.b;

import android.os.IBinder;

import com.google.android.gms.c.gs;

import strings.StringDecoder;

public final class b extends gs implements a_2 {
    b(IBinder remote) {
        super(remote, StringDecoder.decode(""));
    }
}
