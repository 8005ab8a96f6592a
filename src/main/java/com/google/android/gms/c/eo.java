/*
 * Runnable that fills a shared AtomicReference with a list fetched over the reporter's bc
 * interface and then wakes one thread waiting on that reference. The whole run holds the
 * reference's monitor, so a waiting thread can only resume after set has happened. When the
 * interface is missing or the call throws a RemoteException, an empty list is stored instead, and
 * F() runs only after a successful fetch.
 */
package com.google.android.gms.c;

import android.os.RemoteException;
import android.text.TextUtils;

import strings.StringDecoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

final class eo implements Runnable {

    private ee f;
    private AtomicReference a;
    private String b;
    private String c;
    private String d;
    private ag e;

    eo(ee reporter,
                                          AtomicReference reference,
                                          String appId,
                                          String origin, String name,
                                          ag appInfo) {
        this.f = reporter;
        this.a = reference;
        this.b = appId;
        this.c = origin;
        this.d = name;
        this.e = appInfo;
    }

    @Override
    public final void run() {
        synchronized (a) {
            try {
                bc serviceInterface = f.b;
                if (serviceInterface == null) {
                    f.t().y()
                            .a(StringDecoder.decode(""), bk.a(b),
                                    c, d);
                    a.set(Collections.emptyList());
                    return;
                }
                // Without an app id, the query uses origin, name and the app info; with one, it
                // uses app id, origin and name.
                if (TextUtils.isEmpty(b)) {
                    a.set(serviceInterface.a(c, d,
                            this.e));
                } else {
                    a.set(serviceInterface.a(b, c, d));
                }
                f.F();
            } catch (RemoteException e) {
                f.t().y()
                        .a(StringDecoder.decode(""),
                                bk.a(b), c, e);
                a.set(Collections.emptyList());
            } finally {
                // Because notify sits in finally, a waiter is woken on every path, including the
                // early return.
                a.notify();
            }
        }
    }
}
