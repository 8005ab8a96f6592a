package com.google.android.gms.c;

import java.util.List;
import java.util.Map;

/** Hands the result of an HTTP request back to its listener on the worker thread. */
final class br implements Runnable {
    private final bq a;
    private final int b;
    private final Throwable c;
    private final byte[] d;
    private final String e;
    private final Map<String, List<String>> f;

    /**
     * The tag reaches the listener as its first argument, ahead of the code.
     */
    br(String tag, bq listener, int code, Throwable error, byte[] body, Map<String, List<String>> headers) {
        this.a = listener;
        this.b = code;
        this.c = error;
        this.d = body;
        this.e = tag;
        this.f = headers;
    }

    @Override
    public final void run() {
        // The listener receives every value exactly as given, null ones included, on the thread
        // that runs this.
        this.a.a(this.e, this.b, this.c, this.d, this.f);
    }
}
