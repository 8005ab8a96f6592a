package com.google.android.gms.c;

/** Logs what escapes a task on one of cf's threads. */
final class ch implements Thread.UncaughtExceptionHandler {
    private final String a;
    private cf b;

    ch(cf owner, String threadKind) {
        this.b = owner;
        this.a = threadKind;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable error) {
        this.b.t().y().a(this.a, error);
    }
}
