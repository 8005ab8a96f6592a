/*
 * Protocol-buffer message with an optional Integer at field 1 and repeated nested messages at
 * field 2 (ft) and field 3 (fq). a(gv) reads tags until 0, a(gw) writes the fields in number
 * order, and b() sums the sizes of the same fields so it matches what a(gw) writes.
 */
package com.google.android.gms.c;

// One audience: its id and filters.
final class fp extends gy<fp> {
    private static volatile fp[] d;
    public Integer a = null;
    public ft[] b = ft.a();
    public fq[] c = fq.a();

    fp() {
        H = null;
        I = -1;
    }

    /**
     * Lazily creates one shared empty array under the hc.b lock, with a second null check inside
     * the lock, so concurrent first callers get the same instance.
     */
    static fp[] a() {
        if (d == null) {
            synchronized (hc.b) {
                if (d == null) {
                    d = new fp[0];
                }
            }
        }
        return d;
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
                // Tag 18 is field 2, length-delimited (2 << 3 | 2). Each occurrence replaces b
                // with hc.a's result and reads into its last element, so repeated entries keep
                // their order.
                case 18:
                    b = hc.a(b, new ft());
                    reader.a(b[b.length - 1]);
                    break;
                case 26:
                    c = hc.a(c, new fq());
                    reader.a(c[c.length - 1]);
                    break;
                default:
                    // Other tags go to super.a; when it returns false, parsing stops and the
                    // message read so far is returned.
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
        out.a(2, b);
        out.a(3, c);
        super.a(out);
    }

    @Override
    protected final int b() {
        int size = super.b();
        if (a != null) {
            size += gw.d(1, a.intValue());
        }
        size += gw.b(2, b);
        size += gw.b(3, c);
        return size;
    }
}
