/*
 * Runnable that delivers an aj property for the ag app info, either through the reporter's a(bc,
 * ..., ag) when a is set or straight over the bc interface, and then calls F(). On the direct
 * path, the call used depends on whether the a field of the aj held in e is empty.
 */
package com.google.android.gms.c;

import android.os.RemoteException;
import android.text.TextUtils;

import strings.StringDecoder;

final class en implements Runnable {

    private ee f;
    private boolean a; // when set, the property is handed to the reporter
    private boolean b;
    private aj c;
    private ag d;
    private aj e;

    en(ee reporter,
                                              boolean useReporter,
                                              boolean skipProperty,
                                              aj property,
                                              ag appInfo,
                                              aj clearedProperty) {
        this.f = reporter;
        this.a = useReporter;
        this.b = skipProperty;
        this.c = property;
        this.d = appInfo;
        this.e = clearedProperty;
    }

    @Override
    public final void run() {
        bc serviceInterface = f.b;
        if (serviceInterface == null) {
            f.t().y()
                    .a(StringDecoder.decode(""));
            return;
        }
        if (a) {
            // When b is set, null replaces the property, so only the app info reaches the
            // reporter.
            f.a( serviceInterface, b ? null : c,
                    d);
        } else {
            try {
                // This reads e.a, so e must be non-null on this path; if that field is empty, the
                // property goes with the app info, otherwise a(c) sends it alone.
                if (TextUtils.isEmpty(this.e.a)) {
                    serviceInterface.a(c, d);
                } else {
                    serviceInterface.a(c);
                }
            } catch (RemoteException e) {
                f.t().y()
                        .a(StringDecoder.decode(""),
                                e);
            }
        }
        // F() runs even after a caught RemoteException; only a missing interface returns before
        // it.
        f.F();
    }
}
