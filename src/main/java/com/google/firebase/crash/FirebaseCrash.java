package com.google.firebase.crash;

import android.support.annotation.Nullable;

import com.google.android.gms.c.gk;

public class FirebaseCrash {

    // Holds the crash service that gm loads; null when none was loaded.
    public static final class a_2 {
        @Nullable private final gk a;

        /**
         * A null service is allowed; gg runs with such a holder without throwing.
         */
        public a_2(@Nullable gk crashService) {
            this.a = crashService;
        }

        @Nullable
        public final gk a() {
            return a;
        }
    }
}
