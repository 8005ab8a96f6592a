/*
 * Base for controller components that registers itself with p on construction and tracks one-time
 * initialization in a flag. Q() guards use before initialization, and R() and S() each throw if
 * the component is already initialized.
 */
package com.google.android.gms.c;

import strings.StringDecoder;

abstract class dj extends di {
    private boolean a;

    dj(ck measurementController) {
        super(measurementController);
        p.a(this);
    }

    final boolean P() {
        return this.a;
    }

    protected final void Q() {
        if (!P()) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

    public final void R() {
        if (this.a) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else if (!w()) {
            p.F();
            this.a = true;
        }
    }

    public final void S() {
        if (this.a) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        a_();
        p.F();
        this.a = true;
    }

    protected void a_() {
    }

    protected abstract boolean w();
}
