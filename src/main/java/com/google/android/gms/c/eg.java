/*
 * Task queued by ee.A(): sends the prepared ag to the connected service via d(), or logs and stops
 * if none is set. F() then runs even after a logged RemoteException, because the catch does not
 * return.
 */
package com.google.android.gms.c;

import android.os.RemoteException;

import strings.StringDecoder;

final class eg implements Runnable {
    private ag a;
    private ee b;

    eg(ee reporter, ag appInfo) {
        this.b = reporter;
        this.a = appInfo;
    }

    @Override
    public final void run() {
        bc service = this.b.b;
        if (service == null) {
            this.b.t().y().a(StringDecoder.decode(""));
            return;
        }
        try {
            service.d(this.a);
        } catch (RemoteException e) {
            this.b.t().y().a(StringDecoder.decode(""), e);
        }
        this.b.F();
    }
}
