package com.google.android.gms.c;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.support.annotation.WorkerThread;

import com.google.android.gms.common.internal.y;
import strings.StringDecoder;
import java.io.IOException;

final class am extends dj {

    /**
     * Inserts or replaces a user property row, unless the per-app limit of 25 rows
     * would be exceeded by a new property.
     * @param record the user property to store
     * @return false if the limit was reached, true otherwise
     */
    @WorkerThread
    public final boolean a(fn record) {
        boolean flag = false;
        ContentValues contentvalues;
        y.a(record);
        c();
        Q();

        if (c(record.a, record.c) != null);
        else
        if (fo.a(record.c))
        {
            if (b(StringDecoder.decode(""), new String[] {
                    record.a
                }) >= 25L)
            {
                return false;
            }
        } else
        if (b(StringDecoder.decode(""), new String[] {
                record.a, record.b
            }) >= 25L)
        {
            return false;
        }
        contentvalues = new ContentValues();
        contentvalues.put(StringDecoder.decode(""), record.a);
        contentvalues.put(StringDecoder.decode(""), record.b);
        contentvalues.put(StringDecoder.decode(""), record.c);
        contentvalues.put(StringDecoder.decode(""), Long.valueOf(record.d));
        a(contentvalues, StringDecoder.decode(""), record.e);
        try
        {
            if (A().insertWithOnConflict(StringDecoder.decode(""), null, contentvalues, 5) == -1L)
            {
                t().y().a(StringDecoder.decode(""), bk.a(record.a));
            }
        }
        catch (SQLiteException sqliteexception)
        {
            t().y().a(StringDecoder.decode(""), bk.a(record.a), sqliteexception);
        }
        flag = true;
        return flag;
    }

    /**
     * Serializes and compresses an upload record and inserts it as a new row.
     *
     * @param uploadRecord the record to store
     * @param shouldCreate flag stored with the row as 1 or 0
     * @return true if the row was inserted
     */
    @WorkerThread
    public final boolean a(gc uploadRecord, boolean shouldCreate) {

        c();
        Q();
        y.a(uploadRecord);
        y.a(uploadRecord.o);
        y.a(uploadRecord.f);
        D();
        long now = k().a();
        if (uploadRecord.f < now - al.y() || uploadRecord.f > al.y() + now) {
            t().A().a(StringDecoder.decode(""), bk.a(uploadRecord.o), Long.valueOf(now), uploadRecord.f);
        }
        byte bytes[];
        SQLiteDatabase sqlite;
        ContentValues contentValues = new ContentValues();
        try {
            byte serialized[] = new byte[uploadRecord.f()];
            gw writer = gw.a(serialized, 0, serialized.length);
            uploadRecord.a(writer);
            writer.a();
            bytes = p().a(serialized);
        } catch (IOException ioexception) {
            t().y().a(StringDecoder.decode(""), bk.a(uploadRecord.o), ioexception);
            return false;
        }

        t().E().a(StringDecoder.decode(""), Integer.valueOf(bytes.length));
        contentValues.put(StringDecoder.decode(""), uploadRecord.o);
        contentValues.put(StringDecoder.decode(""), uploadRecord.f);
        contentValues.put(StringDecoder.decode(""), bytes);
        contentValues.put(StringDecoder.decode(""), Integer.valueOf(shouldCreate ? 1 : 0));
        try {
            sqlite = A();
            long rowId = sqlite.insert(StringDecoder.decode(""), null, contentValues);
            if (rowId == -1L) {
                t().y().a(StringDecoder.decode(""), bk.a(uploadRecord.o));
                return false;
            }
            return true;
        } catch (SQLiteException sqliteexception) {
            t().y().a(StringDecoder.decode(""), bk.a(uploadRecord.o), sqliteexception);
        }
        return false;
    }

    @WorkerThread
    public final af b(String appId) {
        y.a(appId);
        c();
        Q();
        Cursor cursor = null;
        af appmetadata;
        try {
            cursor = A().query(StringDecoder.decode(""), new String[]{
                            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
                    },
                    StringDecoder.decode(""), new String[]{
                            appId
                    }, null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            appmetadata = new af(p, appId);
            appmetadata.a(cursor.getString(0));
            appmetadata.b(cursor.getString(1));
            appmetadata.c(cursor.getString(2));
            appmetadata.f(cursor.getLong(3));
            appmetadata.a(cursor.getLong(4));
            appmetadata.b(cursor.getLong(5));
            appmetadata.e(cursor.getString(6));
            appmetadata.f(cursor.getString(7));
            appmetadata.d(cursor.getLong(8));
            appmetadata.e(cursor.getLong(9));
            appmetadata.a(cursor.isNull(10) || cursor.getInt(10) != 0);
            appmetadata.i(cursor.getLong(11));
            appmetadata.j(cursor.getLong(12));
            appmetadata.k(cursor.getLong(13));
            appmetadata.l(cursor.getLong(14));
            appmetadata.g(cursor.getLong(15));
            appmetadata.h(cursor.getLong(16));
            appmetadata.c((cursor.isNull(17)) ? -2147483648L : (long) cursor.getInt(17));
            appmetadata.d(cursor.getString(18));
            appmetadata.n(cursor.getLong(19));
            appmetadata.m(cursor.getLong(20));
            appmetadata.g(cursor.getString(21));
            appmetadata.o((cursor.isNull(22)) ? 0L : cursor.getLong(22));
            appmetadata.b((cursor.isNull(23)) || cursor.getInt(23) != 0);
            appmetadata.a();
            // More than one row for the same app id is logged as an error
            if (cursor.moveToNext()) {
                t().y().a(StringDecoder.decode(""), bk.a(appId));
            }
            return appmetadata;
        } catch (SQLiteException sqliteexception) {
            t().y().a(StringDecoder.decode(""), bk.a(appId), sqliteexception);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
