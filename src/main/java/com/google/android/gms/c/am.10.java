package com.google.android.gms.c;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import com.google.android.gms.common.internal.y;
import strings.StringDecoder;
import java.util.ArrayList;
import java.util.List;

final class am extends dj {

  /**
   * Builds a selection from the app id and the optional origin and key, then
   * returns the matching records.
   */
  @WorkerThread
  public final List<aj> b(String appId, String appOrigin, String propKey) {
    y.a(appId);
    c();
    Q();
    List<String> argList = new ArrayList<>(3);
    argList.add(appId);

    StringBuilder where = new StringBuilder(StringDecoder.decode(""));
    if (!TextUtils.isEmpty(appOrigin)) {
      argList.add(appOrigin);
      where.append(StringDecoder.decode(""));
    }
    if (!TextUtils.isEmpty(propKey)) {
      argList.add(String.valueOf(propKey).concat(StringDecoder.decode("")));
      where.append(StringDecoder.decode(""));
    }
    String[] args = argList.toArray(new String[argList.size()]);
    return a(where.toString(), args);
  }

  /**
   * Deletes the row for the given app id and name.
   * @param appId application id the row belongs to
   * @param name  name of the row to remove
   */
  @WorkerThread
  public final void b(String appId, String name) {
    y.a(appId);
    y.a(name);
    c();
    Q();
    try {
      int deletedRows = A().delete(StringDecoder.decode(""),
          StringDecoder.decode(""), new String[]{appId, name});
      t().E().a(StringDecoder.decode(""), Integer.valueOf(deletedRows));
    } catch (SQLiteException e) {
      t().y().a(StringDecoder.decode(""), bk.a(appId), o().c(name), e);
    }
  }

  /**
   * Deletes rows for this app id beyond a configured limit, clamped to 0..1000000.
   *
   * @return the number of rows deleted, or 0 on a database error
   */
  public final long c(String appId) {
    y.a(appId);
    c();
    Q();
    long result = 0;
    try {
      SQLiteDatabase db = A();
      String maxEventsToDeleteAsString = String.valueOf(Math.max(0,
          Math.min(1000000, v().b(appId, ba.r))));
      result = db.delete(StringDecoder.decode(""),
          StringDecoder.decode(""),
          new String[]{appId, maxEventsToDeleteAsString});
    } catch (SQLiteException e) {
      t().y().a(StringDecoder.decode(""), bk.a(appId), e);
    }
    return result;
  }

  /**
   * Returns the record for the given app id and name.
   *
   * @return the record, or null if none exists or the query fails.
   */
  @WorkerThread
  public final fn c(String appId, String name) {
    y.a(appId);
    y.a(name);
    c();
    Q();
    Cursor c = null;
    try {
      c = A().query(StringDecoder.decode(""),
          new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")},
          StringDecoder.decode(""), new String[]{appId, name}, null, null, null);
      if (!c.moveToFirst()) {
        return null;
      }

      long timestamp = c.getLong(0);
      Object value = a(c, 1);
      String origin = c.getString(2);

      fn userProp = new fn(appId, origin, name, timestamp, value);
      if (c.moveToNext()) {
        t().y().a(StringDecoder.decode(""), bk.a(appId));
      }

      return userProp;
    } catch (SQLiteException e) {
      t().y().a(StringDecoder.decode(""), bk.a(appId), o().c(name), e);
      return null;
    } finally {
      if (c != null) {
        c.close();
      }
    }
  }

  /**
   * Returns the record with the given app id and name, or null if it doesn't
   * exist or the query fails.
   */
  @WorkerThread
  public final aj d(String appId, String name) {
    y.a(appId);
    y.a(name);
    c();
    Q();
    Cursor c = null;
    try {
      c = A().query(StringDecoder.decode(""),
          new String[]{StringDecoder.decode(""), StringDecoder.decode(""),
              StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
              StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
              StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")},
          StringDecoder.decode(""), new String[]{appId, name}, null, null, null);
      if (!c.moveToFirst()) {
        return null;
      }

      String origin = c.getString(0);
      Object value = a(c, 1);
      boolean active = c.getInt(2) != 0;
      String triggerEventName = c.getString(3);
      long triggerTimeout = c.getLong(4);
      ay timedOutEventParcel = p().a(c.getBlob(5), ay.CREATOR);
      long triggerTimestamp = c.getLong(6);
      ay triggeredEventParcel = p().a(c.getBlob(7), ay.CREATOR);
      long timestamp = c.getLong(8);
      long creationTimestamp = c.getLong(9);
      ay expiredEventParcel = p().a(c.getBlob(10), ay.CREATOR);

      fl eventValue = new fl(name, timestamp, value, origin);
      aj property = new aj(appId, origin, eventValue,
          triggerTimestamp, active, triggerEventName, timedOutEventParcel, triggerTimeout,
          triggeredEventParcel, creationTimestamp, expiredEventParcel);
      if (c.moveToNext()) {
        t().y().a(StringDecoder.decode(""), bk.a(appId), o().c(name));
      }

      return property;
    } catch (SQLiteException e) {
      t().y().a(StringDecoder.decode(""),
          bk.a(appId), o().c(name), e);
      return null;
    } finally {
      if (c != null) {
        c.close();
      }
    }
  }

  /**
   * Returns the blob stored for the given key.
   *
   * @return the blob, or null if none exists or the query fails.
   */
  @WorkerThread
  public final byte[] d(String blobToMatch) {
    y.a(blobToMatch);
    c();
    Q();
    Cursor c = null;
    try {
      c = A().query(StringDecoder.decode(""),
          new String[]{StringDecoder.decode("")},
          StringDecoder.decode(""), new String[]{blobToMatch}, null, null, null);
      if (c.moveToFirst()) {
        byte[] blob = c.getBlob(0);

        if (c.moveToNext()) {
          t().y().a(StringDecoder.decode(""), bk.a(blobToMatch));
        }
        return blob;
      } else {
        return null;
      }
    } catch (SQLiteException e) {
      t().y().a(StringDecoder.decode(""), bk.a(blobToMatch), e);
    } finally {
      if (c != null) {
        c.close();
      }
    }
    return null;
  }

  /**
   * Deletes the rows matching the given app id and name.
   *
   * @return the number of rows deleted, or 0 on a database error
   */
  @WorkerThread
  public final int e(String appId, String name) {
    y.a(appId);
    y.a(name);
    c();
    Q();
    int deleted = 0;
    try {
      deleted = A().delete(StringDecoder.decode(""),
          StringDecoder.decode(""), new String[]{appId, name});
    } catch (SQLiteException e) {
      t().y().a(StringDecoder.decode(""), bk.a(appId),
          o().c(name), e);
    }
    return deleted;
  }

}
