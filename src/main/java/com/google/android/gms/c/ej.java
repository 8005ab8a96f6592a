/*
 * Sends the screen data in a, or 0L and two nulls when a is null, together with the app's package
 * name, to the bc held in the reporter's field b, and then calls the reporter's F().
 */
package com.google.android.gms.c;

import android.os.RemoteException;

import com.google.android.gms.measurement.AppMeasurement;

import strings.StringDecoder;

final class ej implements Runnable {

    private ee b;
    private AppMeasurement.g a;

    ej(ee reporter,
                                  AppMeasurement.g screen) {
        this.b = reporter;
        this.a = screen;
    }

    @Override
    public final void run() {
        bc serviceInterface = b.b;
        if (serviceInterface == null) {
            b.t().y().a(StringDecoder.decode(""));
            return;
        }
        try {
            // A null screen is still sent, as 0L and two nulls, rather than being skipped.
            if (a == null) {
                serviceInterface.a(0L, null, null, b.l().getPackageName());
            } else {
                serviceInterface
                        .a(a.d, a.b, a.c, b.l().getPackageName());
            }
            b.F();
        } catch (RemoteException e) {
            b.t().y().a(StringDecoder.decode(""),
                    e);
        }
    }
}
