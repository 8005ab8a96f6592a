package com.google.android.gms.c;

import android.support.annotation.NonNull;

/** Literal string for logging that is not redacted. */
final class bn {

    /* package */ final String a;

    public bn(@NonNull String text) {
        this.a = text;
    }
}
