/*
 * Keeps records, counters and serialized messages for app ids in a local SQLite database, reached
 * through the writable database that g supplies via A(). Readers turn rows back into objects such
 * as af, au, aj, fn, gc, gd, fq and ft. Writers build ContentValues and insert, replace or update
 * rows; several first enforce row limits (25, 1000, or configured values clamped to 2000 or
 * 1,000,000), and pruning and cleanup methods delete rows beyond them. Most methods catch
 * SQLiteException, hand it to t().y() and return null, false, zero or an empty collection, while
 * the long-query helpers rethrow. Static helpers create tables, check and add columns and restrict
 * file permissions, and x(), y() and z() let callers wrap several calls in one transaction.
 */
package com.google.android.gms.c;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;

import com.google.android.gms.common.internal.y;

import strings.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Static tables of strings, decoded when the class is loaded.
// Stores and queries records and counters in a local SQLite database.
/**
 * Data Storage Helper to manage our data in SQLite.
 */
final class am extends dj {
  static final String[] a = new String[] { 
    StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), 
    StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")
    };

  static final String[] b = new String[] { 
    StringDecoder.decode(""), StringDecoder.decode("")
    };
    static final String[] c = { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") }; static final String[] d = { 
        StringDecoder.decode(""), StringDecoder.decode("") }; static final String[] e = { 
        StringDecoder.decode(""), StringDecoder.decode("") };
    static final String[] f = new String[]{StringDecoder.decode(""), StringDecoder.decode("")};
    /**
     * Created once in the constructor and the only source of a SQLiteDatabase for instance
     * methods: A() calls its getWritableDatabase() on every use.
     */
    private final ap g;

    final fi h = new fi(k());


    /**
     * Passes componentHolder to dj and builds g from this instance, l() and a decoded database
     * name; g is first asked for a database in A().
     */
    am(ck componentHolder) {
        super(componentHolder);
        String databaseName = StringDecoder.decode("");
        this.g = new ap(this, l(), databaseName);
    }

    /**
     * Looks for the database file under a decoded name through Context.getDatabasePath without
     * opening anything, so D() can skip its cleanup when no file exists yet.
     */
    private final boolean T() {
        Context context = l();
        File databasePath = context.getDatabasePath(StringDecoder.decode(""));
        return databasePath.exists();
    }

    /**
     * Returns column 0 of the first result row as a long, or defaultValue when the query yields no
     * rows; h() passes -1 so a missing row can be told apart from a stored 0, while E(), F() and
     * f(String) pass 0. A() runs before the try, so a failure to open the database is not handled
     * by this method's catch.
     */
    @WorkerThread
    private final long a(String sql, String[] selectionArgs, long defaultValue) {
        SQLiteDatabase database = null;
        Cursor cursor = null;
        database = A();
        try {
            cursor = database.rawQuery(sql, selectionArgs);

            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            } else {
                return defaultValue;
            }
        } catch (SQLiteException e) {
            // The SQL text goes with the exception to t().y(); rethrowing leaves the fallback to
            // the caller, unlike B() or I(), which return a value instead.
            t().y().a(StringDecoder.decode(""), sql, e);
            throw e;
        } finally {
            // The null check covers a rawQuery that threw before the cursor was assigned.
            if(cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Converts one column of the current row to a Long, Double or String according to its SQLite
     * storage type; NULL, BLOB and any other type give null after a message to t().y(). a(String)
     * and a(String, String, String) leave such rows out, while c(String, String), d(String,
     * String) and a(String, String[]) pass the null on. These three Java types are exactly the
     * ones a(ContentValues, String, Object) accepts, so values written there read back with the
     * same type.
     */
    @WorkerThread
    private final Object a(Cursor cursor, int index) {
        Object result = null;
        int fieldType = cursor.getType(index);
        switch (fieldType) {
            case Cursor.FIELD_TYPE_NULL:
                t().y().a(StringDecoder.decode(""));
                break;
            case Cursor.FIELD_TYPE_INTEGER:
                result = cursor.getLong(index);
                break;
            case Cursor.FIELD_TYPE_FLOAT:
                result = cursor.getDouble(index);
                break;
            case Cursor.FIELD_TYPE_STRING:
                result = cursor.getString(index);
                break;
            case Cursor.FIELD_TYPE_BLOB:
                t().y().a(StringDecoder.decode(""));
                break;
            default:
                t().y().a(StringDecoder.decode(""), Integer.valueOf(fieldType));
                break;
        }

        return result;
    }

    /**
     * Reads the column set of table by running a query built around the table name and taking
     * getColumnNames() from the cursor, which needs no row to be read. The table name is
     * concatenated into the SQL because SQLite binds values but not identifiers.
     */
    @WorkerThread
    private static Set<String> a(SQLiteDatabase database, String table) {
        HashSet<String> columns = new HashSet<>();
        // The 22 only sizes the builder's starting capacity; it grows if the decoded parts are
        // longer. String.valueOf turns a null table into the text null rather than throwing.
        int queryLengthEstimate = String.valueOf(table).length() + 22;
        StringBuilder queryBuilder = new StringBuilder(queryLengthEstimate);
        queryBuilder.append(StringDecoder.decode("")).append(table).append(StringDecoder.decode(""));
        String query = queryBuilder.toString();
        Cursor cursor = database.rawQuery(query, null);
        try {
            String[] columnNames = cursor.getColumnNames();
            // A mutable HashSet is returned so the column check below can remove names as it
            // matches them.
            Collections.addAll(columns, columnNames);
            return columns;
        } finally {
            cursor.close();
        }
    }

    /**
     * Puts value with the put overload matching its runtime type; only String, Long and Double are
     * accepted, so an Integer such as 5, a Boolean or a byte[] ends in IllegalArgumentException.
     * a(aj) and a(fn) store their value through here, so those values must be one of the three
     * types.
     */
    @WorkerThread
    private static void a(ContentValues contentValues, String column, Object value) {
        com.google.android.gms.common.internal.y.a(column);
        com.google.android.gms.common.internal.y.a(value);
        if(value instanceof String) {
            contentValues.put(column, (String) value);
        } else if (value instanceof Long) {
            contentValues.put(column, (Long) value);
        } else if (value instanceof Double) {
            contentValues.put(column, (Double) value);
        } else {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
    }

    // Restricts the database file to owner-only read and write access.
    static void a(bk logger, SQLiteDatabase database) {
        // A null logger fails with IllegalArgumentException before any file work; each permission
        // step below only reports failure through logger.A() and carries on.
        if (logger == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        // The file comes from database.getPath(), so the permissions land on whatever file the
        // open database uses.
        File file = new File(database.getPath());
        // setReadable(false, false) first clears read permission for everyone, and
        // setReadable(true, true) then gives it back to the owner only; writing follows the same
        // order. Doing each pair the other way round would end with no read or write access at
        // all, since the false calls include the owner.
        if (!file.setReadable(false, false)) {
            logger.A().a(StringDecoder.decode(""));
        }
        if (!file.setWritable(false, false)) {
            logger.A().a(StringDecoder.decode(""));
        }
        if (!file.setReadable(true, true)) {
            logger.A().a(StringDecoder.decode(""));
        }
        if (!file.setWritable(true, true)) {
            logger.A().a(StringDecoder.decode(""));
        }
    }

    /**
     * Makes sure table exists and has the expected columns: when the lookup below finds no table,
     * createTableSql runs, then the column check may add columns from columnsWithTypes or throw
     * for a missing required column. A failed lookup counts as absent, so createTableSql then runs
     * against a table that may exist, and its SQLiteException is not caught here.
     */
    @WorkerThread
    static void a(bk logger, SQLiteDatabase database, String table, String createTableSql, String requiredColumns, String[] columnsWithTypes) {
        if (logger == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (!a(logger, database, table)) {
            database.execSQL(createTableSql);
        }
        try {
            a(logger, database, table, requiredColumns, columnsWithTypes);
        } catch (SQLiteException e) {
            // The table name goes to logger.y() before the same exception is rethrown to the
            // caller.
            logger.y().a(StringDecoder.decode(""), table);
            throw e;
        }
    }

    // columnDefinitions holds pairs of column name and the SQL that adds that column.
    @WorkerThread
    private static void a(bk logger, SQLiteDatabase database, String table, String requiredColumns, String[] columnDefinitions) {
        // A null logger fails with IllegalArgumentException before the database is touched.
        if (logger == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        } else {
            // existingColumns shrinks as names are matched, so what remains at the end is the set
            // of columns neither list mentions.
            Set<String> existingColumns = a(database, table);
            // requiredColumns is one string split on a decoded separator; String.split treats that
            // separator as a regular expression.
            String[] required = requiredColumns.split(StringDecoder.decode(""));
            int length = required.length;
            for (int i = 0; i < length; i++) {
                String column = required[i];
                // remove() returns false when the column is absent, or when requiredColumns names
                // it twice and it was already removed; either way the SQLiteException below ends
                // the whole check before any columnDefinitions statement runs.
                if (!existingColumns.remove(column)) {
                    // The 35 only sizes the message builder; it grows as needed.
                    int queryLengthEstimate = String.valueOf(table).length() + 35 + String.valueOf(column).length();
                    StringBuilder errorMessage = new StringBuilder(queryLengthEstimate);
                    errorMessage.append(StringDecoder.decode("")).append(table).append(StringDecoder.decode("")).append(column);
                    throw new SQLiteException(errorMessage.toString());
                }
            }

            if (columnDefinitions != null) {
                // Walks the pairs two at a time: index i is the column name and i + 1 the
                // statement that adds it, run only when the name is missing, so calling this again
                // on an upgraded table runs nothing. An odd-length array whose last name is
                // missing indexes past its end. Example: existing {x, y, z}, required x,
                // definitions {y, sqlY, w, sqlW}: x and y are removed, sqlW runs, and z is
                // reported below.
                for (int i = 0; i < columnDefinitions.length; i += 2) {
                    if (!existingColumns.remove(columnDefinitions[i])) {
                        database.execSQL(columnDefinitions[i + 1]);
                    }
                }

            }
            // Unexpected columns are only reported through logger.A(), joined with a decoded
            // separator; they are never dropped.
            if (!existingColumns.isEmpty()) {
                logger.A().a(StringDecoder.decode(""), table, TextUtils.join(StringDecoder.decode(""), existingColumns));
            }
        }
    }

    /**
     * Returns true when a query on a decoded table, with table as its single bound argument,
     * yields at least one row. A SQLiteException is reported through logger.A() and treated as
     * false, which makes the table-creating caller run its create statement.
     */
    @WorkerThread
    private static boolean a(bk logger, SQLiteDatabase database, String table) {
        Cursor cursor = null;
        if (logger == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        } else {
            try {
                cursor = database.query(StringDecoder.decode(""), new String[]{StringDecoder.decode("")}, StringDecoder.decode(""),
                        new String[]{table}, null, null, null);

                boolean exists = cursor.moveToFirst();
                return exists;
            } catch (SQLiteException e) {
                logger.A().a(StringDecoder.decode(""), table, e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            // Reached only after the catch, because the try block returns on success.
            return false;
        }
    }

    /**
     * Serializes one fq and stores it under appId and audienceId, returning true only when the
     * insert produced a row id. A filter whose b is empty is skipped with a message to t().A(),
     * since b is written to its own column next to the bytes. a(String, fp[]) calls it inside its
     * transaction and deletes the entry's rows again when this returns false.
     */
    @WorkerThread
    private final boolean a(String appId, int audienceId, fq filter) {
        Q();
        c();
        com.google.android.gms.common.internal.y.a(appId);
        com.google.android.gms.common.internal.y.a(filter);
        if (TextUtils.isEmpty(filter.b)) {
            t().A().a(StringDecoder.decode(""), bk.a(appId), Integer.valueOf(audienceId), String.valueOf(filter.a));
            return false;
        } else {
            byte[] serializedData;
            try {
                // The array is sized from filter.f() before filter.a() writes into it through a gw
                // built over the whole array, and writer.a() is called before the bytes are
                // stored.
                serializedData = new byte[filter.f()];
                gw protoWriter = gw.a(serializedData, 0, serializedData.length);
                filter.a(protoWriter);
                protoWriter.a();
            } catch (IOException e) {
                t().y().a(StringDecoder.decode(""), bk.a(appId), e);
                return false;
            }

            ContentValues contentValues = new ContentValues();
            contentValues.put(StringDecoder.decode(""), appId);
            contentValues.put(StringDecoder.decode(""), Integer.valueOf(audienceId));
            contentValues.put(StringDecoder.decode(""), filter.a);
            contentValues.put(StringDecoder.decode(""), filter.b);
            contentValues.put(StringDecoder.decode(""), serializedData);

            try {
                // CONFLICT_REPLACE lets a row that clashes on a unique constraint take the older
                // row's place, so storing the same filter again overwrites instead of failing; -1
                // marks a failed insert.
                long rowId = A().insertWithOnConflict(StringDecoder.decode(""), null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId == -1L) {
                    t().y().a(StringDecoder.decode(""), bk.a(appId));
                }

                return rowId != -1L;
            } catch (SQLiteException e) {
                t().y().a(StringDecoder.decode(""), bk.a(appId), e);
                return false;
            }
        }
    }

    /**
     * Same steps as the fq overload, for an ft: an empty b skips the record, serialization errors
     * and failed inserts return false, and a clash on a unique constraint replaces the older row.
     */
    @WorkerThread
    private final boolean a(String appId, int audienceId, ft filter) {
      this.Q();
      this.c();
      y.a(appId);
      y.a(filter);
      if (TextUtils.isEmpty(filter.b)) {
         this.t().A().a(StringDecoder.decode(""), bk.a(appId), Integer.valueOf(audienceId), String.valueOf(filter.a));
         return false;
      } else {
         byte[] protobufBytes;
         try {
            protobufBytes = new byte[filter.f()];
            gw writer = gw.a(protobufBytes, 0, protobufBytes.length);
            filter.a(writer);
            writer.a();
         } catch (IOException e) {
            this.t().y().a(StringDecoder.decode(""), bk.a(appId), e);
            return false;
         }

         ContentValues values = new ContentValues();
         values.put(StringDecoder.decode(""), appId);
         values.put(StringDecoder.decode(""), Integer.valueOf(audienceId));
         values.put(StringDecoder.decode(""), filter.a);
         values.put(StringDecoder.decode(""), filter.b);
         values.put(StringDecoder.decode(""), protobufBytes);

         try {
            SQLiteDatabase db = this.A();
            // This overload returns from each branch directly; the outcome matches the fq
            // overload, true only for a real row id.
            long insertResult = db.insertWithOnConflict(StringDecoder.decode(""), null, values, SQLiteDatabase.CONFLICT_REPLACE);
            if (insertResult == -1L) {
               this.t().y().a(StringDecoder.decode(""), bk.a(appId));
               return false;
            } else {
               return true;
            }
         } catch (SQLiteException e) {
            this.t().y().a(StringDecoder.decode(""), bk.a(appId), e);
            return false;
         }
      }
   }

   /**
    * Deletes rows for appId beyond a row limit using audienceIds in the delete clause, and returns
    * true only when something was deleted. Nothing happens while the row count from b() is at or
    * under the limit. a(String, fp[]) calls it at the end, inside that method's transaction.
    */
   private final boolean a(String appId, List<Integer> audienceIds) {
      y.a(appId);
      this.Q();
      this.c();
      SQLiteDatabase db = this.A();

      long recordCount;
      try {
        // b() throws when its query returns no row, so a missing count also lands here and stops
        // the pruning without deleting.
        recordCount = this.b(StringDecoder.decode(""), new String[]{appId});
      } catch (SQLiteException e) {
         this.t().y().a(StringDecoder.decode(""), bk.a(appId), e);
        return false;
      }
      // The configured limit from v().b(appId, ba.H) is clamped to 0..2000: 5000 becomes 2000 and
      // -3 becomes 0. Example: 2100 rows with limit 2000 go on to the delete; 1800 rows return
      // false at once.
      int maxRecordCount = Math.max(0, Math.min(2000, this.v().b(appId, ba.H)));
      if (recordCount <= (long)maxRecordCount) {
         return false;
      } else {
         List<String> ids = new ArrayList();

         for(int i = 0; i < audienceIds.size(); ++i) {
            Object audienceId = audienceIds.get(i);
            // A null id, which a(String, fp[]) passes for an entry whose a is null, ends the
            // pruning without deleting anything.
            if (audienceId == null || !(audienceId instanceof Integer)) {
               return false;
            }
            ids.add(Integer.toString(((Integer)audienceId).intValue()));
         }

         // The ids come from Integer.toString, so they hold only digits and a possible minus sign;
         // splicing them into the SQL lets a list of any length go into one delete, while appId
         // and the limit stay bound arguments.
         String pruneClause = TextUtils.join(StringDecoder.decode(""), ids);
         // The 2 and 140 only size the builders; they grow as needed.
         String pruneSql = new StringBuilder(2 + String.valueOf(pruneClause).length()).append(StringDecoder.decode("")).append(pruneClause).append(StringDecoder.decode("")).toString();
         return db.delete(StringDecoder.decode(""), new StringBuilder(140 + String.valueOf(pruneSql).length()).append(StringDecoder.decode("")).append(pruneSql).append(StringDecoder.decode("")).toString(), new String[]{appId, Integer.toString(maxRecordCount)}) > 0;
      }
   }

   /**
    * Like a(String, String[], long) but with no default: a query with no row raises a
    * SQLiteException, which the catch reports with the SQL through t().y() and rethrows. C(), G(),
    * H() and the limit checks in a(aj) and a(fn) let that exception reach their caller, while the
    * pruning method catches it.
    */
   @WorkerThread
   private final long b(String sql, String[] args) {
      SQLiteDatabase db = this.A();
      Cursor cursor = null;

      try {
         cursor = db.rawQuery(sql, args);
         if (cursor.moveToFirst()) {
            return cursor.getLong(0);
         }

         // Throwing here makes an empty result fail the same way as a database error.
         throw new SQLiteException(StringDecoder.decode(""));
      } catch (SQLiteException e) {
         this.t().y().a(StringDecoder.decode(""), sql, e);
         throw e;
      } finally {
         if (cursor != null) {
            cursor.close();
         }

      }
   }

   /**
    * Every instance method that touches the database gets it here; c() runs first, then g supplies
    * the writable database. A failure to open goes to t().A() and is rethrown, so each caller's
    * own SQLiteException handling decides the outcome.
    */
   @WorkerThread
   final SQLiteDatabase A() {
      this.c();

      try {
         return this.g.getWritableDatabase();
      } catch (SQLiteException e) {
         this.t().A().a(StringDecoder.decode(""), e);
         throw e;
      }
   }

   /**
    * Returns the string in column 0 of the first row of a fixed decoded query, or null when there
    * is no row or the query fails. A() runs before the try, so a failure to open the database is
    * still thrown.
    */
   @WorkerThread
   public final String B() {
      SQLiteDatabase db = this.A();
      Cursor cursor = null;
      try {
         cursor = db.rawQuery(StringDecoder.decode(""), null);
         if (!cursor.moveToFirst()) {
            return null;
         } else {
            return cursor.getString(0);
         }
      } catch (SQLiteException e) {
         this.t().y().a(StringDecoder.decode(""), e);
         return null;
      } finally {
         if (cursor != null) {
            cursor.close();
         }

      }
   }

   /**
    * True when the first value of a fixed decoded query is non-zero; no row or a database error
    * throws from b() rather than giving false.
    */
   public final boolean C() {
      return this.b(StringDecoder.decode(""), (String[])null) != 0L;
   }

   /**
    * Deletes stale rows at most once per time window: it runs only when the database file exists
    * and the current k().b() differs from the time saved in u().f by more than ba.A.b(), in either
    * direction because of Math.abs. Example: saved 1,000, now 5,000 and window 3,600 give 4,000 >
    * 3,600, so cleanup runs; now 4,000 gives 3,000 and it returns. a(gc, boolean) calls it before
    * every insert.
    */
   @WorkerThread
   final void D() {
      this.c();
      this.Q();
      // Checking T() first keeps D() from reaching A() when the database file does not exist.
      if (this.T()) {
         long now = this.u().f.a();
         long currentTime = this.k().b();
         if (Math.abs(currentTime - now) > ba.A.b().longValue()) {
            // The new time is saved before the delete, so a delete that throws is not retried
            // until the window passes again.
            this.u().f.a(currentTime);
            this.c();
            this.Q();
            if (this.T()) {
               SQLiteDatabase db = this.A();
               // The selection's two bound arguments are the current k().a() and al.y(), both
               // passed as strings.
               String[] cutoff = new String[]{String.valueOf(this.k().a()), String.valueOf(al.y())};
               int dropped = db.delete(StringDecoder.decode(""), StringDecoder.decode(""), cutoff);
               if (dropped > 0) {
                  // Only a positive count is passed to t().E().
                  this.t().E().a(StringDecoder.decode(""), dropped);
               }
            }
         }
      }
   }

   /**
    * E() and F() return the first value of their decoded queries, or 0 when no row comes back; a
    * SQLiteException propagates after being reported.
    */
   @WorkerThread
   public final long E() {
      return this.a(StringDecoder.decode(""), (String[])null, 0L);
   }

   @WorkerThread
   public final long F() {
      return this.a(StringDecoder.decode(""), null, 0L);
   }

   /**
    * Works like C() with its own decoded query: non-zero means true, and errors propagate from
    * b().
    */
   public final boolean G() {
      return this.b(StringDecoder.decode(""), (String[])null) != 0L;
   }

   /**
    * Same shape as G(); no row throws rather than giving false.
    */
   public final boolean H() {
      return this.b(StringDecoder.decode(""), (String[])null) != 0L;
   }

    /**
     * Gives -1 when the query yields no row or fails, including a failure to open the database
     * since A() runs inside the try, so callers cannot tell a stored -1 from either case.
     */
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

    /**
     * Stores the serialized bytes of message under its o field with a long derived from a digest
     * of those bytes, and returns that long whether or not a row was added. MessageDigest output
     * depends only on its input, so identical content passes the same digest to fo.c.
     */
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
            // Unlike the boolean writers, a serialization failure is rethrown rather than turned
            // into a return value.
            throw e;
        }
        di utils = p();
        com.google.android.gms.common.internal.y.a(bytes);
        utils.c();
        // fo.g gets a decoded string and may return null; then the message gets 0 as its hash
        // after a message to utils.t().y(), and every message stored that way shares the value 0.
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
            // CONFLICT_IGNORE keeps the existing row on a unique-constraint clash and raises no
            // exception, so the returned hash does not tell whether a row was inserted.
            A().insertWithOnConflict(StringDecoder.decode(""), null, values, SQLiteDatabase.CONFLICT_IGNORE);
            return hash;
        }
        catch (SQLiteException e)
        {
            t().y().a(StringDecoder.decode(""), bk.a(message.o), e);
            throw e;
        }
    }

    /**
     * Loads one au for key and name from a seven-column query, or null when no row matches or the
     * query fails. Columns 3 to 6 may be NULL: 3 becomes 0, 4 and 5 become null Longs, and 6
     * becomes null or a Boolean that is true only for a stored 1, so a stored 2 reads as false.
     */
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
            long lifetimeCount = cursor.getLong(0);
            long currentBundleCount = cursor.getLong(1);
            long lastTimestamp = cursor.getLong(2);
            long lastSampledTimestamp = cursor.isNull(3) ? 0L : cursor.getLong(3);
            Long sampledEventId = cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4));
            Long samplingRate = cursor.isNull(5) ? null : Long.valueOf(cursor.getLong(5));
            Boolean exemptFromSampling = cursor.isNull(6) ? null : Boolean.valueOf(cursor.getLong(6) == 1L);
            au entry = new au(key, name, lifetimeCount, currentBundleCount, lastTimestamp, lastSampledTimestamp, sampledEventId, samplingRate, exemptFromSampling);
            // More than one row matched the key and name
            if (cursor.moveToNext())
            {
                // Only the first row's data is returned; the extra row is just reported with the
                // key.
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

    /**
     * Adds one to each counter whose flag is set for key, writes the totals back and returns them.
     * Stored counters are used only when column 0 equals period; otherwise they start from a fresh
     * an, so a new period restarts counting. Example: stored period 7 with b at 3, called with
     * period 7 and incrementB, gives 4; period 8 gives one more than a new an holds. With no row,
     * a message goes to t().A() and the fresh an returns without any write.
     */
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
                // Cursor columns 1 and 2 go to b and a, in that order; the write below puts a
                // before b under their own decoded names.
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
            // update() changes existing rows only; the period column is rewritten too, so the next
            // call with the same period carries these totals on.
            database.update(StringDecoder.decode(""), values, StringDecoder.decode(""), selectionArgs);
            return counts;
        }
        catch (SQLiteException e)
        {
            // On failure the counts computed so far come back, possibly already incremented though
            // not saved.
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

    /**
     * Get one value by id.
     * @param recordId Row ID for the sought value.
     * @return Value at the requested ID or null.
     */
    public final String a(long recordId) {
        // The row id is bound as a string; a missing row is reported through t().E() and gives
        // null, as does a query error.
        c();
        Q();

        Cursor cursor = null;
        try {
            SQLiteDatabase store = A();
            cursor = store.rawQuery(
                StringDecoder.decode(""),
                new String[] { String.valueOf(recordId) });
            if (!cursor.moveToFirst()) {
                t().E().a(StringDecoder.decode(""));
                return null;
            }

            return cursor.getString(0);
        } catch (SQLiteException failure) {
            t().y().a(StringDecoder.decode(""),
                failure);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Get the {@link fn} instances for a package.
     * @param packageName The package's name.
     * @return the resulting records, or null on a database error.
     */
    @WorkerThread
    public final List<fn> a(String packageName) {
        // Rows come back in a decoded order and limit; each becomes an fn unless its value column
        // cannot be read.
        y.a(packageName);
        c();
        Q();

        Cursor cursor = null;
        try {
            SQLiteDatabase store = A();
            cursor = store.query(
                StringDecoder.decode(""),
                new String[] {
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                },
                StringDecoder.decode(""),
                new String[] { packageName },
                null,
                null,
                StringDecoder.decode(""),
                StringDecoder.decode(""));
            if (!cursor.moveToFirst()) {
                // No rows gives a new empty list, while a SQLiteException gives null, so callers
                // can tell the two apart.
                return new ArrayList<>();
            }

            List<fn> values = new ArrayList<>();
            do {
                String origin = cursor.getString(0);
                String name = cursor.getString(1);
                if (name == null) {
                    // A NULL name is replaced with a decoded default, so no fn built here gets a
                    // null name.
                    name = StringDecoder.decode("");
                }
                long timestamp = cursor.getLong(2);
                Object value = a(cursor, 3);
                if (value == null) {
                    t().y().a(StringDecoder.decode(""),
                        bk.a(packageName));
                    // continue in a do-while jumps to the loop condition, so moveToNext() still
                    // runs and the next row is read.
                    continue;
                }

                fn record = new fn(packageName, name, origin, timestamp, value);
                values.add(record);
            } while (cursor.moveToNext());

            return values;
        } catch (SQLiteException failure) {
            t().y().a(StringDecoder.decode(""),
                bk.a(packageName),
                failure);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Get a series of records from our database.
     * @param packageName The name of the package to look for.
     * @param maxRecordCount The maximum number of rows to read.
     * @param maxTotalBytes The maximum total size in bytes of the returned records.
     * @return A list of the records sought, each with its row ID.
     */
    @WorkerThread
    public final List<Pair<gc, Long>> a(
        String packageName,
        int maxRecordCount,
        int maxTotalBytes) {
        // maxRecordCount becomes the query's limit argument as a string, so at most that many rows
        // are read; maxTotalBytes is applied while reading.
        c();
        Q();

        y.b(maxRecordCount > 0);
        y.b(maxTotalBytes > 0);
        y.a(packageName);

        Cursor cursor = null;
        try {
            SQLiteDatabase store = A();
            cursor = store.query(
                StringDecoder.decode(""),
                new String[] {
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                },
                StringDecoder.decode(""),
                new String[] { packageName },
                null,
                null,
                StringDecoder.decode(""),
                String.valueOf(maxRecordCount));
            if (!cursor.moveToFirst()) {
                // Collections.emptyList() is immutable, and the error path returns it too, so
                // callers must not add to an empty result.
                return Collections.emptyList();
            }

            List<Pair<gc, Long>> values = new ArrayList<>();
            int totalBytes = 0;
            do {
                byte[] decodedRecord;
                long rowId = cursor.getLong(0);
                try {
                    byte[] encodedRecord = cursor.getBlob(1);
                    // The stored blob passes through p().b() first; a row failing there is skipped
                    // and not counted toward the size.
                    decodedRecord = p().b(encodedRecord);
                } catch (IOException iex) {
                    t().y().a(StringDecoder.decode(""),
                        bk.a(packageName),
                        iex);
                    continue;
                }

                // The first record is always kept, even if it alone exceeds maxTotalBytes.
                // Example: limit 100 and sizes 60 then 50: 60 is kept, 60 + 50 = 110 is over, so
                // the loop stops with one record. A first record of 150 is kept alone and the loop
                // condition then ends reading.
                if (!values.isEmpty()
                    && decodedRecord.length + totalBytes > maxTotalBytes) {
                    // Stop before exceeding the size limit
                    break;
                }

                gv reader = gv.a(decodedRecord, 0, decodedRecord.length);
                he bundle = new gc();
                try {
                    bundle.a(reader);
                } catch (IOException iex) {
                    t().y().a(StringDecoder.decode(""),
                        bk.a(packageName),
                        iex);
                    continue;
                }

                // totalBytes counts the bytes after p().b(), not the size of the stored blob.
                totalBytes += decodedRecord.length;
                Pair<gc, Long> record = Pair.create((gc) bundle, rowId);
                values.add(record);
            } while (cursor.moveToNext() && totalBytes <= maxTotalBytes);

            return values;
        } catch (SQLiteException failure) {
            t().y().a(StringDecoder.decode(""),
                bk.a(packageName),
                failure);
            return Collections.emptyList();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Get the {@link fn} instances for a package, at most 1000 of them.
     * @param packageName The package's name.
     * @param origin Optional filter value.
     * @param name Optional filter for the name.
     * @return A list of the resulting records, or null on a database error.
     */
    @WorkerThread
    public final List<fn> a(
        String packageName,
        String origin,
        String name) {
        // The selection always binds packageName and adds origin and name only when they are
        // non-empty; name gets a decoded suffix appended before binding.
        y.a(packageName);
        c();
        Q();

        Cursor cursor = null;
        try {
            List<fn> values = new ArrayList<>();
            List<String> arguments = new ArrayList<>(3);
            arguments.add(packageName);
            StringBuilder query = new StringBuilder(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(origin)) {
                arguments.add(origin);
                query.append(StringDecoder.decode(""));
            }
            if (!TextUtils.isEmpty(name)) {
                arguments.add(String.valueOf(name).concat(StringDecoder.decode("")));
                query.append(StringDecoder.decode(""));
            }

            String[] queryArguments = arguments.toArray(new String[arguments.size()]);
            SQLiteDatabase store = A();
            cursor = store.query(
                StringDecoder.decode(""),
                new String[] {
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                },
                query.toString(),
                queryArguments,
                null,
                null,
                StringDecoder.decode(""),
                StringDecoder.decode(""));
            if (!cursor.moveToFirst()) {
                return new ArrayList<>();
            }
            do {
                // Reading stops at 1000 records, with that limit passed to t().y(); later rows are
                // not read.
                if (values.size() >= 1000) {
                    t().y().a(StringDecoder.decode(""),
                        1000);
                    break;
                }

                String rowName = cursor.getString(0);
                long timestamp = cursor.getLong(1);
                Object value = a(cursor, 2);
                // The last read value is reported if the query fails later on
                origin = cursor.getString(3);

                // A row whose value reads as null is reported with the filter's name and the row's
                // origin and left out of the list.
                if (value == null) {
                    t().y().a(StringDecoder.decode(""),
                        bk.a(packageName),
                        origin,
                        name);
                } else {
                    // Here origin and rowName come from the row, not from the filters passed in.
                    fn record = new fn(packageName, origin, rowName, timestamp, value);
                    values.add(record);
                }
            } while (cursor.moveToNext());

            return values;
        } catch (SQLiteException failure) {
            t().y().a(StringDecoder.decode(""),
                bk.a(packageName),
                origin,
                failure);
            // null marks a database error; a query with no match returns an empty list instead.
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
    /**
     * Runs selection and selectionArgs unchanged against a decoded table and turns each of up to
     * 1000 rows into an aj, with its value wrapped in an fl; b(String, String, String) builds the
     * selection for it. Three blob columns are rebuilt through p().a with ay.CREATOR. A
     * SQLiteException gives an empty, immutable list, so an error looks the same as no match.
     */
    public final List<aj> a(String selection, String[] selectionArgs) {
        c();
        Q();
        List<aj> conditionalProperties = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = A().query(
                    StringDecoder.decode(""), new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")}, selection, selectionArgs, null, null, StringDecoder.decode(""), StringDecoder.decode(""));
            if (cursor.moveToFirst()) {
                do {
                    if (conditionalProperties.size() >= 1000) {
                        t().y().a(StringDecoder.decode(""), Integer.valueOf(1000));
                        break;
                    }

                    String appId = cursor.getString(0);
                    String origin = cursor.getString(1);
                    String name = cursor.getString(2);
                    Object value = a(cursor, 3);
                    // Any non-zero integer in column 4 counts as true.
                    boolean active = cursor.getInt(4) != 0;
                    String triggerEventName = cursor.getString(5);
                    long triggerTimeout = cursor.getLong(6);
                    ay timedOutEvent = p().a(cursor.getBlob(7), ay.CREATOR);
                    long creationTimestamp = cursor.getLong(8);
                    ay triggeredEvent = p().a(cursor.getBlob(9), ay.CREATOR);
                    long timestamp = cursor.getLong(10);
                    long timeToLive = cursor.getLong(11);
                    ay expiredEvent = p().a(cursor.getBlob(12), ay.CREATOR);
                    // fl takes the name, column 10 as its timestamp, the value and origin; column
                    // 8 goes to aj separately.
                    fl eventValue = new fl(name, timestamp, value, origin);
                    conditionalProperties.add(new aj(appId, origin, eventValue, creationTimestamp, active, triggerEventName, timedOutEvent, triggerTimeout, triggeredEvent, timeToLive, expiredEvent));
                } while (cursor.moveToNext());
            }
            return conditionalProperties;
        }

        catch (SQLiteException e) {
            t().y().a(StringDecoder.decode(""), e);
            return Collections.emptyList();
        }

        finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    /**
     * Writes all 25 fields of appMetadata into one ContentValues and matches the row by
     * appMetadata.b(). Errors are reported and swallowed, so the caller never learns whether the
     * row was saved.
     */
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
            // Insert only when no row was updated
            if (database.update(StringDecoder.decode(""), values, StringDecoder.decode(""), new String[]{appMetadata.b()}) == 0 && database.insertWithOnConflict(StringDecoder.decode(""), null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1) {
                t().y().a(StringDecoder.decode(""), bk.a(appMetadata.b()));
            }
        } catch (SQLiteException e) {
            t().y().a(StringDecoder.decode(""), bk.a(appMetadata.b()), e);
        }
    }

    /**
     * Inserts or replaces the row for eventStats; field i is stored as 1 when true and as NULL
     * when false or null, so no 0 is ever written to that column. Failures are reported and not
     * thrown.
     */
    @WorkerThread
    public final void a(au eventStats) {
        Long exemptFromSampling = null;
        com.google.android.gms.common.internal.y.a(eventStats);
        c();
        Q();
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(""), eventStats.a);
        values.put(StringDecoder.decode(""), eventStats.b);
        values.put(StringDecoder.decode(""), Long.valueOf(eventStats.c));
        values.put(StringDecoder.decode(""), Long.valueOf(eventStats.d));
        values.put(StringDecoder.decode(""), Long.valueOf(eventStats.e));
        values.put(StringDecoder.decode(""), Long.valueOf(eventStats.f));
        values.put(StringDecoder.decode(""), eventStats.g);
        values.put(StringDecoder.decode(""), eventStats.h);
        if (eventStats.i != null && eventStats.i.booleanValue()) {
            exemptFromSampling = Long.valueOf(1);
        }
        values.put(StringDecoder.decode(""), exemptFromSampling);
        try {
            if (A().insertWithOnConflict(StringDecoder.decode(""), null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1) {
                t().y().a(StringDecoder.decode(""), bk.a(eventStats.a));
            }
        } catch (SQLiteException e) {
            t().y().a(StringDecoder.decode(""), bk.a(eventStats.a), e);
        }
    }

    /**
     * Replaces the stored fq and ft records for appId inside one transaction: rows for appId are
     * deleted from two tables, each complete entry is stored under its id, and the table is pruned
     * with the full list of ids. The transaction commits only when everything up to
     * setTransactionSuccessful runs without throwing; otherwise endTransaction rolls it back.
     */
    @WorkerThread
    final void a(String appId, fp[] entries) {
        Q();
        c();
        com.google.android.gms.common.internal.y.a(appId);
        com.google.android.gms.common.internal.y.a(entries);
        SQLiteDatabase database = A();
        database.beginTransaction();
        try {
            Q();
            c();
            com.google.android.gms.common.internal.y.a(appId);
            SQLiteDatabase db = A();
            // Clearing both tables first makes this a full replacement: entries absent from the
            // array have no rows afterward.
            db.delete(StringDecoder.decode(""), StringDecoder.decode(""), new String[]{appId});
            db.delete(StringDecoder.decode(""), StringDecoder.decode(""), new String[]{appId});
            for (fp entry : entries) {
                Q();
                c();
                com.google.android.gms.common.internal.y.a(appId);
                com.google.android.gms.common.internal.y.a(entry);
                com.google.android.gms.common.internal.y.a(entry.c);
                com.google.android.gms.common.internal.y.a(entry.b);
                // An entry without an id is skipped, but its null still goes into the id list
                // below, which makes the pruning step return without deleting.
                if (entry.a == null) {
                    t().A().a(StringDecoder.decode(""), bk.a(appId));
                    continue;
                }
                int id = entry.a;
                // An entry with a part lacking its id is skipped
                boolean complete = true;
                // Both lists are checked before anything is written for the entry, so an
                // incomplete entry leaves no rows behind.
                for (fq element : entry.c) {
                    if (element.a == null) {
                        t().A().a(StringDecoder.decode(""), bk.a(appId), entry.a);
                        complete = false;
                        break;
                    }
                }
                if (complete) {
                    for (ft record : entry.b) {
                        if (record.a == null) {
                            t().A().a(StringDecoder.decode(""), bk.a(appId), entry.a);
                            complete = false;
                            break;
                        }
                    }
                }
                if (!complete) {
                    continue;
                }
                boolean stored = true;
                for (fq element : entry.c) {
                    // Each store may replace an older row on conflict; the first failing store
                    // ends storing for this entry.
                    if (!a(appId, id, element)) {
                        stored = false;
                        break;
                    }
                }
                if (stored) {
                    for (ft record : entry.b) {
                        if (!a(appId, id, record)) {
                            stored = false;
                            break;
                        }
                    }
                }
                // When any part fails to store, the entry's rows are removed again
                if (!stored) {
                    Q();
                    c();
                    com.google.android.gms.common.internal.y.a(appId);
                    SQLiteDatabase entryDb = A();
                    // Deleting by appId and id removes what this entry already stored, and also
                    // rows that an earlier entry with the same id stored in this loop.
                    entryDb.delete(StringDecoder.decode(""), StringDecoder.decode(""), new String[]{appId, String.valueOf(id)});
                    entryDb.delete(StringDecoder.decode(""), StringDecoder.decode(""), new String[]{appId, String.valueOf(id)});
                }
            }
            List<Integer> ids = new ArrayList<>();
            for (fp entry : entries) {
                ids.add(entry.a);
            }
            // Pruning runs inside the same transaction, so an exception thrown there also undoes
            // the writes above.
            a(appId, ids);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes the rows whose ids are in list with one statement, writing each id into the SQL as
     * digits between decoded separators, and reports when the deleted count differs from
     * list.size(). Example: [4, 4] deletes one row and reports 1 against 2; an id with no row also
     * shows as a shortfall. A null element fails in longValue() with a NullPointerException.
     */
    public final void a(List<Long> list) {
        com.google.android.gms.common.internal.y.a(list);
        c();
        Q();
        StringBuilder where = new StringBuilder(StringDecoder.decode(""));
        for (int i = 0; i < list.size(); i++) {
            if (i != 0) {
                where.append(StringDecoder.decode(""));
            }
            where.append(list.get(i).longValue());
        }
        where.append(StringDecoder.decode(""));
        int deleted = A().delete(StringDecoder.decode(""), where.toString(), null);
        if (deleted != list.size()) {
            t().y().a(StringDecoder.decode(""), Integer.valueOf(deleted), Integer.valueOf(list.size()));
        }
    }

    /**
     * Refuses a new conditionalProperty with false when its app id a already has 1000 or more rows
     * by the count query; a property that d() already finds is replaced regardless of that count.
     * Example: with 1000 rows, a new name returns false and an existing name is rewritten and
     * returns true. Insert errors are reported yet still return true.
     */
    @WorkerThread
    public final boolean a(aj conditionalProperty) {
        com.google.android.gms.common.internal.y.a(conditionalProperty);
        c();
        Q();
        if (d(conditionalProperty.a, conditionalProperty.c.a) == null) {
            if (b(StringDecoder.decode(""), new String[]{conditionalProperty.a}) >= 1000L) {
                return false;
            }
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode(""), conditionalProperty.a);
        contentValues.put(StringDecoder.decode(""), conditionalProperty.b);
        contentValues.put(StringDecoder.decode(""), conditionalProperty.c.a);
        // The value goes through a(ContentValues, String, Object), so a type other than String,
        // Long or Double throws IllegalArgumentException out of this method.
        a(contentValues, StringDecoder.decode(""), conditionalProperty.c.a());
        contentValues.put(StringDecoder.decode(""), Boolean.valueOf(conditionalProperty.e));
        contentValues.put(StringDecoder.decode(""), conditionalProperty.f);
        contentValues.put(StringDecoder.decode(""), Long.valueOf(conditionalProperty.h));
        String timedOutEventColumn = StringDecoder.decode("");
        // p()'s result is discarded here; the static fo.a turns each ay into the value stored for
        // its column, which d() reads back through p().a with ay.CREATOR.
        p();
        contentValues.put(timedOutEventColumn, fo.a(conditionalProperty.g));
        contentValues.put(StringDecoder.decode(""), Long.valueOf(conditionalProperty.d));
        String eventColumn = StringDecoder.decode("");
        p();
        contentValues.put(eventColumn, fo.a(conditionalProperty.i));
        contentValues.put(StringDecoder.decode(""), Long.valueOf(conditionalProperty.c.b));
        contentValues.put(StringDecoder.decode(""), Long.valueOf(conditionalProperty.j_2));
        eventColumn = StringDecoder.decode("");
        p();
        contentValues.put(eventColumn, fo.a(conditionalProperty.k));
        try {
            if (A().insertWithOnConflict(StringDecoder.decode(""), null, contentValues, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                t().y().a(StringDecoder.decode(""), bk.a(conditionalProperty.a));
            }
        } catch (SQLiteException e) {
            t().y().a(StringDecoder.decode(""), bk.a(conditionalProperty.a), e);
        }
        return true;
    }

    /**
     * Builds an fz holding eventData's parameters, serializes it and inserts a row with
     * eventData's fields, messageHash and flag as 1 or 0, returning false on any serialization or
     * insert failure. Plain insert() is used, so a unique-constraint clash gives -1 and false
     * instead of replacing a row.
     */
    public final boolean a(at eventData, long messageHash, boolean flag) {
        c();
        Q();
        com.google.android.gms.common.internal.y.a(eventData);
        com.google.android.gms.common.internal.y.a(eventData.a);
        fz message = new fz();
        message.d = eventData.d;
        // The array length is e.a() while i advances once per key iterated from e, so the number
        // of keys iterated must equal e.a().
        message.a = new ga[eventData.e.a()];
        int i = 0;
        for (String key : eventData.e) {
            ga param = new ga();
            message.a[i] = param;
            param.a = key;
            Object paramValue = eventData.e.a(key);
            p().a(param, paramValue);
            i++;
        }
        byte[] serialized;
        try {
            serialized = new byte[message.f()];
            gw output = gw.a(serialized, 0, serialized.length);
            message.a(output);
            output.a();
        } catch (IOException e) {
            t().y().a(StringDecoder.decode(""), bk.a(eventData.a), e);
            return false;
        }
        t().E().a(StringDecoder.decode(""), o().a(eventData.b), Integer.valueOf(serialized.length));
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode(""), eventData.a);
        contentValues.put(StringDecoder.decode(""), eventData.b);
        contentValues.put(StringDecoder.decode(""), Long.valueOf(eventData.c));
        contentValues.put(StringDecoder.decode(""), Long.valueOf(messageHash));
        contentValues.put(StringDecoder.decode(""), serialized);
        contentValues.put(StringDecoder.decode(""), Integer.valueOf(flag ? 1 : 0));
        try {
            if (A().insert(StringDecoder.decode(""), null, contentValues) == -1L) {
                t().y().a(StringDecoder.decode(""), bk.a(eventData.a));
                return false;
            }
            return true;
        } catch (SQLiteException e) {
            t().y().a(StringDecoder.decode(""), bk.a(eventData.a), e);
            return false;
        }
    }

    /**
     * Inserts or replaces a user property row, unless the per-app limit of 25 rows
     * would be exceeded by a new property.
     * @param record the user property to store
     * @return false if the limit was reached, true otherwise
     */
    @WorkerThread
    public final boolean a(fn record) {
        ContentValues contentvalues;
        y.a(record);
        c();
        Q();

        // The lone semicolon is the whole then-branch: when c() already finds a row for a and c,
        // both limit checks are skipped and the row is replaced. Otherwise fo.a(record.c) chooses
        // the count, one query bound to a alone or one bound to a and b, and either stops new rows
        // at 25. Example: 25 rows and a new name return false.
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
        // a(ContentValues, String, Object) throws IllegalArgumentException for a value that is not
        // a String, Long or Double.
        a(contentvalues, StringDecoder.decode(""), record.e);
        try
        {
            if (A().insertWithOnConflict(StringDecoder.decode(""), null, contentvalues, SQLiteDatabase.CONFLICT_REPLACE) == -1L)
            {
                t().y().a(StringDecoder.decode(""), bk.a(record.a));
            }
        }
        catch (SQLiteException sqliteexception)
        {
            t().y().a(StringDecoder.decode(""), bk.a(record.a), sqliteexception);
        }
        // Reaching here returns true even when the insert failed; false means only that a limit
        // was hit.
        return true;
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

        // D() runs before the insert, so stale rows may be deleted first.
        c();
        Q();
        y.a(uploadRecord);
        y.a(uploadRecord.o);
        y.a(uploadRecord.f);
        D();
        long now = k().a();
        // A timestamp f outside now ± al.y() is reported through t().A(), but the record is still
        // stored. Example: now 10,000 and al.y() 1,000 accept 9,000 to 11,000 silently; 12,000 is
        // reported and kept.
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
            // The bytes stored are p().a(serialized), not the raw serialized form; a(String, int,
            // int) passes stored blobs through p().b() before parsing them.
            bytes = p().a(serialized);
        } catch (IOException ioexception) {
            t().y().a(StringDecoder.decode(""), bk.a(uploadRecord.o), ioexception);
            return false;
        }

        // The size passed to t().E() is that of the bytes after p().a.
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
        // Reached only from the catch.
        return false;
    }

    /**
     * Loads an af for appId from 24 columns, or null when no row matches or the query fails. NULL
     * in column 10 or 23 reads as true, NULL in 17 as Integer.MIN_VALUE and NULL in 22 as 0; other
     * columns are read without a null check. appmetadata.a() is called only after every setter has
     * run.
     */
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
            // The af is built from the field p and appId, then filled in column order.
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
            appmetadata.c((cursor.isNull(17)) ? Integer.MIN_VALUE : (long) cursor.getInt(17));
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
        // Reached after the catch, so an error also gives null.
        return null;
    }

  /**
   * Builds a selection from the app id and the optional origin and key, then
   * returns the matching records.
   */
  @WorkerThread
  public final List<aj> b(String appId, String appOrigin, String propKey) {
    // Up to three bound arguments, in the order appId, appOrigin, propKey; each is added together
    // with its clause piece so the two stay in the same order. propKey gets a decoded suffix
    // before binding.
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
    // The result follows a(String, String[]): at most 1000 records and an empty list on error.
    return a(where.toString(), args);
  }

  /**
   * Deletes the row for the given app id and name.
   * @param appId application id the row belongs to
   * @param name  name of the row to remove
   */
  @WorkerThread
  public final void b(String appId, String name) {
    // The deleted count goes to t().E() whether it is 0 or more; errors are reported with appId
    // and o().c(name) and not thrown.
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
    // The limit from v().b(appId, ba.r) is bound as a string. Example: 2,500,000 is cut to
    // 1,000,000 and -5 to 0. The int from delete() is widened to the long result.
    y.a(appId);
    c();
    Q();
    long result = 0;
    try {
      SQLiteDatabase db = A();
      String maxEventsToKeep = String.valueOf(Math.max(0,
          Math.min(1000000, v().b(appId, ba.r))));
      result = db.delete(StringDecoder.decode(""),
          StringDecoder.decode(""),
          new String[]{appId, maxEventsToKeep});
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
    // The value comes from a(Cursor, int) and is passed on as is, so a NULL or BLOB column yields
    // an fn with a null value. a(fn) uses this lookup to decide whether its row limits apply.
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
      // Only the first row is returned; a second one is reported with appId.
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
    // Reads 11 columns into an aj whose value is wrapped in an fl named name; blob columns 5, 7
    // and 10 are rebuilt through p().a with ay.CREATOR. a(aj) calls this to decide whether its
    // 1000-row limit applies.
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
      long creationTimestamp = c.getLong(6);
      ay triggeredEventParcel = p().a(c.getBlob(7), ay.CREATOR);
      long timestamp = c.getLong(8);
      long timeToLive = c.getLong(9);
      ay expiredEventParcel = p().a(c.getBlob(10), ay.CREATOR);

      fl eventValue = new fl(name, timestamp, value, origin);
      aj property = new aj(appId, origin, eventValue,
          creationTimestamp, active, triggerEventName, timedOutEventParcel, triggerTimeout,
          triggeredEventParcel, timeToLive, expiredEventParcel);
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
    // Returns the first matching blob; a second row is reported with the key and ignored.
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
    // Reached after a SQLiteException, which is reported rather than thrown.
    return null;
  }

  /**
   * Deletes the rows matching the given app id and name.
   *
   * @return the number of rows deleted, or 0 on a database error
   */
  @WorkerThread
  public final int e(String appId, String name) {
    // A result of 0 means either no match or a reported error; the two are not told apart.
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

    /**
     * Parses one gd per row keyed by the integer in column 0. No rows gives null here, where
     * f(String, String) and g(String, String) give an empty map. A row that fails to parse is
     * reported with its id and skipped; two rows with the same id leave the later one in the map.
     */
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
                int audienceId = cursor.getInt(0);
                byte[] blob = cursor.getBlob(1);
                gv protoReader = gv.a(blob, 0, blob.length);
                gd message = new gd();
                try {
                    message.a(protoReader);
                } catch (IOException e) {
                    t().y().a(StringDecoder.decode(""), bk.a(appId), Integer.valueOf(audienceId), e);
                    // continue goes on to moveToNext() in the loop condition.
                    continue;
                }
                result.put(audienceId, message);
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

    /**
     * Returns the first value of a query bound to appId, or 0 when no row comes back; a
     * SQLiteException propagates after being reported.
     */
    public final long f(String appId) {
        com.google.android.gms.common.internal.y.a(appId);
        return a(StringDecoder.decode(""), new String[]{appId}, 0L);
    }

    /**
     * Groups parsed fq records by the integer in column 0, keeping row order within each list. No
     * rows gives Collections.emptyMap(), which cannot be modified; a SQLiteException gives null.
     */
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
                // The id is read only after parsing succeeds, so a skipped row never creates an
                // empty list.
                int audienceId = cursor.getInt(0);
                List list = result.get(audienceId);
                if (list == null) {
                    list = new ArrayList<>();
                    result.put(audienceId, list);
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

    /**
     * Same grouping as f(String, String), for ft records bound to appId and propertyName: an empty
     * map for no rows, null on error, unparsable rows skipped.
     */
    final Map<Integer, List<ft>> g(String appId, String propertyName) {
        Q();
        c();
        com.google.android.gms.common.internal.y.a(appId);
        com.google.android.gms.common.internal.y.a(propertyName);
        Map<Integer, List<ft>> result = new ArrayMap<>();
        SQLiteDatabase database = A();
        Cursor cursor = null;
        try {
            cursor = database.query(StringDecoder.decode(""), new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, StringDecoder.decode(""), new String[]{appId, propertyName}, null, null, null);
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
                int audienceId = cursor.getInt(0);
                List list = result.get(audienceId);
                if (list == null) {
                    list = new ArrayList<>();
                    result.put(audienceId, list);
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
    protected final long h(String appId, String column) {
        // Runs in its own transaction, committed only at setTransactionSuccessful below; every
        // early return leaves it unsuccessful, so endTransaction in the finally rolls back any row
        // inserted here.
        com.google.android.gms.common.internal.y.a(appId);
        com.google.android.gms.common.internal.y.a(column);
        c();
        Q();
        SQLiteDatabase database = A();
        database.beginTransaction();
        try {
            long count;
            ContentValues contentValues;
            try {
                // The column name is concatenated into the query text and used as a ContentValues
                // key, so it must name a real column. The -1 default marks a missing row; a stored
                // -1 looks the same and leads to a new row through the replace below.
                count = a(new StringBuilder(String.valueOf(column).length() + 32)
                        .append(StringDecoder.decode(""))
                        .append(column)
                        .append(StringDecoder.decode("")).toString(), new String[]{appId}, -1L);
                if (count == -1L) {
                    contentValues = new ContentValues();
                    contentValues.put(StringDecoder.decode(""), appId);
                    // The new row starts with two decoded columns at 0, so the count used below is
                    // 0. Example: no row gives count 0, the column becomes 1 and 0 is returned; a
                    // stored 4 becomes 5 and 4 is returned.
                    contentValues.put(StringDecoder.decode(""), Integer.valueOf(0));
                    contentValues.put(StringDecoder.decode(""), Integer.valueOf(0));
                    if (database.insertWithOnConflict(StringDecoder.decode(""), null, contentValues, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                        t().y().a(StringDecoder.decode(""), bk.a(appId), column);
                        return -1L;
                    }
                    count = 0L;
                }
            } catch (SQLiteException e) {
                t().y().a(StringDecoder.decode(""), bk.a(appId), column, e);
                // A read failure returns 0 and nothing is committed.
                return 0L;
            }
            try {
                contentValues = new ContentValues();
                contentValues.put(StringDecoder.decode(""), appId);
                contentValues.put(column, Long.valueOf(count + 1L));
                // An update that matches no row gives -1 without committing.
                if (database.update(StringDecoder.decode(""), contentValues, StringDecoder.decode(""), new String[]{appId}) == 0L) {
                    t().y().a(StringDecoder.decode(""), bk.a(appId), column);
                    return -1L;
                }
                database.setTransactionSuccessful();
                return count;
            } catch (SQLiteException e) {
                t().y().a(StringDecoder.decode(""), bk.a(appId), column, e);
                // When the update throws, the previous count is still returned, though the
                // rollback discards the change.
                return count;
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
        // x(), y() and z() pair up as begin, mark successful and end: z() without y() rolls back
        // everything since x(). Each gets the database from A() again, and Android ties a
        // transaction to the thread that began it, so all three must run on one thread, with z()
        // best placed in a finally.
        Q();
        A().beginTransaction();
    }

    @WorkerThread
    public final void y() {
        Q();
        // Marking success does not commit by itself; the commit happens when z() ends the
        // transaction.
        A().setTransactionSuccessful();
    }

    @WorkerThread
    public final void z() {
        Q();
        A().endTransaction();
    }
}
