package com.google.android.gms.c;

import strings.StringDecoder;

import java.util.concurrent.Callable;

final class cm implements Callable {
    private ck b;

    private String a;

    cm(ck manager, String key) {
        this.b = manager;
        this.a = key;
    }

    /**
     * Looks up the record for the key and returns its string value, or logs
     * and returns null when there is no record.
     */
    @Override
    public final Object call() {
        af record = b.q().b(a);
        String value = null;

        if (record == null) {
            b.f().A().a(StringDecoder.decode(""));
        } else {
            value = record.c();
        }

        return value;
    }
}
