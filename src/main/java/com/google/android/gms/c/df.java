package com.google.android.gms.c;

import java.util.List;
import java.util.concurrent.Callable;

// Reads all stored user properties of the app.
final class df implements Callable<List<fn>> {
    private final cp b;
    private final ag a;

    df(cp service, ag appInfo) {
        this.b = service;
        this.a = appInfo;
    }

    @Override
    public final List<fn> call() {
        return this.b.a.q().a(this.a.a);
    }
}
