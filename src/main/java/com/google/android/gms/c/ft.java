/*
 * Carries an optional int, string and nested fr message and moves them through a tagged wire
 * format: a(gv) reads fields until tag 0, a(gw) writes each non-null field by field number, and
 * b() sums the encoded size of those same fields. Tags it does not handle go to the base class gy.
 */
package com.google.android.gms.c;

// User-property filter.
final class ft extends gy<ft> {
    private static volatile ft[] d;
    public Integer a = null;
    public String b = null;
    public fr c = null;

    ft() {
        H = null;
        I = -1;
    }

    /**
     * Returns one shared zero-length array, built once under the hc.b lock with double-checked
     * locking on the volatile field d.
     */
    static ft[] a() {
        if (d == null) {
            synchronized (hc.b) {
                if (d == null) {
                    d = new ft[0];
                }
            }
        }
        return d;
    }

    @Override
    public final he a(gv reader) throws hd {
        while (true) {
            int tag = reader.a();
            // Each tag is field number times eight plus wire type: 8 is field 1 as a varint, and
            // 18 and 26 are fields 2 and 3 as length-delimited records.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    a = reader.d();
                    break;
                case 18:
                    b = reader.c();
                    break;
                case 26:
                    if (c == null) {
                        c = new fr();
                    }
                    reader.a(c);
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
        return size;
    }
}
