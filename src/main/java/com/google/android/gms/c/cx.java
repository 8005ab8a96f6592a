package com.google.android.gms.c;

import java.util.List;
import java.util.concurrent.Callable;

// Reads the app's stored conditional user properties that match the origin and the name prefix.
final class cx implements Callable<List<aj>> {
    private final cp d;
    private final ag a;
    private final String b;
    private final String c;

    cx(cp service, ag appInfo, String origin, String name) {
        this.d = service;
        this.a = appInfo;
        this.b = origin;
        this.c = name;
    }

    @Override
    public final List<aj> call() {
        return this.d.a.q().b(this.a.a, this.b, this.c);
    }
}
