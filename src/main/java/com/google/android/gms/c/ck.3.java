package com.google.android.gms.c;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.firebase.analytics.FirebaseAnalytics;

import strings.StringDecoder;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ck {
    private static volatile ck a;
    private boolean L;
    private boolean z = false;
    private final Context b;
    private long J;
    private final com.google.android.gms.common.util.c p;
    private final al c;
    private final bv d;
    private final bo o;
    private final ea q;
    private final AppMeasurement i;
    private final FirebaseAnalytics j;
    private final fd g;
    private final ce h;
    private final cf f;

    private final boolean a(String appId, long maxRowId) {
        try {
            q().x();
            try {
                a_2 batch = new a_2();
                am store = q();
                String rowAppId = null;
                long lastRowId = J;
                com.google.android.gms.common.internal.y.a(batch);
                store.c();
                store.Q();
                Cursor cursor = null;
                try {
                    SQLiteDatabase database = store.A();
                    String groupKey;
                    read: {
                        if (TextUtils.isEmpty(null)) {
                            String[] args = lastRowId != -1L
                                    ? new String[]{String.valueOf(lastRowId), String.valueOf(maxRowId)}
                                    : new String[]{String.valueOf(maxRowId)};
                            String rowFilter;
                            if (lastRowId != -1L) {
                                rowFilter = StringDecoder.decode("");
                            } else {
                                rowFilter = StringDecoder.decode("");
                            }
                            int capacity = String.valueOf(rowFilter).length() + 148;
                            cursor = database.rawQuery(new StringBuilder(capacity)
                                    .append(StringDecoder.decode(""))
                                    .append(rowFilter)
                                    .append(StringDecoder.decode(""))
                                    .toString(), args);
                            if (!cursor.moveToFirst()) {
                                break read;
                            }
                            rowAppId = cursor.getString(0);
                            groupKey = cursor.getString(1);
                            cursor.close();
                        } else {
                            String[] args = lastRowId != -1L ? new String[]{null, String.valueOf(lastRowId)}
                                    : new String[]{null};
                            String rowFilter;
                            if (lastRowId != -1L) {
                                rowFilter = StringDecoder.decode("");
                            } else {
                                rowFilter = StringDecoder.decode("");
                            }
                            int capacity = String.valueOf(rowFilter).length() + 84;
                            cursor = database.rawQuery(new StringBuilder(capacity)
                                    .append(StringDecoder.decode(""))
                                    .append(rowFilter)
                                    .append(StringDecoder.decode(""))
                                    .toString(), args);
                            if (!cursor.moveToFirst()) {
                                break read;
                            }
                            groupKey = cursor.getString(0);
                            cursor.close();
                            rowAppId = null;
                        }

                        cursor = database.query(StringDecoder.decode(""),
                                new String[]{StringDecoder.decode("")},
                                StringDecoder.decode(""),
                                new String[]{rowAppId, groupKey}, null, null,
                                StringDecoder.decode(""),
                                StringDecoder.decode(""));
                        if (!cursor.moveToFirst()) {
                            store.t().y().a(StringDecoder.decode(""), bk.a(rowAppId));
                            break read;
                        }
                        byte[] blob = cursor.getBlob(0);
                        gv input = gv.a(blob, 0, blob.length);
                        gc parsedBundle = new gc();
                        try {
                            parsedBundle.a(input);
                        } catch (IOException e) {
                            store.t().y().a(StringDecoder.decode(""),
                                    bk.a(rowAppId), e);
                            break read;
                        }
                        if (cursor.moveToNext()) {
                            store.t().A().a(StringDecoder.decode(""),
                                    bk.a(rowAppId));
                        }
                        cursor.close();
                        batch.a(parsedBundle);

                        String selection;
                        String[] selectionArgs;
                        if (lastRowId != -1L) {
                            selection = StringDecoder.decode("");
                            selectionArgs = new String[]{rowAppId, groupKey, String.valueOf(lastRowId)};
                        } else {
                            selection = StringDecoder.decode("");
                            selectionArgs = new String[]{rowAppId, groupKey};
                        }
                        cursor = database.query(StringDecoder.decode(""),
                                new String[]{StringDecoder.decode(""),
                                StringDecoder.decode(""),
                                StringDecoder.decode(""),
                                StringDecoder.decode("")}, selection, selectionArgs, null, null,
                                StringDecoder.decode(""), null);
                        if (!cursor.moveToFirst()) {
                            store.t().A().a(StringDecoder.decode(""), bk.a(rowAppId));
                            break read;
                        }
                        do {
                            long rowId = cursor.getLong(0);
                            byte[] data = cursor.getBlob(3);
                            gv eventInput = gv.a(data, 0, data.length);
                            fz event = new fz();
                            try {
                                event.a(eventInput);
                            } catch (IOException e) {
                                // Unreadable rows are logged and skipped
                                store.t().y().a(StringDecoder.decode(""),
                                        bk.a(rowAppId), e);
                                continue;
                            }
                            event.b = cursor.getString(1);
                            event.c = cursor.getLong(2);
                            if (!batch.a(rowId, event)) {
                                break read;
                            }
                        } while (cursor.moveToNext());
                    }
                } catch (SQLiteException e) {
                    store.t().y().a(StringDecoder.decode(""), bk.a(rowAppId), e);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                if (batch.c != null && !batch.c.isEmpty()) {
                    boolean belowLimit = false;
                    gc bundle = batch.a;
                    bundle.b = new fz[batch.c.size()];
                    int kept = 0;
                    for (int index = 0; index < batch.c.size(); index++) {
                        if (j().b(batch.a.o, batch.c.get(index).b)) {
                            f().A().a(StringDecoder.decode(""),
                                    bk.a(batch.a.o), p().a(batch.c.get(index).b));
                            if (!o().l(batch.a.o) && !o().m(batch.a.o)
                                    && !StringDecoder.decode("").equals(batch.c.get(index).b)) {
                                o().a(batch.a.o, 11, StringDecoder.decode(""), batch.c.get(index).b, 0);
                            }
                        } else {
                            boolean flagged = j().c(batch.a.o, batch.c.get(index).b);
                            boolean tagged = flagged;
                            if (!tagged) {
                                o();
                                tagged = fo.n(batch.c.get(index).b);
                            }
                            if (tagged) {
                                boolean hasFirstMarker = false;
                                boolean hasSecondMarker = false;
                                if (batch.c.get(index).a == null) {
                                    batch.c.get(index).a = new ga[0];
                                }
                                for (ga param : batch.c.get(index).a) {
                                    if (StringDecoder.decode("").equals(param.a)) {
                                        param.c = 1L;
                                        hasFirstMarker = true;
                                    } else if (StringDecoder.decode("").equals(param.a)) {
                                        param.c = 1L;
                                        hasSecondMarker = true;
                                    }
                                }
                                if (!hasFirstMarker && flagged) {
                                    f().E().a(StringDecoder.decode(""),
                                            p().a(batch.c.get(index).b));
                                    ga[] params = Arrays.copyOf(batch.c.get(index).a, batch.c.get(index).a.length + 1);
                                    ga marker = new ga();
                                    marker.a = StringDecoder.decode("");
                                    marker.c = 1L;
                                    params[params.length - 1] = marker;
                                    batch.c.get(index).a = params;
                                }
                                if (!hasSecondMarker) {
                                    f().E().a(StringDecoder.decode(""),
                                            p().a(batch.c.get(index).b));
                                    ga[] params = Arrays.copyOf(batch.c.get(index).a, batch.c.get(index).a.length + 1);
                                    ga marker = new ga();
                                    marker.a = StringDecoder.decode("");
                                    marker.c = 1L;
                                    params[params.length - 1] = marker;
                                    batch.c.get(index).a = params;
                                }
                                if (q().a(L(), batch.a.o, false, false, false, false, true).e > c.a(batch.a.o)) {
                                    // Over the limit: drop the first matching parameter
                                    fz event = batch.c.get(index);
                                    for (int position = 0; position < event.a.length; position++) {
                                        if (StringDecoder.decode("").equals(event.a[position].a)) {
                                            ga[] remaining = new ga[event.a.length - 1];
                                            if (position > 0) {
                                                System.arraycopy(event.a, 0, remaining, 0, position);
                                            }
                                            if (position < remaining.length) {
                                                System.arraycopy(event.a, position + 1, remaining, position, remaining.length - position);
                                            }
                                            event.a = remaining;
                                            break;
                                        }
                                    }
                                } else {
                                    belowLimit = true;
                                }
                                if (fo.a(batch.c.get(index).b) && flagged && q()
                                        .a(L(), batch.a.o, false, false, true, false, false).c > c.b(batch.a.o, ba.p)) {
                                    f().A().a(StringDecoder.decode(""),
                                            bk.a(batch.a.o));
                                    fz event = batch.c.get(index);
                                    boolean hasOtherMarker = false;
                                    ga found = null;
                                    for (ga param : event.a) {
                                        if (StringDecoder.decode("").equals(param.a)) {
                                            found = param;
                                        } else if (StringDecoder.decode("").equals(param.a)) {
                                            hasOtherMarker = true;
                                        }
                                    }
                                    if (hasOtherMarker && found != null) {
                                        event.a = com.google.android.gms.common.util.a_2.a(event.a, new ga[]{found});
                                    } else if (found != null) {
                                        found.a = StringDecoder.decode("");
                                        found.c = 10L;
                                    } else {
                                        f().y().a(StringDecoder.decode(""),
                                                bk.a(batch.a.o));
                                    }
                                }
                            }
                            bundle.b[kept] = batch.c.get(index);
                            kept++;
                        }
                    }
                    if (kept < batch.c.size()) {
                        bundle.b = Arrays.copyOf(bundle.b, kept);
                    }
                    bundle.A = a(batch.a.o, batch.a.c, bundle.b);
                    if (ba.b.b().booleanValue()) {
                        di config = c;
                        String sampledAppId = batch.a.o;
                        if (StringDecoder.decode("")
                                .equals(config.q()
                                .a(sampledAppId,
                                StringDecoder.decode("")))) {
                            // Keeps a random sample of events according to each event's rate
                            Map<String, au> statsByName = new HashMap<>();
                            fz[] sampled = new fz[bundle.b.length];
                            int count = 0;
                            SecureRandom random = o().z();
                            for (fz event : bundle.b) {
                                if (event.b.equals(StringDecoder.decode(""))) {
                                    o();
                                    String name = (String) fo.a(event, StringDecoder.decode(""));
                                    au stats = statsByName.get(name);
                                    if (stats == null) {
                                        stats = q().a(batch.a.o, name);
                                        statsByName.put(name, stats);
                                    }
                                    if (stats.g == null) {
                                        if (stats.h > 1L) {
                                            o();
                                            event.a = fo.a(event.a, StringDecoder.decode(""), stats.h);
                                        }
                                        if (stats.i != null && stats.i) {
                                            o();
                                            event.a = fo.a(event.a, StringDecoder.decode(""),
                                                    Long.valueOf(1L));
                                        }
                                        sampled[count] = event;
                                        count++;
                                    }
                                } else {
                                    int rate;
                                    if (!a(event, StringDecoder.decode(""), Long.valueOf(1L))) {
                                        rate = j().d(batch.a.o, event.b);
                                    } else {
                                        rate = 1;
                                    }
                                    if (rate <= 0) {
                                        f().A().a(StringDecoder.decode(""),
                                                event.b, Integer.valueOf(rate));
                                        sampled[count] = event;
                                        count++;
                                    } else {
                                        au stats = statsByName.get(event.b);
                                        if (stats == null) {
                                            stats = q().a(batch.a.o, event.b);
                                            if (stats == null) {
                                                f().A().a(StringDecoder.decode(""),
                                                        batch.a.o, event.b);
                                                stats = new au(batch.a.o, event.b, 1L, 1L, event.c, 0L, null, null, null);
                                            }
                                        }
                                        o();
                                        Long markerValue = (Long) fo.a(event, StringDecoder.decode(""));
                                        boolean hasMarker = markerValue != null;
                                        if (rate == 1) {
                                            sampled[count] = event;
                                            count++;
                                            if (hasMarker && (stats.g != null || stats.h != null || stats.i != null)) {
                                                au cleared = stats.a(null, null, null);
                                                statsByName.put(event.b, cleared);
                                            }
                                        } else if (random.nextInt(rate) == 0) {
                                            o();
                                            event.a = fo.a(event.a, StringDecoder.decode(""),
                                                    Long.valueOf(rate));
                                            sampled[count] = event;
                                            count++;
                                            if (hasMarker) {
                                                stats = stats.a(null, Long.valueOf(rate), null);
                                            }
                                            statsByName.put(event.b, stats.b(event.c));
                                        } else {
                                            long lastTime = stats.f;
                                            // At least one day since the last kept event
                                            if (Math.abs(event.c.longValue() - lastTime) >= 86400000L) {
                                                o();
                                                event.a = fo.a(event.a, StringDecoder.decode(""),
                                                        Long.valueOf(1L));
                                                o();
                                                event.a = fo.a(event.a, StringDecoder.decode(""),
                                                        Long.valueOf(rate));
                                                sampled[count] = event;
                                                count++;
                                                if (hasMarker) {
                                                    stats = stats.a(null, Long.valueOf(rate), Boolean.valueOf(true));
                                                }
                                                statsByName.put(event.b, stats.b(event.c));
                                            } else if (hasMarker) {
                                                statsByName.put(event.b, stats.a(markerValue, null, null));
                                            }
                                        }
                                    }
                                }
                            }
                            if (count < bundle.b.length) {
                                bundle.b = Arrays.copyOf(sampled, count);
                            }
                            for (Map.Entry<String, au> entry : statsByName.entrySet()) {
                                q().a(entry.getValue());
                            }
                        }
                    }
                    bundle.e = Long.MAX_VALUE;
                    bundle.f = Long.MIN_VALUE;
                    for (int index = 0; index < bundle.b.length; index++) {
                        fz event = bundle.b[index];
                        if (event.c < bundle.e) {
                            bundle.e = event.c;
                        }
                        if (event.c > bundle.f) {
                            bundle.f = event.c;
                        }
                    }
                    String bundleAppId = batch.a.o;
                    af app = q().b(bundleAppId);
                    if (app == null) {
                        f().y().a(StringDecoder.decode(""),
                                bk.a(batch.a.o));
                    } else if (bundle.b.length > 0) {
                        long time = app.h();
                        bundle.h = time != 0L ? Long.valueOf(time) : null;
                        long otherTime = app.g();
                        if (otherTime != 0L) {
                            time = otherTime;
                        }
                        bundle.g = time != 0L ? Long.valueOf(time) : null;
                        app.r();
                        bundle.w = (int) app.o();
                        app.a(bundle.e.longValue());
                        app.b(bundle.f.longValue());
                        bundle.x = app.z();
                        q().a(app);
                    }
                    if (bundle.b.length > 0) {
                        fw remoteConfig = j().a(batch.a.o);
                        if (remoteConfig != null && remoteConfig.a != null) {
                            bundle.E = remoteConfig.a;
                        } else if (TextUtils.isEmpty(batch.a.y)) {
                            bundle.E = -1L;
                        } else {
                            f().A().a(StringDecoder.decode(""),
                                    bk.a(batch.a.o));
                        }
                        q().a(bundle, belowLimit);
                    }
                    q().a(batch.b);
                    am cleanupStore = q();
                    SQLiteDatabase database = cleanupStore.A();
                    try {
                        database.execSQL(StringDecoder.decode(""),
                                new String[]{bundleAppId, bundleAppId});
                    } catch (SQLiteException e) {
                        cleanupStore.t().y()
                                .a(StringDecoder.decode(""),
                                bk.a(bundleAppId), e);
                    }
                    q().y();
                    return true;
                }
                q().y();
                return false;
            } finally {
                q().z();
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
