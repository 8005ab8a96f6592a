package com.google.android.gms.c;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

// Reader of the message wire format: varints, length-delimited strings and messages, little-endian fixed32/fixed64.
// Field numbers: ge's are fixed by its code; every other message numbers its fields in declaration (letter) order
// from 1 (a = 1, b = 2, ..., z = 26, A = 27, ...). Integer and Long are varints (int32, int64), Boolean a varint,
// Double a fixed64, repeated fields are written one element per field (not packed).
final class gv {
    /**
     * b is the read position and c the limit, either the end of input or of the nested message
     * being read. d is the last tag, and e is where that tag began.
     */
    private final byte[] a;
    private int b;
    private int c;
    private int d;
    private int e;

    private gv(byte[] buffer, int offset, int length) {
        a = buffer;
        b = offset;
        c = offset + length;
    }

    static gv a(byte[] buffer, int offset, int length) {
        return new gv(buffer, offset, length);
    }

    // Reads a tag; 0 at the end of the input or of the current nested message.
    final int a() throws hd {
        if (b == c) {
            // A clean end leaves d at 0, which a(gy) checks after a nested message.
            d = 0;
            return 0;
        }
        e = b;
        d = d();
        // Field number 0 is invalid, so a tag whose field bits are all zero is rejected.
        if (d >>> 3 == 0) {
            throw new hd();
        }
        return d;
    }

    final boolean b() throws hd {
        return e() != 0L;
    }

    final String c() throws hd {
        int length = i();
        String value = new String(a, b, length, StandardCharsets.UTF_8);
        b += length;
        return value;
    }

    final int d() throws hd {
        // Keeps the low 32 bits, so a negative int32 written as a 10-byte varint reads back as
        // itself.
        return (int) e();
    }

    final long e() throws hd {
        long value = 0L;
        // Reads at most 10 bytes (shifts 0 to 63), and a longer varint is invalid. Example: bytes
        // 0xAC 0x02 give 0x2C | 2 << 7 = 300.
        for (int shift = 0; shift < 64; shift += 7) {
            byte next = j();
            value |= (long) (next & 0x7f) << shift;
            // A byte with the high bit clear is the last byte of the varint.
            if (next >= 0) {
                return value;
            }
        }
        throw new hd();
    }

    final int f() throws hd {
        return (int) c(4);
    }

    final long g() throws hd {
        return c(8);
    }

    // Reads a length-delimited message into the given one.
    final void a(gy<?> message) throws hd {
        int length = i();
        int outer = c;
        // Narrowing the limit to the nested message makes its a() return 0 at its end. A nonzero d
        // means it stopped on an end-group tag instead, which is invalid here.
        c = b + length;
        message.a(this);
        if (d != 0) {
            throw new hd();
        }
        c = outer;
    }

    // Skips the field whose tag was just read; false for an end-group tag.
    final boolean b(int tag) throws hd {
        switch (tag & 7) {
            case 0:
                e();
                return true;
            case 1:
                c(8);
                return true;
            case 2:
                int length = i();
                b += length;
                return true;
            case 3:
                int next;
                do {
                    // Skips nested fields until the input ends or the end-group tag makes b return
                    // false.
                    next = a();
                } while (next != 0 && b(next));
                // The group must close with an end-group tag of the same field number. For
                // example, field 3 opens with tag 27 and must end with 28.
                if (d != ((tag >>> 3) << 3 | 4)) {
                    throw new hd();
                }
                return true;
            case 4:
                return false;
            case 5:
                c(4);
                return true;
            default:
                throw new hd();
        }
    }

    // Where the last tag began.
    final int h() {
        return e;
    }

    // The bytes from the given position up to the current one.
    final byte[] a(int from) {
        return Arrays.copyOfRange(a, from, b);
    }

    // Reads a length and checks that as many bytes remain.
    private int i() throws hd {
        int length = d();
        // Comparing against c - b also rejects a length that runs past a nested message's limit.
        if (length < 0 || length > c - b) {
            throw new hd();
        }
        return length;
    }

    private byte j() throws hd {
        if (b == c) {
            throw new hd();
        }
        return a[b++];
    }

    private long c(int count) throws hd {
        long value = 0L;
        for (int i = 0; i < count; i++) {
            // Little-endian: byte i lands at bits 8*i.
            value |= (j() & 0xffL) << (8 * i);
        }
        return value;
    }
}
