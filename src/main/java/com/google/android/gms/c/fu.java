/*
 * Carries an optional int, string and boolean plus a repeated string list in the same tagged
 * format as the other gy messages. Parsing stops at tag 0 or when the base class declines an
 * unknown tag, writing emits non-null fields in field-number order, and b() must count exactly
 * what a(gw) writes.
 */
package com.google.android.gms.c;

// String filter.
final class fu extends gy<fu> {
    public Integer a = null;
    public String b = null;
    public Boolean c = null;
    public String[] d = hc.c;

    fu() {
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
                case 18:
                    b = reader.c();
                    break;
                case 24:
                    c = reader.b();
                    break;
                case 34:
                    // Each tag 34 (field 4, length-delimited) appends one string, so a list of n
                    // strings arrives as n separate records.
                    d = hc.a(d, reader.c());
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
            out.a(3, c.booleanValue());
        }
        if (d != null) {
            // Null entries in d are skipped, here and in b(), so they disappear on a round trip.
            for (String element : d) {
                if (element != null) {
                    out.a(4, element);
                }
            }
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
            // A boolean costs its tag size plus one byte for the varint 0 or 1.
            size += gw.b(3) + 1;
        }
        if (d != null) {
            for (String element : d) {
                if (element != null) {
                    size += gw.b(4, element);
                }
            }
        }
        return size;
    }
}
