package com.google.android.gms.c;

import java.util.List;
import java.util.Map;

/** Passes the response to a config fetch on to the controller. */
final class co implements bq {
    private ck a;

    co(ck measurementController) {
        this.a = measurementController;
    }

    @Override
    public final void a(String source, int code, Throwable error, byte[] body, Map<String, List<String>> header) {
        this.a.a(source, code, error, body, header);
    }
}
