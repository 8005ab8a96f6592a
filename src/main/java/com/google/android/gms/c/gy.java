package com.google.android.gms.c;

// Message that keeps the fields it does not know and writes them back.
abstract class gy<M extends gy<M>> extends he {
    protected ha H;

    @Override
    protected int b() {
        return H == null ? 0 : H.a();
    }

    @Override
    public void a(gw out) throws gx {
        if (H != null) {
            H.a(out);
        }
    }

    @Override
    public abstract he a(gv in) throws hd;

    // Keeps the field whose tag was just read; false for an end-group tag, which ends the message.
    protected final boolean a(gv in, int tag) throws hd {
        // Taken before skipping, so the kept bytes hold the tag as well as the field.
        int start = in.h();
        if (!in.b(tag)) {
            return false;
        }
        if (H == null) {
            H = new ha();
        }
        // Kept in read order and written back unchanged after the known fields.
        H.a(in.a(start));
        return true;
    }
}
