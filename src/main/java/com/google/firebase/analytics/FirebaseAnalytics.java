/*
 * Keeps the given ck and declares no methods of its own.
 */
package com.google.firebase.analytics;

import com.google.android.gms.c.ck;

public final class FirebaseAnalytics {
    private final ck a;

    public FirebaseAnalytics(ck controller) {
        this.a = controller;
    }
}
