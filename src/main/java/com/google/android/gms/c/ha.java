package com.google.android.gms.c;

import java.util.Arrays;

// The unknown fields of a message (gy.H): their bytes, tags included, in the order read.
final class ha {
    private byte[] a = new byte[0];

    final void a(byte[] field) {
        // Appends the raw bytes, so a() equals exactly what a(gw) writes, which sizing relies on.
        byte[] joined = Arrays.copyOf(a, a.length + field.length);
        System.arraycopy(field, 0, joined, a.length, field.length);
        a = joined;
    }

    final int a() {
        return a.length;
    }

    final boolean b() {
        return a.length == 0;
    }

    final void a(gw out) throws gx {
        out.a(a);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only when the kept bytes match in order, so the same fields in another order
        // differ.
        return other == this || other instanceof ha && Arrays.equals(a, ((ha) other).a);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(a);
    }
}
