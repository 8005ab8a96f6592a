/*
 * Pair of optional strings, fields 1 and 2, used as the repeated element of fw field 3. Parsing
 * fills them from tags 10 and 18 until tag 0; writing and sizing handle only the non-null ones.
 */
package com.google.android.gms.c;

// Key and value of the remote config.
final class fx extends gy<fx> {
    private static volatile fx[] c;
    public String a = null;
    public String b = null;

    fx() {
        H = null;
        I = -1;
    }

    /**
     * Shared zero-length array for fw's default, created once under the hc.b lock.
     */
    static fx[] a() {
        if (c == null) {
            synchronized (hc.b) {
                if (c == null) {
                    c = new fx[0];
                }
            }
        }
        return c;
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
                case 18:
                    b = reader.c();
                    break;
                // Any other tag goes to the base class; if that returns false, parsing stops and
                // returns what has been read so far.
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
            out.a(2, b);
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
            size += gw.b(2, b);
        }
        return size;
    }
}
