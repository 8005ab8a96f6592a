/*
 * Runs on the task queue after ea makes a screen current. It may end the screen held in ea.a,
 * sends a bundle to f() when the new screen differs from the previous one, then stores the new
 * screen in ea.a and passes it to i().
 */
package com.google.android.gms.c;

import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;

import strings.StringDecoder;

final class eb implements Runnable {
    private ea d;
    private boolean a;
    private AppMeasurement.g b;
    private ed c;

    eb(ea screenManager, boolean closeCurrentScreen, AppMeasurement.g previousScreen, ed newScreen) {
        this.d = screenManager;
        this.a = closeCurrentScreen;
        this.b = previousScreen;
        this.c = newScreen;
    }

    @Override
    public final void run() {
        boolean changed = true;
        if (this.a && this.d.a != null) {
            this.d.a(this.d.a);
        }
        // Equal d, class and name mean no change; such a screen sends no bundle.
        boolean safeEquals = this.b != null && this.b.d == this.c.d && fo.a(this.b.c, this.c.c) && fo.a(this.b.b, this.c.b);
        if (safeEquals) {
            changed = false;
        }
        if (changed) {
            Bundle bundle = new Bundle();
            ea.a(this.c, bundle);
            // The previous screen's fields go under separate keys next to the new screen's.
            if (this.b != null) {
                if (this.b.b != null) {
                    bundle.putString(StringDecoder.decode(""), this.b.b);
                }
                bundle.putString(StringDecoder.decode(""), this.b.c);
                bundle.putLong(StringDecoder.decode(""), this.b.d);
            }
            this.d.f().a(StringDecoder.decode(""), StringDecoder.decode(""), bundle);
        }
        // Runs whether or not a bundle was sent.
        this.d.a = this.c;
        this.d.i().a(this.c);
    }
}
