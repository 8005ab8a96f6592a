package com.google.android.gms.c;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.firebase.crash.FirebaseCrash;

import strings.StringDecoder;

import java.util.concurrent.ExecutorService;

/**
 * Measurement listener that turns each accepted event into a gg task on the executor, so the crash
 * service is called off the caller's thread. Events are dropped when the origin is null, equals
 * one particular origin string, or no crash handler was given.
 */
final class gp implements AppMeasurement.c {
    private final Context b;
    private final ExecutorService a;
    private final FirebaseCrash.a_2 c;

    public gp(@NonNull Context context, @NonNull ExecutorService executor, @Nullable FirebaseCrash.a_2 crashHandler) {
        this.b = context.getApplicationContext();
        this.a = executor;
        this.c = crashHandler;
    }

    @Override
    public final void a(String origin, String event, Bundle params, long timestamp) {
        if (!(origin == null || origin.equals(StringDecoder.decode("")) || c == null)) {
            // The bundle and timestamp are passed on as received.
            a.submit(new gg(b, c, event, timestamp, params));
        }
    }
}
