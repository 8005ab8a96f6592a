/*
 * Writes the varint wire format that gv reads into a fixed region of a byte array, throwing gx
 * when a write would pass the limit. The static size methods mirror the writers, so a caller sizes
 * first and then writes. Sizing a message through f() caches its size in I, which the message
 * writer reuses as its length prefix. a() ends writing by checking that the region was filled
 * exactly.
 */
package com.google.android.gms.c;

import java.nio.charset.StandardCharsets;

// Writer of the message wire format into a byte array of exactly the serialized size (see gv).
final class gw {
    /**
     * Target array; b is the next write position and c the exclusive limit, so c - b is the room
     * left.
     */
    private final byte[] a;
    private int b;
    private final int c;

    private gw(byte[] buffer, int offset, int length) {
        a = buffer;
        b = offset;
        c = offset + length;
    }

    static gw a(byte[] buffer, int offset, int length) {
        return new gw(buffer, offset, length);
    }

    // Called after writing: the buffer must be exactly filled.
    final void a() throws gx {
        if (b != c) {
            throw new gx();
        }
    }

    final void a(int field, int value) throws gx {
        e(field, 0);
        // The int sign-extends to long, so a negative value such as -1 takes ten bytes, matching
        // what d(int, int) counts.
        c(value);
    }

    final void a(int field, boolean value) throws gx {
        e(field, 0);
        c(value ? 1L : 0L);
    }

    final void b(int field, long value) throws gx {
        e(field, 0);
        c(value);
    }

    final void a(int field, String value) throws gx {
        e(field, 2);
        // The length prefix counts UTF-8 bytes, not chars, so a two-byte character gives a prefix
        // of 2.
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        c(bytes.length);
        a(bytes);
    }

    final void a(int field, float value) throws gx {
        e(field, 5);
        f(Float.floatToIntBits(value), 4);
    }

    final void a(int field, double value) throws gx {
        e(field, 1);
        f(Double.doubleToLongBits(value), 8);
    }

    final void a(int field, gy<?> message) throws gx {
        e(field, 2);
        // Reuses the size cached by an earlier f() call when there is one, so the message must not
        // change between sizing and writing.
        c(message.I < 0 ? message.f() : message.I);
        message.a(this);
    }

    // A repeated message field: each element that is not null, under the same field number.
    final void a(int field, gy<?>[] messages) throws gx {
        if (messages != null) {
            for (gy<?> message : messages) {
                if (message != null) {
                    a(field, message);
                }
            }
        }
    }

    final void c(long value) throws gx {
        // Writes seven bits per byte, low group first, with the high bit set on every byte but the
        // last: 300 becomes 0xAC 0x02.
        while ((value & ~0x7fL) != 0L) {
            a((byte) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        a((byte) value);
    }

    final void a(byte[] bytes) throws gx {
        // The check comes before copying, so an overflow leaves the buffer untouched.
        if (bytes.length > c - b) {
            throw new gx();
        }
        System.arraycopy(bytes, 0, a, b, bytes.length);
        b += bytes.length;
    }

    private void e(int field, int type) throws gx {
        // Field 2 with type 2 gives tag 18, which fits in one byte.
        c(field << 3 | type);
    }

    private void f(long value, int count) throws gx {
        for (int i = 0; i < count; i++) {
            // Little-endian, lowest byte first.
            a((byte) (value >>> (8 * i)));
        }
    }

    private void a(byte value) throws gx {
        if (b == c) {
            throw new gx();
        }
        a[b++] = value;
    }

    static int b(int field) {
        // The type sits in the three bits below the field number, so type 0 gives the same length
        // as any other type: field 15 needs one byte, field 16 two.
        return d(field << 3);
    }

    static int d(int field, int value) {
        return b(field) + d(value);
    }

    static int c(int field, long value) {
        return b(field) + d(value);
    }

    static int b(int field, String value) {
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return b(field) + d(length) + length;
    }

    static int b(int field, gy<?> message) {
        int length = message.f();
        return b(field) + d(length) + length;
    }

    static int b(int field, gy<?>[] messages) {
        int size = 0;
        if (messages != null) {
            for (gy<?> message : messages) {
                if (message != null) {
                    size += b(field, message);
                }
            }
        }
        return size;
    }

    static int d(long value) {
        int size = 1;
        // Counts 7-bit groups: 0 gives 1, 300 gives 2, and any negative value gives 10.
        while ((value & ~0x7fL) != 0L) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
