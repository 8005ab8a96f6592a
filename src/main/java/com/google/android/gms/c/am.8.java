package com.google.android.gms.c;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.support.annotation.WorkerThread;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

final class am extends dj {

    @WorkerThread
    final void a(String str, fp[] entries) {
        Q();
        c();
        com.google.android.gms.common.internal.y.a(str);
        com.google.android.gms.common.internal.y.a(entries);
        SQLiteDatabase database = A();
        database.beginTransaction();
        try {
            Q();
            c();
            com.google.android.gms.common.internal.y.a(str);
            SQLiteDatabase db = A();
            db.delete(StringDecoder.decode(""), StringDecoder.decode(""), new String[]{str});
            db.delete(StringDecoder.decode(""), StringDecoder.decode(""), new String[]{str});
            for (fp entry : entries) {
                Q();
                c();
                com.google.android.gms.common.internal.y.a(str);
                com.google.android.gms.common.internal.y.a(entry);
                com.google.android.gms.common.internal.y.a(entry.c);
                com.google.android.gms.common.internal.y.a(entry.b);
                if (entry.a == null) {
                    t().A().a(StringDecoder.decode(""), bk.a(str));
                    continue;
                }
                int id = entry.a;
                // An entry with a part lacking its id is skipped
                boolean complete = true;
                for (fq element : entry.c) {
                    if (element.a == null) {
                        t().A().a(StringDecoder.decode(""), bk.a(str), entry.a);
                        complete = false;
                        break;
                    }
                }
                if (complete) {
                    for (ft record : entry.b) {
                        if (record.a == null) {
                            t().A().a(StringDecoder.decode(""), bk.a(str), entry.a);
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
                    if (!a(str, id, element)) {
                        stored = false;
                        break;
                    }
                }
                if (stored) {
                    for (ft record : entry.b) {
                        if (!a(str, id, record)) {
                            stored = false;
                            break;
                        }
                    }
                }
                // When any part fails to store, the entry's rows are removed again
                if (!stored) {
                    Q();
                    c();
                    com.google.android.gms.common.internal.y.a(str);
                    SQLiteDatabase entryDb = A();
                    entryDb.delete(StringDecoder.decode(""), StringDecoder.decode(""), new String[]{str, String.valueOf(id)});
                    entryDb.delete(StringDecoder.decode(""), StringDecoder.decode(""), new String[]{str, String.valueOf(id)});
                }
            }
            List<Integer> ids = new ArrayList<>();
            for (fp entry : entries) {
                ids.add(entry.a);
            }
            a(str, ids);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void a(List<Long> list) {
        com.google.android.gms.common.internal.y.a(list);
        c();
        Q();
        StringBuilder append = new StringBuilder(StringDecoder.decode(""));
        for (int i = 0; i < list.size(); i++) {
            if (i != 0) {
                append.append(StringDecoder.decode(""));
            }
            append.append(list.get(i).longValue());
        }
        append.append(StringDecoder.decode(""));
        int delete = A().delete(StringDecoder.decode(""), append.toString(), null);
        if (delete != list.size()) {
            t().y().a(StringDecoder.decode(""), Integer.valueOf(delete), Integer.valueOf(list.size()));
        }
    }

    @WorkerThread
    public final boolean a(aj conditionalProperty) {
        com.google.android.gms.common.internal.y.a(conditionalProperty);
        c();
        Q();
        if (c(conditionalProperty.a, conditionalProperty.c.a) == null) {
            if (b(StringDecoder.decode(""), new String[]{conditionalProperty.a}) >= 1000L) {
                return false;
            }
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode(""), conditionalProperty.a);
        contentValues.put(StringDecoder.decode(""), conditionalProperty.b);
        contentValues.put(StringDecoder.decode(""), conditionalProperty.c.a);
        a(contentValues, StringDecoder.decode(""), conditionalProperty.c.a());
        contentValues.put(StringDecoder.decode(""), Boolean.valueOf(conditionalProperty.e));
        contentValues.put(StringDecoder.decode(""), conditionalProperty.f);
        contentValues.put(StringDecoder.decode(""), Long.valueOf(conditionalProperty.h));
        String s = StringDecoder.decode("");
        p();
        contentValues.put(s, fo.a(conditionalProperty.g));
        contentValues.put(StringDecoder.decode(""), Long.valueOf(conditionalProperty.d));
        String s2 = StringDecoder.decode("");
        p();
        contentValues.put(s2, fo.a(conditionalProperty.i));
        contentValues.put(StringDecoder.decode(""), Long.valueOf(conditionalProperty.c.b));
        contentValues.put(StringDecoder.decode(""), Long.valueOf(conditionalProperty.j_2));
        s2 = StringDecoder.decode("");
        p();
        contentValues.put(s2, fo.a(conditionalProperty.k));
        try {
            if (A().insertWithOnConflict(StringDecoder.decode(""), null, contentValues, 5) == -1L) {
                t().y().a(StringDecoder.decode(""), bk.a(conditionalProperty.a));
            }
        } catch (SQLiteException e) {
            t().y().a(StringDecoder.decode(""), bk.a(conditionalProperty.a), e);
        }
        return true;
    }

    public final boolean a(at eventData, long value, boolean flag) {
        c();
        Q();
        com.google.android.gms.common.internal.y.a(eventData);
        com.google.android.gms.common.internal.y.a(eventData.a);
        fz message = new fz();
        message.d = eventData.d;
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
        contentValues.put(StringDecoder.decode(""), Long.valueOf(value));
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
}
