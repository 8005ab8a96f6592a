/*
 * Declares a binder interface with a stub base class and a static converter from IBinder.
 */
package com.google.android.gms.b;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.c.gt;

import strings.StringDecoder;

public interface a_2 extends IInterface {

    class a_3 extends gt implements a_2 {
        public a_3() {
            attachInterface(this, StringDecoder.decode(""));
        }

        public static a_2 a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(StringDecoder.decode(""));
            // When the binder is in-process, the local object is returned directly; otherwise the
            // binder is wrapped in a proxy.
            return local instanceof a_2 ? (a_2) local : new b(binder);
        }
    }
}
