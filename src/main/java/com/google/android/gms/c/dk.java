package com.google.android.gms.c;

import android.content.Context;

/** What ck is built from: the application's context. */
final class dk {
    final Context a;

    dk(Context context) {
        // Holding the application context keeps no activity alive.
        this.a = context.getApplicationContext();
    }
}
