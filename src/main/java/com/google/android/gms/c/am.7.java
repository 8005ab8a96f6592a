package com.google.android.gms.c;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.support.annotation.WorkerThread;

import strings.StringDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class am extends dj {
    public final List<aj> a(String appId, String[] propertyNames) {
        c();
        Q();
        List<aj> conditionalProperties = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = A().query(
                    StringDecoder.decode(""), new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")}, appId, propertyNames, null, null, StringDecoder.decode(""), StringDecoder.decode(""));
            if (cursor.moveToFirst()) {
                do {
                    if (conditionalProperties.size() >= 1000) {
                        t().y().a(StringDecoder.decode(""), Integer.valueOf(1000));
                        break;
                    }

                    String appId2 = cursor.getString(0);
                    String origin = cursor.getString(1);
                    String name = cursor.getString(2);
                    Object value = a(cursor, 3);
                    boolean active = cursor.getInt(4) != 0;
                    String triggerEventName = cursor.getString(5);
                    long triggerTimeout = cursor.getLong(6);
                    ay triggerEvent = p().a(cursor.getBlob(7), ay.CREATOR);
                    long timeToLive = cursor.getLong(8);
                    ay timedOutEvent = p().a(cursor.getBlob(9), ay.CREATOR);
                    long creationTimestamp = cursor.getLong(10);
                    long timestamp = cursor.getLong(11);
                    ay expiredEvent = p().a(cursor.getBlob(12), ay.CREATOR);
                    fl eventValue = new fl(name, creationTimestamp, value, origin);
                    conditionalProperties.add(new aj(appId2, origin, eventValue, timeToLive, active, triggerEventName, triggerEvent, triggerTimeout, timedOutEvent, timestamp, expiredEvent));
                } while (cursor.moveToNext());
            }
            return conditionalProperties;
        }

        catch (SQLiteException e) {
            t().y().a(StringDecoder.decode(""), e);
            List<aj> emptyList = Collections.emptyList();
            return emptyList;
        }

        finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    @WorkerThread
    public final void a(final af appMetadata) {
        com.google.android.gms.common.internal.y.a(appMetadata);
        c();
        Q();
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), appMetadata.b());
        values.put(StringDecoder.decode(""), appMetadata.c());
        values.put(StringDecoder.decode(""), appMetadata.d());
        values.put(StringDecoder.decode(""), appMetadata.e());
        values.put(StringDecoder.decode(""), Long.valueOf(appMetadata.o()));
        values.put(StringDecoder.decode(""), Long.valueOf(appMetadata.g()));
        values.put(StringDecoder.decode(""), Long.valueOf(appMetadata.h()));
        values.put(StringDecoder.decode(""), appMetadata.i());
        values.put(StringDecoder.decode(""), appMetadata.k());
        values.put(StringDecoder.decode(""), Long.valueOf(appMetadata.l()));
        values.put(StringDecoder.decode(""), Long.valueOf(appMetadata.m()));
        values.put(StringDecoder.decode(""), Boolean.valueOf(appMetadata.n()));
        values.put(StringDecoder.decode(""), Long.valueOf(appMetadata.s()));
        values.put(StringDecoder.decode(""), Long.valueOf(appMetadata.t()));
        values.put(StringDecoder.decode(""), Long.valueOf(appMetadata.u()));
        values.put(StringDecoder.decode(""), Long.valueOf(appMetadata.v()));
        values.put(StringDecoder.decode(""), Long.valueOf(appMetadata.p()));
        values.put(StringDecoder.decode(""), Long.valueOf(appMetadata.q()));
        values.put(StringDecoder.decode(""), Long.valueOf(appMetadata.j()));
        values.put(StringDecoder.decode(""), appMetadata.f());
        values.put(StringDecoder.decode(""), Long.valueOf(appMetadata.x()));
        values.put(StringDecoder.decode(""), Long.valueOf(appMetadata.w()));
        values.put(StringDecoder.decode(""), appMetadata.y());
        values.put(StringDecoder.decode(""), Long.valueOf(appMetadata.A()));
        values.put(StringDecoder.decode(""), Boolean.valueOf(appMetadata.B()));
        try {
            SQLiteDatabase database = A();
            // Insert (5 = CONFLICT_REPLACE) only when no row was updated
            if (database.update(StringDecoder.decode(""), values, StringDecoder.decode(""), new String[]{appMetadata.b()}) == 0 && database.insertWithOnConflict(StringDecoder.decode(""), null, values, 5) == -1) {
                t().y().a(StringDecoder.decode(""), bk.a(appMetadata.b()));
            }
        } catch (SQLiteException e) {
            t().y().a(StringDecoder.decode(""), bk.a(appMetadata.b()), e);
        }
    }

    @WorkerThread
    public final void a(au userAttribute) {
        Long l = null;
        com.google.android.gms.common.internal.y.a(userAttribute);
        c();
        Q();
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), userAttribute.a);
        values.put(StringDecoder.decode(""), userAttribute.b);
        values.put(StringDecoder.decode(""), Long.valueOf(userAttribute.c));
        values.put(StringDecoder.decode(""), Long.valueOf(userAttribute.d));
        values.put(StringDecoder.decode(""), Long.valueOf(userAttribute.e));
        values.put(StringDecoder.decode(""), Long.valueOf(userAttribute.f));
        values.put(StringDecoder.decode(""), userAttribute.g);
        values.put(StringDecoder.decode(""), userAttribute.h);
        if (userAttribute.i != null && userAttribute.i.booleanValue()) {
            l = Long.valueOf(1);
        }
        values.put(StringDecoder.decode(""), l);
        try {
            if (A().insertWithOnConflict(StringDecoder.decode(""), null, values, 5) == -1) {
                t().y().a(StringDecoder.decode(""), bk.a(userAttribute.a));
            }
        } catch (SQLiteException e) {
            t().y().a(StringDecoder.decode(""), bk.a(userAttribute.a), e);
        }
    }
}
