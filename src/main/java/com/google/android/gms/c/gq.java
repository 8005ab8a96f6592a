/*
 * Bridges the crash reporter to AppMeasurement. a(Context) returns null when the measurement
 * classes are absent, so callers must check for null. One method registers a gp listener that
 * forwards measurement events to the crash service. Another logs an internal event carrying a
 * fatal flag and a timestamp; gh calls it just before sending a crash.
 */
package com.google.android.gms.c;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.firebase.crash.FirebaseCrash;

import strings.StringDecoder;

import java.util.concurrent.ExecutorService;

public final class gq {
    private final AppMeasurement a;

    private gq(AppMeasurement measurement) {
        this.a = measurement;
    }

    @Nullable
    public static gq a(Context context) {
        gq measurementBridge = null;
        try {
            measurementBridge = new gq(AppMeasurement.getInstance(context));
        } catch (NoClassDefFoundError e) {
            String tag = StringDecoder.decode("");
            String error = String.valueOf(e);
            // Builder capacity is the error text length plus 50 for the fixed prefix.
            Log.w(tag, new StringBuilder(String.valueOf(error).length() + 50).append(StringDecoder.decode("")).append(error).toString());
            return measurementBridge;
        }
        return measurementBridge;
    }

    public final void a(@NonNull Context context, @NonNull ExecutorService executor, @Nullable FirebaseCrash.a_2 crashHandler) {
        this.a.registerOnMeasurementEventListener(new gp(context, executor, crashHandler));
    }

    public final void a(boolean fatal, long timestamp) {
        Bundle bundle = new Bundle();
        // The flag is stored as int 1 for true and 0 for false under the same key.
        if (fatal) {
            bundle.putInt(StringDecoder.decode(""), 1);
        } else {
            bundle.putInt(StringDecoder.decode(""), 0);
        }
        bundle.putLong(StringDecoder.decode(""), timestamp);
        // Sent through logEventInternal, with the timestamp under its own key in the same bundle.
        this.a.logEventInternal(StringDecoder.decode(""), StringDecoder.decode(""), bundle);
    }
}
