package com.google.android.gms.c;

/** A log level of bk: passes each message on to bk's log method with the level and its two flags. */
final class bm {
    private final int a;
    private final boolean b;
    private final boolean c;
    private final bk d;

    /**
     * The two flags reach bk as forceLocalPrint and forceRemoteCollection. true turns that output
     * off.
     */
    bm(bk logger, int level, boolean noLocalPrint, boolean noRemoteCollect) {
        this.d = logger;
        this.a = level;
        this.b = noLocalPrint;
        this.c = noRemoteCollect;
    }

    public final void a(String message) {
        // Missing parameters are passed as null.
        this.d.a(this.a, this.b, this.c, message, null, null, null);
    }

    public final void a(String message, Object param1) {
        this.d.a(this.a, this.b, this.c, message, param1, null, null);
    }

    public final void a(String message, Object param1, Object param2) {
        this.d.a(this.a, this.b, this.c, message, param1, param2, null);
    }

    public final void a(String message, Object param1, Object param2, Object param3) {
        this.d.a(this.a, this.b, this.c, message, param1, param2, param3);
    }
}
