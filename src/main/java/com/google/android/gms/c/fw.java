/*
 * Holds an optional long and string plus three repeated nested lists: fx, fv and fp elements.
 * Parsing appends one element per length-delimited record, and writing and sizing pass each whole
 * array to gw as fields 3 to 5, after the optional scalar fields.
 */
package com.google.android.gms.c;

// Remote config of one app.
final class fw extends gy<fw> {
    public Long a = null;
    public String b = null;
    /**
     * Each list starts as its element class's shared empty array, so a message that was never
     * parsed has no elements.
     */
    public fx[] c = fx.a();
    public fv[] d = fv.a();
    public fp[] e = fp.a();

    fw() {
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
                    a = reader.e();
                    break;
                case 18:
                    b = reader.c();
                    break;
                case 26:
                    // Replaces c with an array one element longer holding a new fx, then reads the
                    // record into that last slot; fields 4 and 5 follow the same pattern.
                    c = hc.a(c, new fx());
                    reader.a(c[c.length - 1]);
                    break;
                case 34:
                    d = hc.a(d, new fv());
                    reader.a(d[d.length - 1]);
                    break;
                case 42:
                    e = hc.a(e, new fp());
                    reader.a(e[e.length - 1]);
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
            out.b(1, a.longValue());
        }
        if (b != null) {
            out.a(2, b);
        }
        out.a(3, c);
        out.a(4, d);
        out.a(5, e);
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
        size += gw.b(3, c);
        size += gw.b(4, d);
        size += gw.b(5, e);
        return size;
    }
}
