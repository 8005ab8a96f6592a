/*
 * Task queued by ee.B(): calls a(ag) on the service, sends all stored parcels with no pending item
 * via ee.a(service, null, ag), then calls F(). A RemoteException from service.a skips both the
 * batch send and F(); it is logged.
 */
package com.google.android.gms.c;

import android.os.RemoteException;

import strings.StringDecoder;

final class eh implements Runnable {
    private ag a;
    private ee b;

    eh(ee reporter, ag appInfo) {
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
            service.a(this.a);
            this.b.a(service, null, this.a);
            this.b.F();
        } catch (RemoteException e) {
            this.b.t().y().a(StringDecoder.decode(""), e);
        }
    }
}
