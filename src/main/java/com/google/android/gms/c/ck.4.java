package com.google.android.gms.c;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteException;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import com.google.android.gms.measurement.AppMeasurement;

import strings.StringDecoder;
import java.util.Locale;

public class ck {

    private static volatile ck a;
    private boolean z = false;
    private final Context b;
    private final com.google.android.gms.common.util.c p;
    private final al c;
    private final bv d;
    private final bo o;
    private final ea q;
    private final AppMeasurement i;
    private final cf f;

    private final boolean a(String appId, ay event) {
        long amount;
        String paramValue = event.b.d(StringDecoder.decode(""));
        if (StringDecoder.decode("").equals(event.a)) {
            // scaled to millionths; the result has to fit in a long
            double d = event.b.c(StringDecoder.decode("")) * 1000000.0d;
            if (d == 0.0d) {
                d = ((double) event.b.b(StringDecoder.decode("")).longValue()) * 1000000.0d;
            }
            if (!(d <= 9.223372036854776E18d) || !(d >= -9.223372036854776E18d)) {
                f().A().a(StringDecoder.decode(""), bk.a(appId), Double.valueOf(d));
                return false;
            }
            amount = Math.round(d);
        } else {
            amount = event.b.b(StringDecoder.decode(""));
        }
        if (TextUtils.isEmpty(paramValue)) {
            return true;
        }
        String upperValue = paramValue.toUpperCase(Locale.US);
        if (upperValue.matches(StringDecoder.decode(""))) {
            fn property;
            String prefix = String.valueOf(StringDecoder.decode(""));
            upperValue = String.valueOf(upperValue);
            String propertyName = upperValue.length() != 0 ? prefix.concat(upperValue) : new String(prefix);
            fn existing = q().c(appId, propertyName);
            if (existing == null || !(existing.e instanceof Long)) {
                am database = this.q();
                int limit = this.c.b(appId, ba.G) - 1;
                com.google.android.gms.common.internal.y.a(appId);
                database.c();
                database.Q();
                try {
                    database.A().execSQL(StringDecoder.decode(""), new String[]{appId, appId, String.valueOf(limit)});
                } catch (SQLiteException sqliteException) {
                    database.t().y().a(StringDecoder.decode(""), bk.a(appId), sqliteException);
                }
                property = new fn(appId, event.c, propertyName, this.p.a(), amount);
            } else {
                amount += ((Long) existing.e).longValue();
                property = new fn(appId, event.c, propertyName, this.p.a(), amount);
            }
            if (!q().a(property)) {
                f().y().a(StringDecoder.decode(""), bk.a(appId), p().c(property.c), property.e);
                o().a(appId, 9, null, null, 0);
            }
        }
        return true;
    }

    private final fy[] a(String appId, ge[] samples, fz[] definitions) {
        com.google.android.gms.common.internal.y.a(appId);
        return z().a(appId, definitions, samples);
    }

    @WorkerThread
    private final ag b(String appId) {
        ag appInfo = null;
        af appMetadata = q().b(appId);
        if (appMetadata == null || TextUtils.isEmpty(appMetadata.i())) {
            f().D().a(StringDecoder.decode(""), appId);
        } else {
            try {
                String installedVersion = n.a(this.b).b(appId, 0).versionName;
                if (appMetadata.i() != null && !appMetadata.i().equals(installedVersion)) {
                    f().A().a(StringDecoder.decode(""), bk.a(appId));
                    return null;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // package not found: go on with the stored values
            }
            appInfo = new ag(appId, appMetadata.d(), appMetadata.i(), appMetadata.j(), appMetadata.k(), appMetadata.l(), appMetadata.m(), null, appMetadata.n(), false, appMetadata.f(), appMetadata.A(), 0L, 0, appMetadata.B());
        }
        return appInfo;
    }
}
