/*
 * Carries the data that gb batches: an int, repeated fz, ge and fy lists, and a long run of
 * optional longs, strings, ints and booleans numbered 1 to 33. a(gv) dispatches on the raw tag,
 * a(gw) writes the fields in ascending number with the three arrays always passed to gw, and b()
 * adds up the encoded size of exactly those writes. Tags it does not handle go to the base class
 * gy, which also writes and sizes whatever it kept; parsing ends on tag 0 or when the base class
 * declines a tag.
 */
package com.google.android.gms.c;

// Bundle: one app's events with app and device data.
final class gc extends gy<gc> {
    /**
     * Shared zero-length array returned by a(), built once under the hc.b lock; gb.a starts with
     * it.
     */
    private static volatile gc[] J;
    public Integer a = null;
    /**
     * The three repeated fields start as their element classes' shared empty arrays, so none is
     * null after construction.
     */
    public fz[] b = fz.a();
    public ge[] c = ge.a();
    public Long d = null;
    public Long e = null;
    public Long f = null;
    public Long g = null;
    public Long h = null;
    public String i = null;
    public String j = null;
    public String k = null;
    public String l = null;
    public Integer m = null;
    public String n = null;
    public String o = null;
    public String p = null;
    public Long q = null;
    public Long r = null;
    public String s = null;
    public Boolean t = null;
    public String u = null;
    public Long v = null;
    public Integer w = null;
    public String x = null;
    public String y = null;
    public Boolean z = null;
    public fy[] A = fy.a();
    public String B = null;
    public Integer C = null;
    public String D = null;
    public Long E = null;
    public Long F = null;
    public String G = null;

    gc() {
        H = null;
        I = -1;
    }

    static gc[] a() {
        if (J == null) {
            synchronized (hc.b) {
                if (J == null) {
                    J = new gc[0];
                }
            }
        }
        return J;
    }

    @Override
    public final he a(gv reader) throws hd {
        while (true) {
            int tag = reader.a();
            // Case labels are raw tags, field number times eight plus wire type: 8 is field 1 as a
            // varint, 18 is field 2 length-delimited, and 266 is field 33 (33 × 8 + 2)
            // length-delimited.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    a = reader.d();
                    break;
                case 18:
                    // Fields 2, 3 and 27 are repeated messages: each record grows the array by one
                    // new element and reads into it, so input order is kept.
                    b = hc.a(b, new fz());
                    reader.a(b[b.length - 1]);
                    break;
                case 26:
                    c = hc.a(c, new ge());
                    reader.a(c[c.length - 1]);
                    break;
                // Fields 4 to 8 are varint longs, tags 32 to 64 in steps of eight.
                case 32:
                    d = reader.e();
                    break;
                case 40:
                    e = reader.e();
                    break;
                case 48:
                    f = reader.e();
                    break;
                case 56:
                    g = reader.e();
                    break;
                case 64:
                    h = reader.e();
                    break;
                // Fields 9 to 12 are strings; 74 is 9 × 8 + 2.
                case 74:
                    i = reader.c();
                    break;
                case 82:
                    j = reader.c();
                    break;
                case 90:
                    k = reader.c();
                    break;
                case 98:
                    l = reader.c();
                    break;
                case 104:
                    m = reader.d();
                    break;
                case 114:
                    n = reader.c();
                    break;
                case 122:
                    o = reader.c();
                    break;
                // From field 16 on the tag is above 127, yet the cases still compare against the
                // whole int that reader.a() returns.
                case 130:
                    p = reader.c();
                    break;
                case 136:
                    q = reader.e();
                    break;
                case 144:
                    r = reader.e();
                    break;
                case 154:
                    s = reader.c();
                    break;
                // Tags 160 and 208 are fields 20 and 26 as varints, read as booleans.
                case 160:
                    t = reader.b();
                    break;
                case 170:
                    u = reader.c();
                    break;
                case 176:
                    v = reader.e();
                    break;
                case 184:
                    w = reader.d();
                    break;
                case 194:
                    x = reader.c();
                    break;
                case 202:
                    y = reader.c();
                    break;
                case 208:
                    z = reader.b();
                    break;
                case 218:
                    A = hc.a(A, new fy());
                    reader.a(A[A.length - 1]);
                    break;
                case 226:
                    B = reader.c();
                    break;
                case 232:
                    C = reader.d();
                    break;
                case 242:
                    D = reader.c();
                    break;
                case 248:
                    E = reader.e();
                    break;
                // 256 is field 32 as a varint: 32 × 8 + 0.
                case 256:
                    F = reader.e();
                    break;
                case 266:
                    G = reader.c();
                    break;
                // Unknown tags, including a known field sent with a different wire type, go to the
                // base class.
                default:
                    if (!super.a(reader, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Writes set fields in ascending field number; longs go through out.b and ints through out.a,
     * paired with gw.c and gw.d in b().
     */
    @Override
    public final void a(gw out) throws gx {
        if (a != null) {
            out.a(1, a.intValue());
        }
        // The fz and ge arrays are passed as they are, with no null test here; the same holds for
        // A at field 27.
        out.a(2, b);
        out.a(3, c);
        if (d != null) {
            out.b(4, d.longValue());
        }
        if (e != null) {
            out.b(5, e.longValue());
        }
        if (f != null) {
            out.b(6, f.longValue());
        }
        if (g != null) {
            out.b(7, g.longValue());
        }
        if (h != null) {
            out.b(8, h.longValue());
        }
        if (i != null) {
            out.a(9, i);
        }
        if (j != null) {
            out.a(10, j);
        }
        if (k != null) {
            out.a(11, k);
        }
        if (l != null) {
            out.a(12, l);
        }
        if (m != null) {
            out.a(13, m.intValue());
        }
        if (n != null) {
            out.a(14, n);
        }
        if (o != null) {
            out.a(15, o);
        }
        if (p != null) {
            out.a(16, p);
        }
        if (q != null) {
            out.b(17, q.longValue());
        }
        if (r != null) {
            out.b(18, r.longValue());
        }
        if (s != null) {
            out.a(19, s);
        }
        // Booleans use out.a(field, boolean); b() counts them as tag size plus one byte.
        if (t != null) {
            out.a(20, t.booleanValue());
        }
        if (u != null) {
            out.a(21, u);
        }
        if (v != null) {
            out.b(22, v.longValue());
        }
        if (w != null) {
            out.a(23, w.intValue());
        }
        if (x != null) {
            out.a(24, x);
        }
        if (y != null) {
            out.a(25, y);
        }
        if (z != null) {
            out.a(26, z.booleanValue());
        }
        // Field 27 is written between 26 and 28 so the output stays in field-number order.
        out.a(27, A);
        if (B != null) {
            out.a(28, B);
        }
        if (C != null) {
            out.a(29, C.intValue());
        }
        if (D != null) {
            out.a(30, D);
        }
        if (E != null) {
            out.b(31, E.longValue());
        }
        if (F != null) {
            out.b(32, F.longValue());
        }
        if (G != null) {
            out.a(33, G);
        }
        // Any fields the base class kept from parsing are written last, after field 33.
        super.a(out);
    }

    /**
     * Must count exactly the fields a(gw) writes, under the same null tests; a field added to one
     * method and not the other makes this size disagree with the bytes written.
     */
    @Override
    protected final int b() {
        int size = super.b();
        if (a != null) {
            size += gw.d(1, a.intValue());
        }
        size += gw.b(2, b);
        size += gw.b(3, c);
        if (d != null) {
            size += gw.c(4, d.longValue());
        }
        if (e != null) {
            size += gw.c(5, e.longValue());
        }
        if (f != null) {
            size += gw.c(6, f.longValue());
        }
        if (g != null) {
            size += gw.c(7, g.longValue());
        }
        if (h != null) {
            size += gw.c(8, h.longValue());
        }
        if (i != null) {
            size += gw.b(9, i);
        }
        if (j != null) {
            size += gw.b(10, j);
        }
        if (k != null) {
            size += gw.b(11, k);
        }
        if (l != null) {
            size += gw.b(12, l);
        }
        if (m != null) {
            size += gw.d(13, m.intValue());
        }
        if (n != null) {
            size += gw.b(14, n);
        }
        if (o != null) {
            size += gw.b(15, o);
        }
        if (p != null) {
            size += gw.b(16, p);
        }
        if (q != null) {
            size += gw.c(17, q.longValue());
        }
        if (r != null) {
            size += gw.c(18, r.longValue());
        }
        if (s != null) {
            size += gw.b(19, s);
        }
        if (t != null) {
            size += gw.b(20) + 1;
        }
        if (u != null) {
            size += gw.b(21, u);
        }
        if (v != null) {
            size += gw.c(22, v.longValue());
        }
        if (w != null) {
            size += gw.d(23, w.intValue());
        }
        if (x != null) {
            size += gw.b(24, x);
        }
        if (y != null) {
            size += gw.b(25, y);
        }
        if (z != null) {
            size += gw.b(26) + 1;
        }
        // The fy array is counted every time, like fields 2 and 3, matching the write.
        size += gw.b(27, A);
        if (B != null) {
            size += gw.b(28, B);
        }
        if (C != null) {
            size += gw.d(29, C.intValue());
        }
        if (D != null) {
            size += gw.b(30, D);
        }
        if (E != null) {
            size += gw.c(31, E.longValue());
        }
        if (F != null) {
            size += gw.c(32, F.longValue());
        }
        // Last declared field; the base class's share was already added at the start through
        // super.b().
        if (G != null) {
            size += gw.b(33, G);
        }
        return size;
    }
}
