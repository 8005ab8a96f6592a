/*
 * Holds an optional int, two nested gd messages and a boolean, and serves as the repeated element
 * of gc field 27. The read loop maps tag 8 to the int, tags 18 and 26 to the two gd objects and
 * tag 32 to the boolean; write and size cover the same fields in field-number order.
 */
package com.google.android.gms.c;

// Audience result.
final class fy extends gy<fy> {
    private static volatile fy[] e;
    public Integer a = null;
    public gd b = null;
    public gd c = null;
    public Boolean d = null;

    fy() {
        H = null;
        I = -1;
    }

    /**
     * Shared empty array used as the default value of gc.A.
     */
    static fy[] a() {
        if (e == null) {
            synchronized (hc.b) {
                if (e == null) {
                    e = new fy[0];
                }
            }
        }
        return e;
    }

    @Override
    public final he a(gv reader) throws hd {
        while (true) {
            int tag = reader.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    a = reader.d();
                    break;
                case 18:
                    // Creates b only for the first field-2 record; a later field-2 record is read
                    // into the same object.
                    if (b == null) {
                        b = new gd();
                    }
                    reader.a(b);
                    break;
                case 26:
                    if (c == null) {
                        c = new gd();
                    }
                    reader.a(c);
                    break;
                case 32:
                    d = reader.b();
                    break;
                default:
                    if (!super.a(reader, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void a(gw out) throws gx {
        if (a != null) {
            out.a(1, a.intValue());
        }
        if (b != null) {
            out.a(2, b);
        }
        if (c != null) {
            out.a(3, c);
        }
        if (d != null) {
            out.a(4, d.booleanValue());
        }
        super.a(out);
    }

    @Override
    protected final int b() {
        int size = super.b();
        if (a != null) {
            size += gw.d(1, a.intValue());
        }
        if (b != null) {
            size += gw.b(2, b);
        }
        if (c != null) {
            size += gw.b(3, c);
        }
        if (d != null) {
            // Boolean field 4: tag size plus a one-byte varint.
            size += gw.b(4) + 1;
        }
        return size;
    }
}
