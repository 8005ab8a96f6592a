/*
 * Subclass of aq built around a ck controller, whose a() override only passes one decoded message
 * to the reporter's t().A().a(...).
 */
package com.google.android.gms.c;

import strings.StringDecoder;

final class ek extends aq {

    private ee a;

    ek(ee reporter,
                            ck controller) {
        super(controller);
        this.a = reporter;
    }

    @Override
    public final void a() {
        a.t().A().a(StringDecoder.decode(""));
    }
}
