/*
 * Carries two optional strings, a long and a double, and is the repeated element of fz field 1.
 * Fields 1 and 2 are strings, field 3 a varint long and field 4 a fixed 64-bit double; read, write
 * and size each handle them in that order.
 */
package com.google.android.gms.c;

// Event parameter.
final class ga extends gy<ga> {
    private static volatile ga[] e;
    public String a = null;
    public String b = null;
    public Long c = null;
    public Double d = null;

    ga() {
        H = null;
        I = -1;
    }

    static ga[] a() {
        if (e == null) {
            synchronized (hc.b) {
                if (e == null) {
                    e = new ga[0];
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
                case 10:
                    a = reader.c();
                    break;
                case 18:
                    b = reader.c();
                    break;
                case 24:
                    c = reader.e();
                    break;
                // Tag 33 is field 4 with wire type 1, a fixed 64-bit value; its raw bits become a
                // double through Double.longBitsToDouble.
                case 33:
                    d = Double.longBitsToDouble(reader.g());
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
            out.a(1, a);
        }
        if (b != null) {
            out.a(2, b);
        }
        if (c != null) {
            out.b(3, c.longValue());
        }
        if (d != null) {
            out.a(4, d.doubleValue());
        }
        super.a(out);
    }

    @Override
    protected final int b() {
        int size = super.b();
        if (a != null) {
            size += gw.b(1, a);
        }
        if (b != null) {
            size += gw.b(2, b);
        }
        if (c != null) {
            size += gw.c(3, c.longValue());
        }
        if (d != null) {
            // The double always takes eight bytes after its tag, so its size does not depend on
            // the value.
            size += gw.b(4) + 8;
        }
        return size;
    }
}
