/*
 * Wraps one repeated list of gc messages under field 1: each tag-10 record appends one gc, and
 * writing and sizing hand the whole array to gw.
 */
package com.google.android.gms.c;

// Upload batch.
final class gb extends gy<gb> {
    public gc[] a = gc.a();

    gb() {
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
                case 10:
                    // The array starts as gc's shared empty array and grows by one element per
                    // record.
                    a = hc.a(a, new gc());
                    reader.a(a[a.length - 1]);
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
        super.a(out);
    }

    @Override
    protected final int b() {
        int size = super.b();
        size += gw.b(1, a);
        return size;
    }
}
