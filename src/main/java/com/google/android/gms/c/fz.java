/*
 * Carries a repeated list of ga elements, a string, two longs and an int, and is the repeated
 * element of gc field 2. Parsing appends a ga for each tag-10 record; writing always hands the ga
 * array to gw, while the scalar fields are written only when set.
 */
package com.google.android.gms.c;

// Event.
final class fz extends gy<fz> {
    private static volatile fz[] f;
    public ga[] a = ga.a();
    public String b = null;
    public Long c = null;
    public Long d = null;
    public Integer e = null;

    fz() {
        H = null;
        I = -1;
    }

    /**
     * Shared zero-length array used as the default of gc.b.
     */
    static fz[] a() {
        if (f == null) {
            synchronized (hc.b) {
                if (f == null) {
                    f = new fz[0];
                }
            }
        }
        return f;
    }

    @Override
    public final he a(gv reader) throws hd {
        while (true) {
            int tag = reader.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Replaces a with an array one element longer holding a new ga, then reads the
                    // record into that last element.
                    a = hc.a(a, new ga());
                    reader.a(a[a.length - 1]);
                    break;
                case 18:
                    b = reader.c();
                    break;
                // Tags 24 and 32 are fields 3 and 4 as varints read into longs; tag 40 is field 5
                // as an int.
                case 24:
                    c = reader.e();
                    break;
                case 32:
                    d = reader.e();
                    break;
                case 40:
                    e = reader.d();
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
        out.a(1, a);
        if (b != null) {
            out.a(2, b);
        }
        if (c != null) {
            out.b(3, c.longValue());
        }
        if (d != null) {
            out.b(4, d.longValue());
        }
        if (e != null) {
            out.a(5, e.intValue());
        }
        super.a(out);
    }

    @Override
    protected final int b() {
        int size = super.b();
        // The ga array is sized with no null test, matching the write, which also passes it as it
        // is.
        size += gw.b(1, a);
        if (b != null) {
            size += gw.b(2, b);
        }
        if (c != null) {
            size += gw.c(3, c.longValue());
        }
        if (d != null) {
            size += gw.c(4, d.longValue());
        }
        if (e != null) {
            size += gw.d(5, e.intValue());
        }
        return size;
    }
}
