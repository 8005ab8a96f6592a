/*
 * Protocol-buffer message with an optional Integer at field 1, an optional String at field 2,
 * repeated fr at field 3 and an optional nested fs at field 4. Parsing, writing and size use the
 * same field numbers. Each optional field is written and counted only when non-null.
 */
package com.google.android.gms.c;

// Event filter.
final class fq extends gy<fq> {
    private static volatile fq[] e;
    public Integer a = null;
    public String b = null;
    public fr[] c = fr.a();
    public fs d = null;

    fq() {
        H = null;
        I = -1;
    }

    /**
     * Shared empty array, created once under hc.b with a second null check.
     */
    static fq[] a() {
        if (e == null) {
            synchronized (hc.b) {
                if (e == null) {
                    e = new fq[0];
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
                    b = reader.c();
                    break;
                case 26:
                    c = hc.a(c, new fr());
                    reader.a(c[c.length - 1]);
                    break;
                // Tag 34 is field 4, length-delimited (4 << 3 | 2). A repeated occurrence reads
                // into the existing fs instead of replacing it, so fields set by either occurrence
                // are kept.
                case 34:
                    if (d == null) {
                        d = new fs();
                    }
                    reader.a(d);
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
        // Field 3 has no null guard here or in b(); it starts as the empty array from fr.a().
        out.a(3, c);
        if (d != null) {
            out.a(4, d);
        }
        super.a(out);
    }

    @Override
    protected final int b() {
        // b() mirrors a(gw) field by field, so a change to one must be matched in the other, or
        // the size will differ from the bytes written.
        int size = super.b();
        if (a != null) {
            size += gw.d(1, a.intValue());
        }
        if (b != null) {
            size += gw.b(2, b);
        }
        size += gw.b(3, c);
        if (d != null) {
            size += gw.b(4, d);
        }
        return size;
    }
}
