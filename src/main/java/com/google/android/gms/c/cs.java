package com.google.android.gms.c;

// Sets a conditional user property of the app.
final class cs implements Runnable {
    private final cp c;
    private final aj a;
    private final ag b;

    cs(cp service, aj conditionalProperty, ag appInfo) {
        this.c = service;
        this.a = conditionalProperty;
        this.b = appInfo;
    }

    @Override
    public final void run() {
        this.c.a.a(this.a, this.b);
    }
}
