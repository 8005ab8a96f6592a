/*
 * Callback for ee: when its a() runs, ee's G() drops any open service connection.
 */
package com.google.android.gms.c;

final class ef extends aq {

    private ee a;

    ef(ee reporter,
                            ck controller) {
        super(controller);
        this.a = reporter;
    }

    @Override
    public final void a() {
        a.G();
    }
}
