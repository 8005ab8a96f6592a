package com.google.android.gms.c;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import com.google.android.gms.measurement.AppMeasurement;

import decoder.StringDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ck {
    private static volatile ck a;
    private final Context b;
    private final com.google.android.gms.common.util.c p;
    private final al c;
    private final bv d;
    private final bo o;
    private final ea q;
    private final AppMeasurement i;
    private final ce h;
    private final cf f;

    // Deletes every stored row of the app, then stores freshly built app metadata.
    final void a(ag appInfo) {
        q().b(appInfo.a);
        am dbStore = q();
        String appId = appInfo.a;
        com.google.android.gms.common.internal.y.a(appId);
        dbStore.c();
        dbStore.Q();
        try {
            SQLiteDatabase database = dbStore.A();
            String[] args = {appId};
            int deleted = database.delete(StringDecoder.decode(""), StringDecoder.decode(""), args) + 0
                    + database.delete(StringDecoder.decode(""), StringDecoder.decode(""), args)
                    + database.delete(StringDecoder.decode(""), StringDecoder.decode(""), args)
                    + database.delete(StringDecoder.decode(""), StringDecoder.decode(""), args)
                    + database.delete(StringDecoder.decode(""), StringDecoder.decode(""), args)
                    + database.delete(StringDecoder.decode(""), StringDecoder.decode(""), args)
                    + database.delete(StringDecoder.decode(""), StringDecoder.decode(""), args);
            int totalDeleted = database.delete(StringDecoder.decode(""), StringDecoder.decode(""), args) + deleted;
            if (totalDeleted > 0) {
                dbStore.t().E().a(StringDecoder.decode(""), appId, Integer.valueOf(totalDeleted));
            }
        } catch (SQLiteException e) {
            dbStore.t().y().a(StringDecoder.decode(""), bk.a(appId), e);
        }
        c(a(b, appInfo.a, appInfo.b, appInfo.h, appInfo.o));
    }

    @WorkerThread
    final void a(aj conditionalProperty) {
        ag appInfo = b(conditionalProperty.a);
        if (appInfo != null) {
            a(conditionalProperty, appInfo);
        }
    }

    @WorkerThread
    final void a(aj conditionalProperty, ag appInfo) {
        int triggerNow = 1;
        com.google.android.gms.common.internal.y.a(conditionalProperty);
        com.google.android.gms.common.internal.y.a(conditionalProperty.a);
        com.google.android.gms.common.internal.y.a((Object) conditionalProperty.b);
        com.google.android.gms.common.internal.y.a(conditionalProperty.c);
        com.google.android.gms.common.internal.y.a(conditionalProperty.c.a);
        h().c();
        a();
        if (!TextUtils.isEmpty(appInfo.b)) {
            if (!appInfo.h) {
                d(appInfo);
            } else {
                aj conditionalProperty2 = new aj(conditionalProperty);
                conditionalProperty2.e = false;
                q().x();
                try {
                    aj existing = q().d(conditionalProperty2.a, conditionalProperty2.c.a);
                    if (existing != null && !existing.b.equals(conditionalProperty2.b)) {
                        f().A().a(StringDecoder.decode(""), p().c(conditionalProperty2.c.a), conditionalProperty2.b, existing.b);
                    }
                    if (existing != null && existing.e) {
                        conditionalProperty2.b = existing.b;
                        conditionalProperty2.d = existing.d;
                        conditionalProperty2.h = existing.h;
                        conditionalProperty2.f = existing.f;
                        conditionalProperty2.i = existing.i;
                        conditionalProperty2.e = existing.e;
                        conditionalProperty2.c = new fl(conditionalProperty2.c.a, existing.c.b, conditionalProperty2.c.a(), existing.c.c);
                        triggerNow = 0;
                    } else if (TextUtils.isEmpty(conditionalProperty2.f)) {
                        conditionalProperty2.c = new fl(conditionalProperty2.c.a, conditionalProperty2.d, conditionalProperty2.c.a(), conditionalProperty2.c.c);
                        conditionalProperty2.e = true;
                    } else {
                        triggerNow = 0;
                    }
                    if (conditionalProperty2.e) {
                        fl attribute = conditionalProperty2.c;
                        fn userPropertyRecord = new fn(conditionalProperty2.a, conditionalProperty2.b, attribute.a, attribute.b, attribute.a());
                        if (q().a(userPropertyRecord)) {
                            f().D().a(StringDecoder.decode(""), conditionalProperty2.a, p().c(userPropertyRecord.c), userPropertyRecord.e);
                        } else {
                            f().y().a(StringDecoder.decode(""), bk.a(conditionalProperty2.a), p().c(userPropertyRecord.c), userPropertyRecord.e);
                        }
                        if (triggerNow != 0 && conditionalProperty2.i != null) {
                            b(new ay(conditionalProperty2.i, conditionalProperty2.d), appInfo);
                        }
                    }
                    if (q().a(conditionalProperty2)) {
                        f().D().a(StringDecoder.decode(""), conditionalProperty2.a, p().c(conditionalProperty2.c.a), conditionalProperty2.c.a());
                    } else {
                        f().y().a(StringDecoder.decode(""), bk.a(conditionalProperty2.a), p().c(conditionalProperty2.c.a), conditionalProperty2.c.a());
                    }
                    q().y();
                } finally {
                    q().z();
                }
            }
        }
    }

    @WorkerThread
    final void a(ay event, ag metadata) {
        com.google.android.gms.common.internal.y.a(metadata);
        com.google.android.gms.common.internal.y.a(metadata.a);
        h().c();
        a();
        String packageName = metadata.a;
        long timestamp = event.d;
        o();
        if (fo.a(event, metadata)) {
            if (!metadata.h) {
                d(metadata);
            } else {
                q().x();
                try {
                    am dbStore = q();
                    com.google.android.gms.common.internal.y.a(packageName);
                    dbStore.c();
                    dbStore.Q();
                    List<aj> expired;
                    if (timestamp < 0L) {
                        dbStore.t().A().a(StringDecoder.decode(""), bk.a(packageName), Long.valueOf(timestamp));
                        expired = Collections.emptyList();
                    } else {
                        expired = dbStore.a(StringDecoder.decode(""), new String[]{packageName, String.valueOf(timestamp)});
                    }
                    for (aj conditionalProperty : expired) {
                        if (conditionalProperty != null) {
                            f().D().a(StringDecoder.decode(""), conditionalProperty.a, p().c(conditionalProperty.c.a), conditionalProperty.c.a());
                            if (conditionalProperty.g != null) {
                                b(new ay(conditionalProperty.g, timestamp), metadata);
                            }
                            q().e(packageName, conditionalProperty.c.a);
                        }
                    }
                    am dbStore2 = q();
                    com.google.android.gms.common.internal.y.a(packageName);
                    dbStore2.c();
                    dbStore2.Q();
                    List<aj> timedOut;
                    if (timestamp < 0L) {
                        dbStore2.t().A().a(StringDecoder.decode(""), bk.a(packageName), Long.valueOf(timestamp));
                        timedOut = Collections.emptyList();
                    } else {
                        timedOut = dbStore2.a(StringDecoder.decode(""), new String[]{packageName, String.valueOf(timestamp)});
                    }
                    List timedOutEvents = new ArrayList<>(timedOut.size());
                    for (aj conditionalProperty : timedOut) {
                        if (conditionalProperty != null) {
                            f().D().a(StringDecoder.decode(""), conditionalProperty.a, p().c(conditionalProperty.c.a), conditionalProperty.c.a());
                            q().b(packageName, conditionalProperty.c.a);
                            if (conditionalProperty.k != null) {
                                timedOutEvents.add(conditionalProperty.k);
                            }
                            q().e(packageName, conditionalProperty.c.a);
                        }
                    }
                    ArrayList timedOutList = (ArrayList) timedOutEvents;
                    int timedOutCount = timedOutList.size();
                    int index = 0;
                    while (index < timedOutCount) {
                        Object item = timedOutList.get(index);
                        index++;
                        ay timedOutEvent = (ay) item;
                        b(new ay(timedOutEvent, timestamp), metadata);
                    }
                    am dbStore3 = q();
                    String eventName = event.a;
                    com.google.android.gms.common.internal.y.a(packageName);
                    com.google.android.gms.common.internal.y.a(eventName);
                    dbStore3.c();
                    dbStore3.Q();
                    List<aj> triggered;
                    if (timestamp < 0L) {
                        dbStore3.t().A().a(StringDecoder.decode(""), bk.a(packageName), dbStore3.o().a(eventName), Long.valueOf(timestamp));
                        triggered = Collections.emptyList();
                    } else {
                        triggered = dbStore3.a(StringDecoder.decode(""), new String[]{packageName, eventName, String.valueOf(timestamp)});
                    }
                    List triggeredEvents = new ArrayList<>(triggered.size());
                    // Properties triggered by this event become active user attributes.
                    for (aj conditionalProperty : triggered) {
                        if (conditionalProperty != null) {
                            fl attribute = conditionalProperty.c;
                            fn userPropertyRecord = new fn(conditionalProperty.a, conditionalProperty.b, attribute.a, timestamp, attribute.a());
                            if (q().a(userPropertyRecord)) {
                                f().D().a(StringDecoder.decode(""), conditionalProperty.a, p().c(userPropertyRecord.c), userPropertyRecord.e);
                            } else {
                                f().y().a(StringDecoder.decode(""), bk.a(conditionalProperty.a), p().c(userPropertyRecord.c), userPropertyRecord.e);
                            }
                            if (conditionalProperty.i != null) {
                                triggeredEvents.add(conditionalProperty.i);
                            }
                            conditionalProperty.c = new fl(userPropertyRecord);
                            conditionalProperty.e = true;
                            q().a(conditionalProperty);
                        }
                    }
                    b(event, metadata);
                    ArrayList triggeredList = (ArrayList) triggeredEvents;
                    int triggeredCount = triggeredList.size();
                    int triggeredIndex = 0;
                    while (triggeredIndex < triggeredCount) {
                        Object item = triggeredList.get(triggeredIndex);
                        triggeredIndex++;
                        ay triggeredEvent = (ay) item;
                        b(new ay(triggeredEvent, timestamp), metadata);
                    }
                    q().y();
                } finally {
                    q().z();
                }
            }
        }
    }
}
