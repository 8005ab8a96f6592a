package com.google.android.gms.c;

import java.util.List;
import java.util.concurrent.Callable;

// Reads the app's stored user properties that match the origin and the name prefix.
final class cv implements Callable<List<fn>> {
    private final cp d;
    private final ag a;
    private final String b;
    private final String c;

    cv(cp service, ag appInfo, String origin, String name) {
        this.d = service;
        this.a = appInfo;
        this.b = origin;
        this.c = name;
    }

    @Override
    public final List<fn> call() {
        return this.d.a.q().a(this.a.a, this.b, this.c);
    }
}
