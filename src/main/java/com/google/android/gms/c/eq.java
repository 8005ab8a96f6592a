/*
 * Runnable that passes the fl value, or null when a is set, together with the ag app info to the
 * reporter's a(bc, ..., ag) and then calls F(); when no bc interface is present, it only passes a
 * decoded message to t().y().a.
 */
package com.google.android.gms.c;

import strings.StringDecoder;

final class eq implements Runnable {

    private ee d;
    private boolean a;
    private fl b;
    private ag c;

    eq(ee reporter,
                                     boolean skipValue,
                                     fl value,
                                     ag appInfo) {
        this.d = reporter;
        this.a = skipValue;
        this.b = value;
        this.c = appInfo;
    }

    @Override
    public final void run() {
        bc serviceInterface = d.b;
        if (serviceInterface == null) {
            d.t().y().a(StringDecoder.decode(""));
        } else {
            d.a(serviceInterface, a ? null : b,
                    c);
            d.F();
        }
    }
}
