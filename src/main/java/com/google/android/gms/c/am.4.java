package com.google.android.gms.c;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import com.google.android.gms.common.internal.y;
import decoder.StringDecoder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class am extends dj {
    private final ap g;

    @WorkerThread
    private final boolean a(String appId, int type, ft filter) {
      this.Q();
      this.c();
      y.a(appId);
      y.a(filter);
      if (TextUtils.isEmpty(filter.b)) {
         this.t().A().a(StringDecoder.decode(""), bk.a(appId), Integer.valueOf(type), String.valueOf(filter.a));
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
         values.put(StringDecoder.decode(""), Integer.valueOf(type));
         values.put(StringDecoder.decode(""), filter.a);
         values.put(StringDecoder.decode(""), filter.b);
         values.put(StringDecoder.decode(""), protobufBytes);

         try {
            SQLiteDatabase db = this.A();
            // 5 = SQLiteDatabase.CONFLICT_REPLACE
            long insertResult = db.insertWithOnConflict(StringDecoder.decode(""), null, values, 5);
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

   private final boolean a(String tableName, List<Integer> columnIndices) {
      y.a(tableName);
      this.Q();
      this.c();
      SQLiteDatabase db = this.A();

      long recordCount;
      try {
        recordCount = this.b(StringDecoder.decode(""), new String[]{tableName});
      } catch (SQLiteException e) {
         this.t().y().a(StringDecoder.decode(""), bk.a(tableName), e);
        return false;
      }
      int maxRecordCount = Math.max(0, Math.min(2000, this.v().b(tableName, ba.H)));
      if (recordCount <= (long)maxRecordCount) {
         return false;
      } else {
         List<String> columnNames = new ArrayList();

         for(int i = 0; i < columnIndices.size(); ++i) {
            Object columnIndex = columnIndices.get(i);
            if (columnIndex == null || !(columnIndex instanceof Integer)) {
               return false;
            }
            columnNames.add(Integer.toString(((Integer)columnIndex).intValue()));
         }

         String pruneClause = TextUtils.join(StringDecoder.decode(""), columnNames);
         String pruneSql = new StringBuilder(2 + String.valueOf(pruneClause).length()).append(StringDecoder.decode("")).append(pruneClause).append(StringDecoder.decode("")).toString();
         return db.delete(StringDecoder.decode(""), new StringBuilder(140 + String.valueOf(pruneSql).length()).append(StringDecoder.decode("")).append(pruneSql).append(StringDecoder.decode("")).toString(), new String[]{tableName, Integer.toString(maxRecordCount)}) > 0;
      }
   }

   @WorkerThread
   private final long b(String sql, String[] args) {
      SQLiteDatabase db = this.A();
      Cursor cursor = null;

      long result;
      try {
         cursor = db.rawQuery(sql, args);
         if (cursor.moveToFirst()) {
            result = cursor.getLong(0);
            return result;
         }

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

   @WorkerThread
   public final String B() {
      SQLiteDatabase db = this.A();
      Cursor cursor = null;
      try {
         cursor = db.rawQuery(StringDecoder.decode(""), null);
         if (!cursor.moveToFirst()) {
            String result = null;
            return result;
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

   public final boolean C() {
      return this.b(StringDecoder.decode(""), (String[])null) != 0L;
   }

   @WorkerThread
   final void D() {
      this.c();
      this.Q();
      if (this.T()) {
         long now = this.u().f.a();
         long currentTime = this.k().b();
         if (Math.abs(currentTime - now) > ba.A.b().longValue()) {
            this.u().f.a(currentTime);
            this.c();
            this.Q();
            if (this.T()) {
               SQLiteDatabase db = this.A();
               String[] cutoff = new String[]{String.valueOf(this.k().a()), String.valueOf(al.y())};
               int dropped = db.delete(StringDecoder.decode(""), StringDecoder.decode(""), cutoff);
               if (dropped > 0) {
                  this.t().E().a(StringDecoder.decode(""), dropped);
               }
            }
         }
      }
   }

   @WorkerThread
   public final long E() {
      return this.a(StringDecoder.decode(""), (String[])null, 0L);
   }

   @WorkerThread
   public final long F() {
      return this.a(StringDecoder.decode(""), null, 0L);
   }

   public final boolean G() {
      return this.b(StringDecoder.decode(""), (String[])null) != 0L;
   }

   public final boolean H() {
      return this.b(StringDecoder.decode(""), (String[])null) != 0L;
   }
}
