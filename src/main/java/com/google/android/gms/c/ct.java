package com.google.android.gms.c;

// Clears a conditional user property sent by a trusted caller.
final class ct implements Runnable {
    private final cp b;
    private final aj a;

    ct(cp service, aj conditionalProperty) {
        this.b = service;
        this.a = conditionalProperty;
    }

    @Override
    public final void run() {
        this.b.a.b(this.a);
    }
}
