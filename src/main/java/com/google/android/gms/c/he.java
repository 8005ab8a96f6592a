package com.google.android.gms.c;

import java.io.IOException;

// Base of every message.
abstract class he {
    /**
     * A value of -1 means not yet sized. f() sets it, and gw.a(int, gy) reuses it.
     */
    protected int I = -1;

    // The serialized size, kept in I.
    public final int f() {
        int size = b();
        I = size;
        return size;
    }

    protected int b() {
        // A message with no fields has size 0.
        return 0;
    }

    public void a(gw out) throws IOException {
    }

    public abstract he a(gv in) throws IOException;
}
