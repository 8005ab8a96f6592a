package com.google.android.gms.c;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.support.annotation.WorkerThread;
import android.support.v4.util.ArrayMap;

import decoder.StringDecoder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class am extends dj {
    final fi h = new fi(k());
    private final ap g;

    final Map<Integer, gd> e(String appId) {
        Q();
        c();
        com.google.android.gms.common.internal.y.a(appId);
        SQLiteDatabase database = A();
        Cursor cursor = null;
        try {
            cursor = database.query(StringDecoder.decode(""), new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, StringDecoder.decode(""), new String[]{appId}, null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            Map<Integer, gd> result = new ArrayMap<>();
            do {
                int i = cursor.getInt(0);
                byte[] blob = cursor.getBlob(1);
                gv protoReader = gv.a(blob, 0, blob.length);
                gd message = new gd();
                try {
                    message.a(protoReader);
                } catch (IOException e) {
                    t().y().a(StringDecoder.decode(""), bk.a(appId), Integer.valueOf(i), e);
                    continue;
                }
                result.put(i, message);
            } while (cursor.moveToNext());
            return result;
        } catch (SQLiteException e) {
            t().y().a(StringDecoder.decode(""), bk.a(appId), e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final long f(String appId) {
        com.google.android.gms.common.internal.y.a(appId);
        return a(StringDecoder.decode(""), new String[]{appId}, 0L);
    }

    final Map<Integer, List<fq>> f(String appId, String name) {
        Q();
        c();
        com.google.android.gms.common.internal.y.a(appId);
        com.google.android.gms.common.internal.y.a(name);
        Map<Integer, List<fq>> result = new ArrayMap<>();
        SQLiteDatabase database = A();
        Cursor cursor = null;
        try {
            cursor = database.query(StringDecoder.decode(""), new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, StringDecoder.decode(""), new String[]{appId, name}, null, null, null);
            if (!cursor.moveToFirst()) {
                return Collections.emptyMap();
            }
            do {
                byte[] blob = cursor.getBlob(1);
                gv protoReader = gv.a(blob, 0, blob.length);
                he filter = new fq();
                try {
                    filter.a(protoReader);
                } catch (IOException e) {
                    t().y().a(StringDecoder.decode(""), bk.a(appId), e);
                    continue;
                }
                int i = cursor.getInt(0);
                List list = result.get(i);
                if (list == null) {
                    list = new ArrayList<>();
                    result.put(i, list);
                }
                list.add(filter);
            } while (cursor.moveToNext());
            return result;
        } catch (SQLiteException e) {
            t().y().a(StringDecoder.decode(""), bk.a(appId), e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    final Map<Integer, List<ft>> g(String appId, String tagName) {
        Q();
        c();
        com.google.android.gms.common.internal.y.a(appId);
        com.google.android.gms.common.internal.y.a(tagName);
        Map<Integer, List<ft>> result = new ArrayMap<>();
        SQLiteDatabase database = A();
        Cursor cursor = null;
        try {
            cursor = database.query(StringDecoder.decode(""), new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, StringDecoder.decode(""), new String[]{appId, tagName}, null, null, null);
            if (!cursor.moveToFirst()) {
                return Collections.emptyMap();
            }
            do {
                byte[] blob = cursor.getBlob(1);
                gv protoReader = gv.a(blob, 0, blob.length);
                he valueFilter = new ft();
                try {
                    valueFilter.a(protoReader);
                } catch (IOException e) {
                    t().y().a(StringDecoder.decode(""), bk.a(appId), e);
                    continue;
                }
                int i = cursor.getInt(0);
                List list = result.get(i);
                if (list == null) {
                    list = new ArrayList<>();
                    result.put(i, list);
                }
                list.add(valueFilter);
            } while (cursor.moveToNext());
            return result;
        } catch (SQLiteException e) {
            t().y().a(StringDecoder.decode(""), bk.a(appId), e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // Increments the given counter column for the app and returns its previous value.
    @WorkerThread
    protected final long h(String appId, String tagName) {
        com.google.android.gms.common.internal.y.a(appId);
        com.google.android.gms.common.internal.y.a(tagName);
        c();
        Q();
        SQLiteDatabase database = A();
        database.beginTransaction();
        try {
            long j;
            ContentValues contentValues;
            try {
                j = a(new StringBuilder(String.valueOf(tagName).length() + 32)
                        .append(StringDecoder.decode(""))
                        .append(tagName)
                        .append(StringDecoder.decode("")).toString(), new String[]{appId}, -1L);
                if (j == -1L) {
                    contentValues = new ContentValues();
                    contentValues.put(StringDecoder.decode(""), appId);
                    contentValues.put(StringDecoder.decode(""), Integer.valueOf(0));
                    contentValues.put(StringDecoder.decode(""), Integer.valueOf(0));
                    if (database.insertWithOnConflict(StringDecoder.decode(""), null, contentValues, 5) == -1L) {
                        t().y().a(StringDecoder.decode(""), bk.a(appId), tagName);
                        return -1L;
                    }
                    j = 0L;
                }
            } catch (SQLiteException e) {
                t().y().a(StringDecoder.decode(""), bk.a(appId), tagName, e);
                return 0L;
            }
            try {
                contentValues = new ContentValues();
                contentValues.put(StringDecoder.decode(""), appId);
                contentValues.put(tagName, Long.valueOf(j + 1L));
                if (database.update(StringDecoder.decode(""), contentValues, StringDecoder.decode(""), new String[]{appId}) == 0L) {
                    t().y().a(StringDecoder.decode(""), bk.a(appId), tagName);
                    return -1L;
                }
                database.setTransactionSuccessful();
                return j;
            } catch (SQLiteException e) {
                t().y().a(StringDecoder.decode(""), bk.a(appId), tagName, e);
                return j;
            }
        } finally {
            database.endTransaction();
        }
    }

    @Override
    protected final boolean w() {
        return false;
    }

    @WorkerThread
    public final void x() {
        Q();
        A().beginTransaction();
    }

    @WorkerThread
    public final void y() {
        Q();
        A().setTransactionSuccessful();
    }

    @WorkerThread
    public final void z() {
        Q();
        A().endTransaction();
    }
}
