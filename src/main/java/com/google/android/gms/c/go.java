package com.google.android.gms.c;

// The crash module could not be loaded.
public final class go extends Exception {
    public go(Throwable cause) {
        // Keeps the loading failure as the cause for callers to inspect.
        super(cause);
    }
}
