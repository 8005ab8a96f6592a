/*
 * Protocol-buffer message with five optional scalar fields: an Integer at field 1, a Boolean at
 * field 2 and Strings at fields 3, 4 and 5. Each is written and counted only when non-null, in
 * number order. It is nested as a single field in fq and fr, so it has no static empty-array
 * helper.
 */
package com.google.android.gms.c;

// Number filter.
final class fs extends gy<fs> {
    public Integer a = null;
    public Boolean b = null;
    public String c = null;
    public String d = null;
    public String e = null;

    fs() {
        H = null;
        I = -1;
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
                // Tag 16 is field 2 as a varint (2 << 3 | 0); tags 26, 34 and 42 are fields 3, 4
                // and 5, length-delimited.
                case 16:
                    b = reader.b();
                    break;
                case 26:
                    c = reader.c();
                    break;
                case 34:
                    d = reader.c();
                    break;
                case 42:
                    e = reader.c();
                    break;
                // Other tags go to super.a, and a false result ends parsing with the message read
                // so far.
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
            out.a(2, b.booleanValue());
        }
        if (c != null) {
            out.a(3, c);
        }
        if (d != null) {
            out.a(4, d);
        }
        if (e != null) {
            out.a(5, e);
        }
        super.a(out);
    }

    @Override
    protected final int b() {
        int size = super.b();
        if (a != null) {
            size += gw.d(1, a.intValue());
        }
        // A boolean costs gw.b(2) plus one byte for its value.
        if (b != null) {
            size += gw.b(2) + 1;
        }
        if (c != null) {
            size += gw.b(3, c);
        }
        if (d != null) {
            size += gw.b(4, d);
        }
        if (e != null) {
            size += gw.b(5, e);
        }
        return size;
    }
}
