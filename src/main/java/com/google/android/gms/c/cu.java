package com.google.android.gms.c;

// Sets a conditional user property sent by a trusted caller.
final class cu implements Runnable {
    private final cp b;
    private final aj a;

    cu(cp service, aj conditionalProperty) {
        this.b = service;
        this.a = conditionalProperty;
    }

    @Override
    public final void run() {
        this.b.a.a(this.a);
    }
}
