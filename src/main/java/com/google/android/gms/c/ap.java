/*
 * Opens the SQLite file of the store am at schema version 1 and checks its tables on every open.
 * getWritableDatabase deletes the file and retries once when opening fails for any reason other
 * than a lock. onCreate and onOpen hand the work to am's static a methods, passing a.t() for
 * reports. onOpen checks each table against the columns it must have. Upgrades and downgrades do
 * nothing.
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

/** The SQLite connection helper of the store {@link am}. */
@TargetApi(11)
final class ap extends SQLiteOpenHelper {

    private final am a;

    ap(am store, Context context, String databaseName) {
        // The version is fixed at 1, so onUpgrade and onDowngrade run only for a file stored at
        // another version.
        super(context, databaseName, null, 1 /* schemaVersion */);
        a = store;
    }

    @Override
    @WorkerThread
    public final SQLiteDatabase getWritableDatabase() {
        try {
            return super.getWritableDatabase();
        } catch (SQLiteException e) {
            // On API 11 and up, a locked database is rethrown, so a file held by another
            // connection is not deleted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && e instanceof SQLiteDatabaseLockedException) {
                throw e;
            }

            a.t().y().a(StringDecoder.decode(""));

            // delete the database file and open it again
            String databaseName = StringDecoder.decode("");
            // A failed delete is reported, but the retry still runs.
            if (!a.l().getDatabasePath(databaseName).delete()) {
                a.t().y().a(StringDecoder.decode(""), databaseName);
            }

            // There is only one retry; if it fails, the failure is reported and rethrown to the
            // caller.
            try {
                return super.getWritableDatabase();
            } catch (SQLiteException retryException) {
                a.t().y().a(StringDecoder.decode(""), retryException);
                throw retryException;
            }
        }
    }

    @Override
    @WorkerThread
    public final void onCreate(SQLiteDatabase db) {
        am.a(a.t(), db);
    }

    @Override
    @WorkerThread
    public final void onOpen(SQLiteDatabase db) {
        // Below API 15, a query is run and its first row is read once; the cursor is closed in
        // finally, and the null check covers a rawQuery that throws.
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

        // One call per table: its name, its CREATE statement, the columns it must have,
        // and the (column, ALTER statement) pairs of the columns added since.
        am.a(a.t(), db, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), am.a);
        am.a(a.t(), db, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), am.b);
        am.a(a.t(), db, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), am.c);
        am.a(a.t(), db, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), am.d);
        am.a(a.t(), db, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), am.e);
        am.a(a.t(), db, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), am.f);
        // The last five tables pass null because they have no added-column pairs.
        am.a(a.t(), db, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null);
        am.a(a.t(), db, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null);
        am.a(a.t(), db, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null);
        am.a(a.t(), db, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null);
        am.a(a.t(), db, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), null);
    }

    @Override
    @WorkerThread
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // no-op
    }

    /**
     * Overriding this stops SQLiteOpenHelper's default onDowngrade from running, since that
     * default throws when the file's version is newer.
     */
    @Override
    @WorkerThread
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // ignore
    }
}
