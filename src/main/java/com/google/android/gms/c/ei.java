/*
 * Task queued by ee.a(AtomicReference<String>): asks the service for a String via c(ag), stores it
 * in the reference and, when non-null, passes it to f().a and u().i.a before calling F(). All work
 * runs while holding the reference's lock. The finally block notifies on every path, including the
 * early return when no service is set, so a thread waiting on the reference wakes whether or not a
 * value arrived. After a RemoteException, the reference keeps whatever it held before.
 */
package com.google.android.gms.c;

import android.os.RemoteException;

import strings.StringDecoder;

import java.util.concurrent.atomic.AtomicReference;

final class ei implements Runnable {
    private ag a;
    private AtomicReference b;
    private ee c;

    ei(ee reporter, AtomicReference reference, ag appInfo) {
        this.c = reporter;
        this.b = reference;
        this.a = appInfo;
    }

    @Override
    public final void run() {
        synchronized (b) {
            try {
                bc service = this.c.b;
                if (service == null) {
                    this.c.t().y().a(StringDecoder.decode(""));
                    return;
                }
                b.set(service.c(this.a));
                String appInstanceId = (String) b.get();
                if (appInstanceId != null) {
                    this.c.f().a(appInstanceId);
                    this.c.u().i.a(appInstanceId);
                }
                this.c.F();
            } catch (RemoteException e) {
                this.c.t().y().a(StringDecoder.decode(""), e);
            } finally {
                // Wakes the caller waiting on the reference
                b.notify();
            }
        }
    }
}
