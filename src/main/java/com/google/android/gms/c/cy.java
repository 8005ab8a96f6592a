package com.google.android.gms.c;

import java.util.List;
import java.util.concurrent.Callable;

// Reads the stored conditional user properties of a package that match the origin and the name prefix.
final class cy implements Callable<List<aj>> {
    private final cp d;
    private final String a;
    private final String b;
    private final String c;

    cy(cp service, String packageName, String origin, String name) {
        this.d = service;
        this.a = packageName;
        this.b = origin;
        this.c = name;
    }

    @Override
    public final List<aj> call() {
        return this.d.a.q().b(this.a, this.b, this.c);
    }
}
