/*
 * Opens the local SQLite database for the store object passed in, at schema version 1, and
 * recovers from a failed open by deleting a database file and opening again. The store supplies
 * the Context through a.l() and the error logger through a.t().y(). onCreate and onOpen hand the
 * database to am.a with that logger. Upgrades and downgrades do nothing.
 */
package com.google.android.gms.c;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.support.annotation.WorkerThread;

import strings.StringDecoder;

/** The SQLite connection helper for the local database. */
@TargetApi(11)
final class bh extends SQLiteOpenHelper {

    private bg a;

    bh(bg store, Context context, String databaseName) {
        super(context, databaseName, null, 1 /* schemaVersion */);
        a = store;
    }

    @Override
    @WorkerThread
    public final SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase db = null;
        try {
            db = super.getWritableDatabase();
        } catch (SQLiteException e) {
            // A locked-database exception goes back to the caller, so a file that is only locked
            // is never deleted. Every other SQLiteException falls through to the recovery steps
            // below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && e instanceof SQLiteDatabaseLockedException) {
                throw e;
            }

            a.t().y().a(StringDecoder.decode(""));

            // delete the database file and open it again
            String databaseName = StringDecoder.decode("");
            // A failed delete is only logged, and the reopen below is still attempted.
            if (!a.l().getDatabasePath(databaseName).delete()) {
                a.t().y().a(StringDecoder.decode(""), databaseName);
            }

            try {
                db = super.getWritableDatabase();
            } catch (SQLiteException retryException) {
                a.t().y().a(StringDecoder.decode(""), retryException);
            }
        }

        // This is null when the retry also throws, so callers must handle a null database.
        return db;
    }

    @Override
    @WorkerThread
    public final void onCreate(SQLiteDatabase db) {
        am.a(a.t(), db);
    }

    @Override
    @WorkerThread
    public final void onOpen(SQLiteDatabase db) {
        // Below ICE_CREAM_SANDWICH_MR1 a raw query runs and its cursor moves to the first row. The
        // finally block closes the cursor even if moveToFirst throws.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            Cursor cursor = null;
            try {
                cursor = db.rawQuery(StringDecoder.decode(""), null);
                cursor.moveToFirst();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        am.a(a.t(), db, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null);
    }

    /**
     * The schema version is fixed at 1, so no migration ever runs here.
     */
    @Override
    @WorkerThread
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // no-op
    }

    @Override
    @WorkerThread
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // ignore
    }
}
