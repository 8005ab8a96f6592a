/*
 * Runnable that, while holding the monitor of a shared AtomicReference, stores a list fetched over
 * the reporter's bc interface and then notifies one waiter on it. The includeInternal flag e is
 * passed to both query forms. A missing interface or a RemoteException leaves an empty list
 * instead, and F() runs only after a successful query.
 */
package com.google.android.gms.c;

import android.os.RemoteException;
import android.text.TextUtils;

import strings.StringDecoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

final class ep implements Runnable {

    private ee g;
    private AtomicReference a;
    private String b;
    private String c;
    private String d;
    private boolean e;
    private ag f;

    ep(ee reporter,
                                               AtomicReference reference,
                                               String appId, String origin,
                                               String name, boolean includeInternal,
                                               ag appInfo) {
        this.g = reporter;
        this.a = reference;
        this.b = appId;
        this.c = origin;
        this.d = name;
        this.e = includeInternal;
        this.f = appInfo;
    }

    @Override
    public final void run() {
        synchronized (a) {
            try {
                bc serviceInterface = g.b;
                if (serviceInterface == null) {
                    g.t().y().a(
                            StringDecoder.decode(""),
                            bk.a(b), c, d);
                    a.set(Collections.emptyList());
                } else {
                    // An empty or null app id selects the form that takes origin, name, flag and
                    // app info; otherwise app id, origin, name and flag are sent.
                    if (TextUtils.isEmpty(b)) {
                        a.set(
                                serviceInterface.a(c, d,
                                        this.e, f));
                    } else {
                        a.set(serviceInterface.a(b, c, d, this.e));
                    }
                    g.F();
                }
            } catch (RemoteException e) {
                g.t().y().a(
                            StringDecoder.decode(""),
                            bk.a(b), c, e);
                a.set(Collections.emptyList());
            } finally {
                // This runs on every path, so one waiting thread is woken even when an empty list
                // was stored.
                a.notify();
            }
        }
    }
}
