package com.google.android.gms.c;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.support.annotation.WorkerThread;

import decoder.StringDecoder;
import java.io.IOException;
import java.security.MessageDigest;

// Stores and queries records and counters in a local SQLite database.
final class am extends dj {

    public final long I() {
        long result = -1L;
        Cursor cursor = null;
        try
        {
            cursor = A().rawQuery(StringDecoder.decode(""), null);
            if (!cursor.moveToFirst())
            {
                return result;
            }
            result = cursor.getLong(0);
            return result;
        }
        catch (SQLiteException e)
        {
            t().y().a(StringDecoder.decode(""), e);
            return result;
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
    }

    public final long a(gc message)
        throws gx
    {
        c();
        Q();
        com.google.android.gms.common.internal.y.a(message);
        com.google.android.gms.common.internal.y.a(message.o);
        byte[] bytes;
        try
        {
            bytes = new byte[message.f()];
            gw output = gw.a(bytes, 0, bytes.length);
            message.a(output);
            output.a();
        }
        catch (IOException e)
        {
            t().y().a(StringDecoder.decode(""), bk.a(message.o), e);
            throw e;
        }
        di utils = p();
        com.google.android.gms.common.internal.y.a(bytes);
        utils.c();
        MessageDigest digest = fo.g(StringDecoder.decode(""));
        long hash;
        if (digest == null)
        {
            utils.t().y().a(StringDecoder.decode(""));
            hash = 0L;
        } else
        {
            hash = fo.c(digest.digest(bytes));
        }
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), message.o);
        values.put(StringDecoder.decode(""), Long.valueOf(hash));
        values.put(StringDecoder.decode(""), bytes);
        try
        {
            A().insertWithOnConflict(StringDecoder.decode(""), null, values, 4);
            return hash;
        }
        catch (SQLiteException e)
        {
            t().y().a(StringDecoder.decode(""), bk.a(message.o), e);
            throw e;
        }
    }

    @WorkerThread
    public final au a(String key, String name)
    {
        com.google.android.gms.common.internal.y.a(key);
        com.google.android.gms.common.internal.y.a(name);
        c();
        Q();
        Cursor cursor = null;
        try
        {
            cursor = A().query(StringDecoder.decode(""), new String[] {
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
            }, StringDecoder.decode(""), new String[] {
                key, name
            }, null, null, null);
            if (!cursor.moveToFirst())
            {
                return null;
            }
            long value0 = cursor.getLong(0);
            long value1 = cursor.getLong(1);
            long value2 = cursor.getLong(2);
            long value3 = cursor.isNull(3) ? 0L : cursor.getLong(3);
            Long value4 = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
            Long value5 = cursor.isNull(5) ? null : Long.valueOf(cursor.getLong(5));
            Boolean value6 = cursor.isNull(6) ? null : Boolean.valueOf(cursor.getLong(6) == 1L);
            au entry = new au(key, name, value0, value1, value2, value3, value4, value5, value6);
            // More than one row matched the key and name
            if (cursor.moveToNext())
            {
                t().y().a(StringDecoder.decode(""), bk.a(key));
            }
            return entry;
        }
        catch (SQLiteException e)
        {
            t().y().a(StringDecoder.decode(""), bk.a(key), o().a(name), e);
            return null;
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
    }

    @WorkerThread
    public final an a(long period, String key, boolean incrementB, boolean incrementA, boolean incrementC, boolean incrementD, boolean incrementE)
    {
        com.google.android.gms.common.internal.y.a(key);
        c();
        Q();
        String[] selectionArgs = {key};
        an counts = new an();
        Cursor cursor = null;
        try
        {
            SQLiteDatabase database = A();
            cursor = database.query(StringDecoder.decode(""), new String[] {
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
            }, StringDecoder.decode(""), new String[] {
                key
            }, null, null, null);
            if (!cursor.moveToFirst())
            {
                t().A().a(StringDecoder.decode(""), bk.a(key));
                return counts;
            }
            // Stored counts only carry over within the same period
            if (cursor.getLong(0) == period)
            {
                counts.b = cursor.getLong(1);
                counts.a = cursor.getLong(2);
                counts.c = cursor.getLong(3);
                counts.d = cursor.getLong(4);
                counts.e = cursor.getLong(5);
            }
            if (incrementB)
            {
                counts.b = counts.b + 1L;
            }
            if (incrementA)
            {
                counts.a = counts.a + 1L;
            }
            if (incrementC)
            {
                counts.c = counts.c + 1L;
            }
            if (incrementD)
            {
                counts.d = counts.d + 1L;
            }
            if (incrementE)
            {
                counts.e = counts.e + 1L;
            }
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(""), Long.valueOf(period));
            values.put(StringDecoder.decode(""), Long.valueOf(counts.a));
            values.put(StringDecoder.decode(""), Long.valueOf(counts.b));
            values.put(StringDecoder.decode(""), Long.valueOf(counts.c));
            values.put(StringDecoder.decode(""), Long.valueOf(counts.d));
            values.put(StringDecoder.decode(""), Long.valueOf(counts.e));
            database.update(StringDecoder.decode(""), values, StringDecoder.decode(""), selectionArgs);
            return counts;
        }
        catch (SQLiteException e)
        {
            t().y().a(StringDecoder.decode(""), bk.a(key), e);
            return counts;
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
    }
}
