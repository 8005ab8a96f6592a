/*
 * Process-wide holder of the Context used to load the crash service. b() loads a dynamite module
 * and asks it for a binder. It returns null when there is none, the local gk when the binder is in
 * the same process, or a gl proxy otherwise. a(Context) must run before b(), or b() loads with a
 * null context.
 */
package com.google.android.gms.c;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamite.DynamiteModule;

import strings.StringDecoder;

public final class gm {
    private static gm a = null;
    private Context b;

    private gm() {
    }

    /**
     * The synchronized static method and the inner block both lock gm.class, so only one instance
     * is created.
     */
    public static synchronized gm a() {
        gm result;
        synchronized (gm.class) {
            if (a == null) {
                a = new gm();
            }
            result = a;
        }
        return result;
    }

    public final void a(Context context) {
        this.b = context;
    }

    public final gk b() throws go {
        try {
            DynamiteModule module = DynamiteModule.a(b, DynamiteModule.b, StringDecoder.decode(""));
            com.google.android.gms.common.internal.y.a(module);
            IBinder binder = module.a(StringDecoder.decode(""));
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(StringDecoder.decode(""));
            return local instanceof gk ? (gk) local : new gl(binder);
        } catch (DynamiteModule.c e) {
            com.google.android.gms.common.util.d.a(b, e);
            throw new go(e);
        }
    }
}
