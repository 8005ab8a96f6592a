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
            Context c = s.c(context);
            this.a = c == null ? null : c.getSharedPreferences(StringDecoder.decode(""), 0);
        } catch (Throwable th) {
            Log.w(StringDecoder.decode(""), StringDecoder.decode(""), th);
            this.a = null;
        }
    }

    final float a(String key, float defaultFloat) {
        try {
            if (this.a != null) {
                return this.a.getFloat(key, defaultFloat);
            }
            return defaultFloat;
        } catch (Throwable th) {
            Log.w(StringDecoder.decode(""), StringDecoder.decode(""), th);
            return defaultFloat;
        }
    }

    final String a(String key, String defaultString) {
        try {
            if (this.a != null) {
                return this.a.getString(key, defaultString);
            }
            return defaultString;
        } catch (Throwable th) {
            Log.w(StringDecoder.decode(""), StringDecoder.decode(""), th);
            return defaultString;
        }
    }

    public final boolean a(String key, boolean defaultBoolean) {
        try {
            if (this.a != null) {
                return this.a.getBoolean(key, defaultBoolean);
            }
            return defaultBoolean;
        } catch (Throwable th) {
            Log.w(StringDecoder.decode(""), StringDecoder.decode(""), th);
            return defaultBoolean;
        }
    }
}
