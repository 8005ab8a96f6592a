package com.google.android.gms.c;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.common.internal.y;
import strings.StringDecoder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data Storage Helper to manage our data in SQLite.
 */
final class am extends dj {

    /**
     * Get one value by id.
     * @param recordId Row ID for the sought value.
     * @return Value at the requested ID or null.
     */
    public final String a(long recordId) {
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
                return new ArrayList<>();
            }

            List<fn> values = new ArrayList<>();
            do {
                String origin = cursor.getString(0);
                String name = cursor.getString(1);
                if (name == null) {
                    name = StringDecoder.decode("");
                }
                long timestamp = cursor.getLong(2);
                Object value = a(cursor, 3);
                if (value == null) {
                    t().y().a(StringDecoder.decode(""),
                        bk.a(packageName));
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
     * @param minRecordCount The maximum total size in bytes of the returned records.
     * @return A list of the records sought, each with its row ID.
     */
    @WorkerThread
    public final List<Pair<gc, Long>> a(
        String packageName,
        int maxRecordCount,
        int minRecordCount) {
        c();
        Q();

        y.b(maxRecordCount > 0);
        y.b(minRecordCount > 0);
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
                return Collections.emptyList();
            }

            List<Pair<gc, Long>> values = new ArrayList<>();
            int totalBytes = 0;
            do {
                byte[] decodedRecord;
                long rowId = cursor.getLong(0);
                try {
                    byte[] encodedRecord = cursor.getBlob(1);
                    decodedRecord = p().b(encodedRecord);
                } catch (IOException iex) {
                    t().y().a(StringDecoder.decode(""),
                        bk.a(packageName),
                        iex);
                    continue;
                }

                if (!values.isEmpty()
                    && decodedRecord.length + totalBytes > minRecordCount) {
                    // Stop before exceeding the size limit
                    break;
                }

                gv reader = gv.a(decodedRecord, 0, decodedRecord.length);
                he gldRecord = new gc();
                try {
                    gldRecord.a(reader);
                } catch (IOException iex) {
                    t().y().a(StringDecoder.decode(""),
                        bk.a(packageName),
                        iex);
                    continue;
                }

                totalBytes += decodedRecord.length;
                Pair<gc, Long> record = Pair.create((gc) gldRecord, rowId);
                values.add(record);
            } while (cursor.moveToNext() && totalBytes <= minRecordCount);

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

                if (value == null) {
                    t().y().a(StringDecoder.decode(""),
                        bk.a(packageName),
                        origin,
                        name);
                } else {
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
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

}
