/*
 * Protocol-buffer message with every field optional: a nested fu at field 1, a nested fs at field
 * 2, a Boolean at field 3 and a String at field 4. Each field is parsed, written and counted under
 * the same number, and a(gw) and b() skip any field that is null.
 */
package com.google.android.gms.c;

// Parameter filter.
final class fr extends gy<fr> {
    private static volatile fr[] e;
    public fu a = null;
    public fs b = null;
    public Boolean c = null;
    public String d = null;

    fr() {
        H = null;
        I = -1;
    }

    /**
     * Shared empty array, created once under hc.b with a second null check, so concurrent first
     * callers get the same instance.
     */
    static fr[] a() {
        if (e == null) {
            synchronized (hc.b) {
                if (e == null) {
                    e = new fr[0];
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
                // Tag 10 is field 1, length-delimited (1 << 3 | 2). The nested fu is created on
                // first sight, and later occurrences read into the same instance.
                case 10:
                    if (a == null) {
                        a = new fu();
                    }
                    reader.a(a);
                    break;
                case 18:
                    if (b == null) {
                        b = new fs();
                    }
                    reader.a(b);
                    break;
                // Tag 24 is field 3 with varint wire type (3 << 3 | 0).
                case 24:
                    c = reader.b();
                    break;
                case 34:
                    d = reader.c();
                    break;
                // Other tags go to super.a, and a false result ends parsing with the message read
                // so far.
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
        if (c != null) {
            out.a(3, c.booleanValue());
        }
        if (d != null) {
            out.a(4, d);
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
        // A boolean takes one byte on the wire, so its size is gw.b(3) plus 1.
        if (c != null) {
            size += gw.b(3) + 1;
        }
        if (d != null) {
            size += gw.b(4, d);
        }
        return size;
    }
}
