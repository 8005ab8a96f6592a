/*
 * Holds one record of six optional fields and converts it to and from a tagged binary stream.
 * Parsing reads tags from gv and stores each known field; writing to gw and the size count in b()
 * both skip null fields, so a null field means absent. Inherited H takes part in writing, size,
 * equality and hashing, and unknown tags are passed to the superclass.
 */
package com.google.android.gms.c;

public final class ge extends gy<ge> {
    /**
     * Shared zero-length array, created once under the hc.b lock; volatile makes the double null
     * check see a fully built array.
     */
    private static volatile ge[] f;
    public Long a = null;
    public String b = null;
    public String c = null;
    public Long d = null;
    private Float g = null;
    public Double e = null;

    public ge() {
        H = null;
        I = -1;
    }

    /**
     * Returns the same empty array on every call after the first.
     */
    public static ge[] a() {
        if (f == null) {
            synchronized (hc.b) {
                if (f == null) {
                    f = new ge[0];
                }
            }
        }
        return f;
    }

    @Override
    public final he a(gv reader) throws hd {
        // Reads fields until the end of input or an unknown field that is not kept
        while (true) {
            int tag;
            switch (tag = reader.a()) {
                // Tag 0 means the input is exhausted; break leaves the switch and reaches return
                // this.
                case 0:
                    break;
                // Each tag is the field number shifted left three bits plus a wire type: 8 is
                // field 1 varint, 18 is field 2 length-delimited, and 45 is 5*8+5, field 5 as
                // fixed 32 bits.
                case 8:
                    a = reader.e();
                    continue;
                case 18:
                    b = reader.c();
                    continue;
                case 26:
                    c = reader.c();
                    continue;
                case 32:
                    d = reader.e();
                    continue;
                case 45:
                    // The raw 32 bits are reinterpreted as a float, and at 53 the raw 64 bits as a
                    // double, with no numeric conversion.
                    g = Float.intBitsToFloat(reader.f());
                    continue;
                case 49:
                    e = Double.longBitsToDouble(reader.g());
                    continue;
                default:
                    // The superclass decides whether an unrecognised tag is consumed; false stops
                    // the loop and the record is returned as read so far.
                    if (!super.a(reader, tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    @Override
    public final void a(gw out) throws gx {
        if (a != null) {
            out.b(1, a.longValue());
        }
        if (b != null) {
            out.a(2, b);
        }
        if (c != null) {
            out.a(3, c);
        }
        if (d != null) {
            out.b(4, d.longValue());
        }
        if (g != null) {
            out.a(5, g.floatValue());
        }
        if (e != null) {
            out.a(6, e.doubleValue());
        }
        // Inherited data is written after the six known fields.
        super.a(out);
    }

    @Override
    protected final int b() {
        int size = super.b();
        if (a != null) {
            size += gw.c(1, a.longValue());
        }
        if (b != null) {
            size += gw.b(2, b);
        }
        if (c != null) {
            size += gw.b(3, c);
        }
        if (d != null) {
            size += gw.c(4, d.longValue());
        }
        // Float and double values have fixed widths, so their size is the tag size plus 4 or 8
        // bytes whatever the value.
        if (g != null) {
            g.floatValue();
            size += gw.b(5) + 4;
        }
        if (e != null) {
            e.doubleValue();
            return size + (gw.b(6) + 8);
        }
        return size;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ge)) {
            return false;
        }
        ge m = (ge) other;
        if (a == null) {
            if (m.a != null) {
                return false;
            }
        } else if (!a.equals(m.a)) {
            return false;
        }
        if (b == null) {
            if (m.b != null) {
                return false;
            }
        } else if (!b.equals(m.b)) {
            return false;
        }
        if (c == null) {
            if (m.c != null) {
                return false;
            }
        } else if (!c.equals(m.c)) {
            return false;
        }
        if (d == null) {
            if (m.d != null) {
                return false;
            }
        } else if (!d.equals(m.d)) {
            return false;
        }
        if (g == null) {
            if (m.g != null) {
                return false;
            }
        } else if (!g.equals(m.g)) {
            return false;
        }
        if (e == null) {
            if (m.e != null) {
                return false;
            }
        } else if (!e.equals(m.e)) {
            return false;
        }
        // A null H and an H whose b() is true count as equal, so one record with an empty H and
        // one with none compare equal.
        return (H == null || H.b()) ? m.H == null || m.H.b() : H.equals(m.H);
    }

    @Override
    public final int hashCode() {
        // Starts from 17*31 = 527 plus the class name hash, then folds in each field times 31; H
        // adds 0 in the same cases equals treats it as empty.
        return ((((((((getClass().getName().hashCode() + 527) * 31
                + (a == null ? 0 : a.hashCode())) * 31
                + (b == null ? 0 : b.hashCode())) * 31
                + (c == null ? 0 : c.hashCode())) * 31
                + (d == null ? 0 : d.hashCode())) * 31
                + (g == null ? 0 : g.hashCode())) * 31
                + (e == null ? 0 : e.hashCode())) * 31)
                + ((H == null || H.b()) ? 0 : H.hashCode());
    }
}
