/*
 * Holds two repeated lists of longs, fields 1 and 2, read and written as one varint record per
 * element.
 */
package com.google.android.gms.c;

// Filter-result bits.
final class gd extends gy<gd> {
    public long[] a = hc.d;
    public long[] b = hc.d;

    gd() {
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
                    // Each tag-8 record appends one long to a, so three values arrive as three
                    // tag-8 records; packed records (tags 10 or 18) are not matched here and fall
                    // to the base class.
                    a = hc.a(a, reader.e());
                    break;
                case 16:
                    b = hc.a(b, reader.e());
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
            // An empty array writes nothing, and b() counts each element's tag plus varint in the
            // same way.
            for (long element : a) {
                out.b(1, element);
            }
        }
        if (b != null) {
            for (long element : b) {
                out.b(2, element);
            }
        }
        super.a(out);
    }

    @Override
    protected final int b() {
        int size = super.b();
        if (a != null) {
            for (long element : a) {
                size += gw.c(1, element);
            }
        }
        if (b != null) {
            for (long element : b) {
                size += gw.c(2, element);
            }
        }
        return size;
    }
}
