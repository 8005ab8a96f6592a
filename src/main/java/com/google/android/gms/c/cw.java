package com.google.android.gms.c;

import java.util.List;
import java.util.concurrent.Callable;

// Reads the stored user properties of a package that match the origin and the name prefix.
final class cw implements Callable<List<fn>> {
    private final cp d;
    private final String a;
    private final String b;
    private final String c;

    cw(cp service, String packageName, String origin, String name) {
        this.d = service;
        this.a = packageName;
        this.b = origin;
        this.c = name;
    }

    @Override
    public final List<fn> call() {
        return this.d.a.q().a(this.a, this.b, this.c);
    }
}
