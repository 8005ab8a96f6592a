/*
 * Runnable that delivers an ay event for the ag app info, either through the reporter's own a(bc,
 * ..., ag) or directly over the bc interface, and then calls F(). On the direct path, the call
 * used depends on whether a package name was given.
 */
package com.google.android.gms.c;

import android.os.RemoteException;
import android.text.TextUtils;

import strings.StringDecoder;

final class em implements Runnable {

    private ee f;
    private boolean a; // when set, the event is handed to the reporter
    private boolean b;
    private ay c;
    private ag d;
    private String e;

    em(ee reporter,
                                boolean useReporter,
                                boolean skipEvent,
                                ay event,
                                ag appInfo, String packageName) {
        this.f = reporter;
        this.a = useReporter;
        this.b = skipEvent;
        this.c = event;
        this.d = appInfo;
        this.e = packageName;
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
            // When b is true, null is passed in place of the event, so the reporter gets only the
            // app info.
            f.a( serviceInterface, b ? null : c,
                    d);
        } else {
            try {
                // An empty or null package name uses a(event, appInfo); otherwise the event is
                // sent with the name and the reporter's t().F() value instead of the app info.
                if (TextUtils.isEmpty(this.e)) {
                    serviceInterface.a(c, d);
                } else {
                    serviceInterface.a(c, this.e,
                            f.t().F());
                }
            } catch (RemoteException e) {
                f.t().y()
                        .a(StringDecoder.decode(""),
                                e);
            }
        }
        // F() still runs here after a caught RemoteException; only a missing interface returns
        // early.
        f.F();
    }
}
