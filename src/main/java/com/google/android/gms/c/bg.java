package com.google.android.gms.c;

import android.annotation.TargetApi;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.Build;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.annotation.WorkerThread;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class bg extends dj {
  private final bh a;
  private boolean b;

  bg(ck paramAnalyticsFoundation) {
    super(paramAnalyticsFoundation);
    this.a = new bh(this, l(), StringDecoder.decode(""));
  }

  // Retries up to five times, backing off while the database is locked.
  @TargetApi(11)
  @WorkerThread
  private final boolean a(int flag, byte[] paramArrayOfByte)
  {
    c();
    if (b) return false;
    ContentValues localContentValues = new ContentValues();
    localContentValues.put(StringDecoder.decode(""), Integer.valueOf(flag));
    localContentValues.put(StringDecoder.decode(""), paramArrayOfByte);
    int i = 5;
    for (int j = 0; j < 5; j++) {
      SQLiteDatabase localSQLiteDatabase = null;
      Cursor localCursor = null;
      long l1 = 0L;
      try {
        localSQLiteDatabase = z();
        if (localSQLiteDatabase == null) {
          b = true;
          return false;
        }
        localSQLiteDatabase.beginTransaction();
        localCursor = localSQLiteDatabase.rawQuery(StringDecoder.decode(""), null);
        if ((localCursor != null) && (localCursor.moveToFirst())) {
          l1 = localCursor.getLong(0);
        }
        if (l1 >= 100000L) {
          t().y().a(StringDecoder.decode(""));
          long l2 = l1 - 100000L;
          long l3 = l2 + 1L;
          String str1 = StringDecoder.decode("");
          String str2 = StringDecoder.decode("");
          String[] arrayOfString = { Long.toString(l3) };
          long l4 = localSQLiteDatabase.delete(str1, str2, arrayOfString);
          if (l4 != l3) {
            t().y().a(StringDecoder.decode(""), Long.valueOf(l3), Long.valueOf(l4), Long.valueOf(l3 - l4));
          }
        }
        localSQLiteDatabase.insertOrThrow(StringDecoder.decode(""), null, localContentValues);
        localSQLiteDatabase.setTransactionSuccessful();
        localSQLiteDatabase.endTransaction();
        return true;
      }
      catch (SQLiteFullException localSQLiteFullException)
      {
        t().y().a(StringDecoder.decode(""), localSQLiteFullException);
        b = true;
      }
      catch (SQLiteException localSQLiteException)
      {
        if ((Build.VERSION.SDK_INT >= 11) && ((localSQLiteException instanceof SQLiteDatabaseLockedException)))
        {
          SystemClock.sleep(i);
          i += 20;
        }
        else
        {
          if ((localSQLiteDatabase != null) && (localSQLiteDatabase.inTransaction()))
            localSQLiteDatabase.endTransaction();
          t().y().a(StringDecoder.decode(""), localSQLiteException);
          b = true;
        }
      }
      finally
      {
        if (localCursor != null)
          localCursor.close();
        if (localSQLiteDatabase != null)
          localSQLiteDatabase.close();
      }
    }
    t().A().a(StringDecoder.decode(""));
    return false;
  }

  @WorkerThread
  private final SQLiteDatabase z() {
    if (b) {
      return null;
    }
    SQLiteDatabase localSQLiteDatabase = this.a.getWritableDatabase();
    if (localSQLiteDatabase == null) {
      this.b = true;
      return null;
    }
    return localSQLiteDatabase;
  }

  // Record types: 0 = ay, 1 = fl, 2 = aj.
  @TargetApi(11)
  public final List<g> a(int paramInt) {
    c();
    if (b)
      return null;
    List<g> localArrayList = new ArrayList<>();
    if (!l().getDatabasePath(StringDecoder.decode("")).exists()) {
      return localArrayList;
    }
    int i = 5;
    int j = 0;
    while (j < 5) {
      SQLiteDatabase localSQLiteDatabase = null;
      Cursor localCursor = null;
      try {
        localSQLiteDatabase = z();
        if (localSQLiteDatabase == null) {
          b = true;
          return null;
        }
        localSQLiteDatabase.beginTransaction();
        long l1 = -1L;
        localCursor = localSQLiteDatabase.query(StringDecoder.decode(""),
            new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") },
            null, null, null, null, StringDecoder.decode(""), Integer.toString(100));
        while (localCursor.moveToNext()) {
          l1 = localCursor.getLong(0);
          int k = localCursor.getInt(1);
          byte[] arrayOfByte = localCursor.getBlob(2);
          if (k == 0) {
            Parcel localParcel1 = Parcel.obtain();
            ay localEventParcel;
            try {
              localParcel1.unmarshall(arrayOfByte, 0, arrayOfByte.length);
              localParcel1.setDataPosition(0);
              localEventParcel = ay.CREATOR.createFromParcel(localParcel1);
            } catch (i localParcelException) {
              t().y().a(StringDecoder.decode(""));
              localEventParcel = null;
            } finally {
              localParcel1.recycle();
            }
            if (localEventParcel != null)
              localArrayList.add(localEventParcel);
          } else if (k == 1) {
            Parcel localParcel2 = Parcel.obtain();
            fl localEventValue;
            try {
              localParcel2.unmarshall(arrayOfByte, 0, arrayOfByte.length);
              localParcel2.setDataPosition(0);
              localEventValue = fl.CREATOR.createFromParcel(localParcel2);
            } catch (i localParcelException2) {
              t().y().a(StringDecoder.decode(""));
              localEventValue = null;
            } finally {
              localParcel2.recycle();
            }
            if (localEventValue != null)
              localArrayList.add(localEventValue);
          } else if (k == 2) {
            Parcel localParcel3 = Parcel.obtain();
            aj localConditionalProperty;
            try {
              localParcel3.unmarshall(arrayOfByte, 0, arrayOfByte.length);
              localParcel3.setDataPosition(0);
              localConditionalProperty = aj.CREATOR.createFromParcel(localParcel3);
            } catch (i localParcelException3) {
              t().y().a(StringDecoder.decode(""));
              localConditionalProperty = null;
            } finally {
              localParcel3.recycle();
            }
            if (localConditionalProperty != null)
              localArrayList.add(localConditionalProperty);
          } else {
            t().y().a(StringDecoder.decode(""));
          }
        }
        int l = localSQLiteDatabase.delete(StringDecoder.decode(""), StringDecoder.decode(""),
            new String[] { Long.toString(l1) });
        if (l < localArrayList.size()) {
          t().y().a(StringDecoder.decode(""));
        }
        localSQLiteDatabase.setTransactionSuccessful();
        localSQLiteDatabase.endTransaction();
        return localArrayList;
      } catch (SQLiteFullException localSQLiteFullException) {
        t().y().a(StringDecoder.decode(""), localSQLiteFullException);
        b = true;
      } catch (SQLiteException localSQLiteException) {
        if ((Build.VERSION.SDK_INT >= 11) && ((localSQLiteException instanceof SQLiteDatabaseLockedException))) {
          SystemClock.sleep(i);
          i += 20;
        } else {
          if ((localSQLiteDatabase != null) && (localSQLiteDatabase.inTransaction())) {
            localSQLiteDatabase.endTransaction();
          }
          t().y().a(StringDecoder.decode(""), localSQLiteException);
          b = true;
        }
      } finally {
        if (localCursor != null) {
          localCursor.close();
        }
        if (localSQLiteDatabase != null) {
          localSQLiteDatabase.close();
        }
      }
      j++;
    }
    t().A().a(StringDecoder.decode(""));
    return null;
  }

  public final boolean a(aj paramConditionalProperty) {
    p();
    byte[] arrayOfByte = fo.a(paramConditionalProperty);
    if (arrayOfByte.length > 131072) {
      t().A().a(StringDecoder.decode(""));
      return false;
    }
    return a(2, arrayOfByte);
  }

  public final boolean a(ay paramEventParcel)
  {
    Parcel localParcel = Parcel.obtain();
    paramEventParcel.writeToParcel(localParcel, 0);
    byte[] arrayOfByte = localParcel.marshall();
    localParcel.recycle();
    if (arrayOfByte.length > 131072) {
      t().A().a(StringDecoder.decode(""));
      return false;
    }
    return a(0, arrayOfByte);
  }

  public final boolean a(fl paramEventValue)
  {
    Parcel localParcel = Parcel.obtain();
    paramEventValue.writeToParcel(localParcel, 0);
    byte[] arrayOfByte = localParcel.marshall();
    localParcel.recycle();
    if (arrayOfByte.length > 131072) {
      t().A().a(StringDecoder.decode(""));
      return false;
    }
    return a(1, arrayOfByte);
  }

  @Override
  protected final boolean w()
  {
    return false;
  }

  @WorkerThread
  public final void y()
  {
    c();
    try {
      SQLiteDatabase localSQLiteDatabase = z();
      if (localSQLiteDatabase == null) {
        return;
      }
      int i = localSQLiteDatabase.delete(StringDecoder.decode(""), null, null) + 0;
      if (i > 0) {
        t().E().a(StringDecoder.decode(""), Integer.valueOf(i));
      }
    }
    catch (SQLiteException localSQLiteException) {
      t().y().a(StringDecoder.decode(""), localSQLiteException);
    }
  }
}
