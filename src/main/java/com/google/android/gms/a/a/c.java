/*
 * Reads typed settings from a private SharedPreferences file of the context returned by s.c.
 * Whenever that file is unavailable or a read throws, the caller's default is returned. A
 * construction failure leaves the preferences null, so each getter then falls back to its default
 * instead of failing.
 */
package com.google.android.gms.a.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.common.s;

import strings.StringDecoder;

public final class c {
    private SharedPreferences a;

    public c(Context context) {
        try {
            Context servicesContext = s.c(context);
            // A null context leaves the field null, which the getters treat the same as a load
            // failure.
            this.a = servicesContext == null ? null : servicesContext.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        } catch (Throwable e) {
            Log.w(StringDecoder.decode(""), StringDecoder.decode(""), e);
            this.a = null;
        }
    }

    final float a(String key, float defaultFloat) {
        try {
            if (this.a != null) {
                return this.a.getFloat(key, defaultFloat);
            }
            return defaultFloat;
        } catch (Throwable e) {
            Log.w(StringDecoder.decode(""), StringDecoder.decode(""), e);
            return defaultFloat;
        }
    }

    final String a(String key, String defaultString) {
        try {
            if (this.a != null) {
                return this.a.getString(key, defaultString);
            }
            return defaultString;
        } catch (Throwable e) {
            Log.w(StringDecoder.decode(""), StringDecoder.decode(""), e);
            return defaultString;
        }
    }

    public final boolean a(String key, boolean defaultBoolean) {
        try {
            if (this.a != null) {
                return this.a.getBoolean(key, defaultBoolean);
            }
            return defaultBoolean;
        } catch (Throwable e) {
            Log.w(StringDecoder.decode(""), StringDecoder.decode(""), e);
            return defaultBoolean;
        }
    }
}
