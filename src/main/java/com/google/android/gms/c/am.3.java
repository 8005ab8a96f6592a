package com.google.android.gms.c;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import decoder.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

final class am extends dj {
    static final String[] f = new String[]{StringDecoder.decode(""), StringDecoder.decode("")};
    private final ap g;

    am(ck componentHolder) {
        super(componentHolder);
        String dbPath = StringDecoder.decode("");
        this.g = new ap(this, l(), dbPath);
    }

    final fi h = new fi(k());

    private final boolean T() {
        Context context = l();
        File databasePath = context.getDatabasePath(StringDecoder.decode(""));
        return databasePath.exists();
    }

    @WorkerThread
    private final long a(String sql, String[] selectionArgs, long defaultValue) {
        SQLiteDatabase database = null;
        Cursor cursor = null;
        database = A();
        try {
            cursor = database.rawQuery(sql, selectionArgs);

            if (cursor.moveToFirst()) {
                long result = cursor.getLong(0);
                return result;
            } else {
                return defaultValue;
            }
        } catch (SQLiteException e) {
            t().y().a(StringDecoder.decode(""), sql, e);
            throw e;
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }
    }

    @WorkerThread
    private final Object a(Cursor cursor, int index) {
        Object result = null;
        int fieldType = cursor.getType(index);
        switch (fieldType) {
            case 0:
                t().y().a(StringDecoder.decode(""));
                break;
            case 1:
                result = cursor.getLong(index);
                break;
            case 2:
                result = cursor.getDouble(index);
                break;
            case 3:
                result = cursor.getString(index);
                break;
            case 4:
                t().y().a(StringDecoder.decode(""));
                break;
            default:
                t().y().a(StringDecoder.decode(""), Integer.valueOf(fieldType));
                break;
        }

        return result;
    }

    @WorkerThread
    private static Set<String> a(SQLiteDatabase database, String table) {
        HashSet<String> columns = new HashSet<>();
        int queryLengthEstimate = String.valueOf(table).length() + 22;
        StringBuilder queryBuilder = new StringBuilder(queryLengthEstimate);
        queryBuilder.append(StringDecoder.decode("")).append(table).append(StringDecoder.decode(""));
        String query = queryBuilder.toString();
        Cursor cursor = database.rawQuery(query, null);
        try {
            String[] columnNames = cursor.getColumnNames();
            Collections.addAll(columns, columnNames);
            return columns;
        } finally {
            cursor.close();
        }
    }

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
        if (logger == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        File file = new File(database.getPath());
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
            logger.y().a(StringDecoder.decode(""), table);
            throw e;
        }
    }

    // columnDefinitions holds pairs of column name and the SQL that adds that column.
    @WorkerThread
    private static void a(bk logger, SQLiteDatabase database, String table, String requiredColumns, String[] columnDefinitions) {
        if (logger == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        } else {
            Set<String> existingColumns = a(database, table);
            String[] split = requiredColumns.split(StringDecoder.decode(""));
            String[] required = split;
            int length = required.length;
            for (int i = 0; i < length; i++) {
                String column = required[i];
                if (!existingColumns.remove(column)) {
                    int queryLengthEstimate = String.valueOf(table).length() + 35 + String.valueOf(column).length();
                    StringBuilder errorMessage = new StringBuilder(queryLengthEstimate);
                    errorMessage.append(StringDecoder.decode("")).append(table).append(StringDecoder.decode("")).append(column);
                    throw new SQLiteException(errorMessage.toString());
                }
            }

            if (columnDefinitions != null) {
                for (int i = 0; i < columnDefinitions.length; i += 2) {
                    if (!existingColumns.remove(columnDefinitions[i])) {
                        database.execSQL(columnDefinitions[i + 1]);
                    }
                }

            }
            if (!existingColumns.isEmpty()) {
                logger.A().a(StringDecoder.decode(""), table, TextUtils.join(StringDecoder.decode(""), existingColumns));
            }
        }
    }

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

            return false;
        }
    }

    @WorkerThread
    private final boolean a(String appId, int bundleIndex, fq userPropertyReportedEntry) {
        Q();
        c();
        com.google.android.gms.common.internal.y.a(appId);
        com.google.android.gms.common.internal.y.a(userPropertyReportedEntry);
        if (TextUtils.isEmpty(userPropertyReportedEntry.b)) {
            t().A().a(StringDecoder.decode(""), bk.a(appId), Integer.valueOf(bundleIndex), String.valueOf(userPropertyReportedEntry.a));
            return false;
        } else {
            byte[] serializedData;
            try {
                serializedData = new byte[userPropertyReportedEntry.f()];
                gw protoWriter = gw.a(serializedData, 0, serializedData.length);
                userPropertyReportedEntry.a(protoWriter);
                protoWriter.a();
            } catch (IOException e) {
                t().y().a(StringDecoder.decode(""), bk.a(appId), e);
                return false;
            }

            ContentValues contentValues = new ContentValues();
            contentValues.put(StringDecoder.decode(""), appId);
            contentValues.put(StringDecoder.decode(""), Integer.valueOf(bundleIndex));
            contentValues.put(StringDecoder.decode(""), userPropertyReportedEntry.a);
            contentValues.put(StringDecoder.decode(""), userPropertyReportedEntry.b);
            contentValues.put(StringDecoder.decode(""), serializedData);

            try {
                long rowId = A().insertWithOnConflict(StringDecoder.decode(""), null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
                if (rowId == -1L) {
                    t().y().a(StringDecoder.decode(""), bk.a(appId));
                }

                return true;
            } catch (SQLiteException e) {
                t().y().a(StringDecoder.decode(""), bk.a(appId), e);
                return false;
            }
        }
    }
}
