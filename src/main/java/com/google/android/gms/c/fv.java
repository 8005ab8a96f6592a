/*
 * Carries a string, two booleans and an int as one element of the repeated list in fw field 4.
 * Reading loops over tags until tag 0, writing emits only non-null fields in field-number order,
 * and b() adds up the size of the same fields so the two stay in step.
 */
package com.google.android.gms.c;

// Per-event setting of the remote config.
final class fv extends gy<fv> {
    private static volatile fv[] e;
    public String a = null;
    public Boolean b = null;
    public Boolean c = null;
    public Integer d = null;

    fv() {
        H = null;
        I = -1;
    }

    /**
     * Shared zero-length array used as the empty default for fw.d; the volatile field plus the
     * hc.b lock ensure it is built once.
     */
    static fv[] a() {
        if (e == null) {
            synchronized (hc.b) {
                if (e == null) {
                    e = new fv[0];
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
                // Tags 16 and 24 are fields 2 and 3 as varints, read as booleans; tag 32 is field
                // 4 as an int.
                case 16:
                    b = reader.b();
                    break;
                case 24:
                    c = reader.b();
                    break;
                case 32:
                    d = reader.d();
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
            out.a(2, b.booleanValue());
        }
        if (c != null) {
            out.a(3, c.booleanValue());
        }
        if (d != null) {
            out.a(4, d.intValue());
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
            // Tag size plus one byte for the boolean value.
            size += gw.b(2) + 1;
        }
        if (c != null) {
            size += gw.b(3) + 1;
        }
        if (d != null) {
            size += gw.d(4, d.intValue());
        }
        return size;
    }
}
