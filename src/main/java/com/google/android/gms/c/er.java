/*
 * Runnable that, inside the monitor of a shared AtomicReference, stores the list the reporter's bc
 * interface returns for the app info and flag c, calls F(), and notifies one waiter.
 */
package com.google.android.gms.c;

import android.os.RemoteException;

import strings.StringDecoder;

import java.util.concurrent.atomic.AtomicReference;

final class er implements Runnable {

    private ee d;
    private AtomicReference a;
    private ag b;
    private boolean c;

    er(ee reporter,
                                   AtomicReference reference,
                                   ag appInfo,
                                   boolean includeInternal) {
        this.d = reporter;
        this.a = reference;
        this.b = appInfo;
        this.c = includeInternal;
    }

    @Override
    public final void run() {
        synchronized (a) {
            try {
                bc serviceInterface = d.b;
                // A missing interface or a RemoteException sets nothing, so the waiter woken in
                // finally reads whatever the reference held before.
                if (serviceInterface == null) {
                    d.t().y()
                            .a(StringDecoder.decode(""));
                    return;
                }
                a.set(serviceInterface.a(b, c));
                d.F();
            } catch (RemoteException e) {
                d.t().y()
                        .a(StringDecoder.decode(""),
                                e);
            } finally {
                a.notify();
            }
        }
    }
}
