package com.google.android.gms.c;

// Clears a conditional user property of the app.
final class cr implements Runnable {
    private final cp c;
    private final aj a;
    private final ag b;

    cr(cp service, aj conditionalProperty, ag appInfo) {
        this.c = service;
        this.a = conditionalProperty;
        this.b = appInfo;
    }

    @Override
    public final void run() {
        this.c.a.b(this.a, this.b);
    }
}
