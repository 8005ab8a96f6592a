/*
 * Runnable that hands the ag app info to the reporter's bc interface through b(a) and then calls
 * the reporter's F().
 */
package com.google.android.gms.c;

import android.os.RemoteException;

import strings.StringDecoder;

final class el implements Runnable {

    private ag a;
    private ee b;

    el(ee reporter,
                                    ag appInfo) {
        this.b = reporter;
        this.a = appInfo;
    }

    @Override
    public final void run() {
        bc serviceInterface = b.b;
        // When the interface is absent, nothing is sent and F() is not reached; the same holds
        // when b(a) throws a RemoteException.
        if (serviceInterface == null) {
            b.t().y()
                    .a(StringDecoder.decode(""));
            return;
        }
        try {
            serviceInterface.b(a);
            b.F();
        } catch (RemoteException e) {
            b.t().y()
                    .a(StringDecoder.decode(""),
                            e);
        }
    }
}
