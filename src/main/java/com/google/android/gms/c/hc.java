package com.google.android.gms.c;

import java.util.Arrays;

// Shared helpers of the messages.
final class hc {
    // Lock for the lazily made empty arrays.
    static final Object b = new Object();
    static final String[] c = new String[0];
    /**
     * Length-0 arrays are never written into, so one instance can serve as every field's initial
     * value.
     */
    static final long[] d = new long[0];

    private hc() {
    }

    // The array with one element added at its end.
    static <T> T[] a(T[] array, T element) {
        // Copies each time, so the input array, possibly a shared empty one, stays unchanged.
        T[] joined = Arrays.copyOf(array, array.length + 1);
        joined[array.length] = element;
        return joined;
    }

    static long[] a(long[] array, long element) {
        long[] joined = Arrays.copyOf(array, array.length + 1);
        joined[array.length] = element;
        return joined;
    }
}
