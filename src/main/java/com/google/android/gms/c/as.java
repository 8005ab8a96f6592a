/*
 * Tracks device details for the measurement controller: whether a package named by a decoded
 * string is installed, cached after the first check. It also captures the time-zone offset and the
 * locale tag in w() during initialization. x() and y() call Q() before returning the values that
 * w() stored.
 */
package com.google.android.gms.c;

import android.content.Context;
import android.content.pm.PackageManager;

import strings.StringDecoder;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class as extends dj {
    private Boolean c;
    private long a;
    private String b;

    as(ck measurementController) {
        super(measurementController);
    }

    public final boolean a(Context context) {
        // The cache is set to false before the lookup, so a missing package manager or a
        // NameNotFoundException leaves it false and the lookup is not retried.
        if (this.c == null) {
            this.c = false;

            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    packageManager.getPackageInfo(StringDecoder.decode(""), PackageManager.GET_META_DATA);
                    this.c = true;
                }
            } catch (PackageManager.NameNotFoundException e) {

            }
        }

        return this.c;
    }

    @Override
    protected final boolean w() {
        Calendar calendar = Calendar.getInstance();
        // ZONE_OFFSET plus DST_OFFSET is the current offset from UTC in milliseconds. For example,
        // 3,600,000 + 3,600,000 converts to 120 minutes, and partial minutes are truncated.
        long offsetMillis = (long) (calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET));
        this.a = TimeUnit.MINUTES.convert(offsetMillis, TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String country = locale.getCountry().toLowerCase(Locale.ENGLISH);
        // Both parts are lowercased with Locale.ENGLISH, so the result does not depend on the
        // device locale's case rules. The builder is sized for both parts plus one character.
        this.b = (new StringBuilder(language.length() + 1 + country.length())).append(language).append(StringDecoder.decode("")).append(country).toString();
        return false;
    }

    public final long x() {
        this.Q();
        return this.a;
    }

    public final String y() {
        this.Q();
        return this.b;
    }
}
