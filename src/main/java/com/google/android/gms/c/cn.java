package com.google.android.gms.c;

import java.util.List;
import java.util.Map;

/** Passes the response to an upload on to the controller. */
final class cn implements bq {
    private ck a;

    cn(ck measurementController) {
        this.a = measurementController;
    }

    @Override
    public final void a(String source, int code, Throwable error, byte[] body, Map<String, List<String>> header) {
        this.a.a(code, error, body);
    }
}
