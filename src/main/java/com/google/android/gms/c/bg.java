/*
 * Stores three kinds of records as type-tagged blobs in a local SQLite table and later drains them
 * in batches. a(ay) and a(fl) marshal through a Parcel, while a(aj) serializes with fo.a; all
 * three reject blobs over 131072 bytes and then call the private a(int, byte[]), which inserts
 * inside a transaction and trims old rows first once the table holds 100000. a(int) reads up to
 * 100 rows, rebuilds each object from its Parcel bytes and deletes the rows it read in the same
 * transaction. Every database access goes through z(), and the shared flag b, once set by a
 * failure, turns later calls into immediate false or null returns. y() empties the table.
 */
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
  /**
   * Source of the writable database used by z(); built from l(), which also supplies
   * getDatabasePath in a(int).
   */
  private final bh a;
  /**
   * Sticky failure flag: set on a full disk, an unrecoverable SQLite error or a null database, and
   * never cleared in this class.
   */
  private boolean b;

  bg(ck measurementController) {
    super(measurementController);
    this.a = new bh(this, l(), StringDecoder.decode(""));
  }

  // Retries up to five times, backing off while the database is locked.
  @TargetApi(11)
  @WorkerThread
  private final boolean a(int type, byte[] data)
  {
    c();
    // Once the store has failed, writes are refused without touching the database.
    if (b) return false;
    ContentValues localContentValues = new ContentValues();
    localContentValues.put(StringDecoder.decode(""), Integer.valueOf(type));
    localContentValues.put(StringDecoder.decode(""), data);
    // Lock waits grow by 20 ms per attempt: 5, 25, 45, 65, 85 ms, about 225 ms in all across five
    // attempts.
    int retryDelay = 5;
    for (int j = 0; j < 5; j++) {
      SQLiteDatabase localSQLiteDatabase = null;
      Cursor localCursor = null;
      long count = 0L;
      try {
        localSQLiteDatabase = z();
        if (localSQLiteDatabase == null) {
          b = true;
          return false;
        }
        localSQLiteDatabase.beginTransaction();
        localCursor = localSQLiteDatabase.rawQuery(StringDecoder.decode(""), null);
        if ((localCursor != null) && (localCursor.moveToFirst())) {
          count = localCursor.getLong(0);
        }
        // The cap is enforced before inserting, so a full table stays at 100000 rows after the
        // insert.
        if (count >= 100000L) {
          t().y().a(StringDecoder.decode(""));
          long excess = count - 100000L;
          // Removes one row more than the excess to make room for the new one; with count 100005,
          // excess is 5 and 6 rows are deleted.
          long toDelete = excess + 1L;
          String table = StringDecoder.decode("");
          String whereClause = StringDecoder.decode("");
          String[] whereArgs = { Long.toString(toDelete) };
          long deleted = localSQLiteDatabase.delete(table, whereClause, whereArgs);
          // A short delete is only logged with the requested, actual and missing counts; the
          // insert still goes ahead.
          if (deleted != toDelete) {
            t().y().a(StringDecoder.decode(""), Long.valueOf(toDelete), Long.valueOf(deleted), Long.valueOf(toDelete - deleted));
          }
        }
        localSQLiteDatabase.insertOrThrow(StringDecoder.decode(""), null, localContentValues);
        localSQLiteDatabase.setTransactionSuccessful();
        localSQLiteDatabase.endTransaction();
        // The finally block still runs and closes the cursor and database before this value is
        // returned.
        return true;
      }
      catch (SQLiteFullException localSQLiteFullException)
      {
        t().y().a(StringDecoder.decode(""), localSQLiteFullException);
        // The loop continues, but the next attempt's z() returns null because b is set, so the
        // method returns false there.
        b = true;
      }
      catch (SQLiteException localSQLiteException)
      {
        // SQLiteDatabaseLockedException exists only from API 11, hence the version check and
        // @TargetApi(11); only a locked database is retried.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) && ((localSQLiteException instanceof SQLiteDatabaseLockedException)))
        {
          SystemClock.sleep(retryDelay);
          retryDelay += 20;
        }
        else
        {
          // Any other SQLite error rolls back the open transaction, because it is ended without
          // being marked successful.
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
    // Reached only after five locked-database retries; b stays false, so later calls may try
    // again.
    t().A().a(StringDecoder.decode(""));
    return false;
  }

  @WorkerThread
  private final SQLiteDatabase z() {
    // Returns null while disabled; a null from getWritableDatabase also disables the store.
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
  public final List<g> a(int limit) {
    c();
    if (b)
      return null;
    List<g> localArrayList = new ArrayList<>();
    // With no database file yet there is nothing to read, so an empty list is returned without
    // opening the database.
    if (!l().getDatabasePath(StringDecoder.decode("")).exists()) {
      return localArrayList;
    }
    int retryDelay = 5;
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
        // Stays -1 when no rows come back, and that value is passed to the delete below.
        long lastRowId = -1L;
        // Fetches at most 100 rows per call; columns 0, 1 and 2 are read as row id, type code and
        // blob.
        localCursor = localSQLiteDatabase.query(StringDecoder.decode(""),
            new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") },
            null, null, null, null, StringDecoder.decode(""), Integer.toString(100));
        while (localCursor.moveToNext()) {
          // Updated before decoding, so rows that fail to parse or have an unknown type still fall
          // within the delete range.
          lastRowId = localCursor.getLong(0);
          int type = localCursor.getInt(1);
          byte[] data = localCursor.getBlob(2);
          if (type == 0) {
            Parcel parcel = Parcel.obtain();
            ay localEventParcel;
            try {
              parcel.unmarshall(data, 0, data.length);
              // Unmarshalling leaves the position at the end, so it is reset to 0 before the
              // CREATOR reads.
              parcel.setDataPosition(0);
              localEventParcel = ay.CREATOR.createFromParcel(parcel);
            } catch (i e) {
              t().y().a(StringDecoder.decode(""));
              localEventParcel = null;
            } finally {
              parcel.recycle();
            }
            if (localEventParcel != null)
              localArrayList.add(localEventParcel);
          } else if (type == 1) {
            Parcel parcel = Parcel.obtain();
            fl localEventValue;
            try {
              parcel.unmarshall(data, 0, data.length);
              parcel.setDataPosition(0);
              localEventValue = fl.CREATOR.createFromParcel(parcel);
            } catch (i e) {
              t().y().a(StringDecoder.decode(""));
              localEventValue = null;
            } finally {
              parcel.recycle();
            }
            if (localEventValue != null)
              localArrayList.add(localEventValue);
          } else if (type == 2) {
            Parcel parcel = Parcel.obtain();
            aj localConditionalProperty;
            try {
              parcel.unmarshall(data, 0, data.length);
              parcel.setDataPosition(0);
              localConditionalProperty = aj.CREATOR.createFromParcel(parcel);
            } catch (i e) {
              t().y().a(StringDecoder.decode(""));
              localConditionalProperty = null;
            } finally {
              parcel.recycle();
            }
            if (localConditionalProperty != null)
              localArrayList.add(localConditionalProperty);
          } else {
            t().y().a(StringDecoder.decode(""));
          }
        }
        // Runs in the same transaction as the read, so rows are removed only if the whole batch
        // commits.
        int deleted = localSQLiteDatabase.delete(StringDecoder.decode(""), StringDecoder.decode(""),
            new String[] { Long.toString(lastRowId) });
        // Fewer deletions than returned objects is logged only; the list is still returned.
        if (deleted < localArrayList.size()) {
          t().y().a(StringDecoder.decode(""));
        }
        localSQLiteDatabase.setTransactionSuccessful();
        localSQLiteDatabase.endTransaction();
        return localArrayList;
      } catch (SQLiteFullException localSQLiteFullException) {
        t().y().a(StringDecoder.decode(""), localSQLiteFullException);
        b = true;
      } catch (SQLiteException localSQLiteException) {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) && ((localSQLiteException instanceof SQLiteDatabaseLockedException))) {
          SystemClock.sleep(retryDelay);
          retryDelay += 20;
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
    byte[] data = fo.a(paramConditionalProperty);
    // Oversized records are logged and refused before any database work, with the same 131072-byte
    // limit as the two Parcel-based writers.
    if (data.length > 131072) {
      t().A().a(StringDecoder.decode(""));
      return false;
    }
    return a(2, data);
  }

  public final boolean a(ay paramEventParcel)
  {
    Parcel localParcel = Parcel.obtain();
    paramEventParcel.writeToParcel(localParcel, 0);
    // The Parcel is recycled only after marshall has copied its contents into the byte array.
    byte[] data = localParcel.marshall();
    localParcel.recycle();
    if (data.length > 131072) {
      t().A().a(StringDecoder.decode(""));
      return false;
    }
    return a(0, data);
  }

  public final boolean a(fl paramEventValue)
  {
    Parcel localParcel = Parcel.obtain();
    paramEventValue.writeToParcel(localParcel, 0);
    byte[] data = localParcel.marshall();
    localParcel.recycle();
    if (data.length > 131072) {
      t().A().a(StringDecoder.decode(""));
      return false;
    }
    return a(1, data);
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
      // A null where clause deletes every row, and the returned count is logged when nonzero.
      int deleted = localSQLiteDatabase.delete(StringDecoder.decode(""), null, null);
      if (deleted > 0) {
        t().E().a(StringDecoder.decode(""), Integer.valueOf(deleted));
      }
    }
    catch (SQLiteException localSQLiteException) {
      // Unlike the read and write paths, a failure here is logged without setting b, so the store
      // stays enabled.
      t().y().a(StringDecoder.decode(""), localSQLiteException);
    }
  }
}
