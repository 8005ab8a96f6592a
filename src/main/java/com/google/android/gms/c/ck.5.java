package com.google.android.gms.c;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.firebase.analytics.FirebaseAnalytics;

import strings.StringDecoder;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class ck {
    private static volatile ck a;
    private boolean A;
    private Boolean B;
    private long C;
    private long K;
    private boolean L;
    private boolean N;
    private boolean z = false;
    private final Context b;
    private final com.google.android.gms.common.util.c p;
    private final long O;
    private final al c;
    private final bv d;
    private final bi l;
    private final ai x;
    private final ab y_2;
    private final bo o;
    private final ea q;
    private final AppMeasurement i;
    private final FirebaseAnalytics j;
    private final ce h;
    private final cf f;

    @WorkerThread
    private final void b(ay event, ag appInfo) {
        com.google.android.gms.common.internal.y.a(appInfo);
        com.google.android.gms.common.internal.y.a(appInfo.a);
        long start = System.nanoTime();
        h().c();
        a();
        String appId = appInfo.a;
        o();
        if(!fo.a(event, appInfo)) {
            return;
        } else {
            if (!appInfo.h) {
                d(appInfo);
                return;
            } else if (j().b(appId, event.a)) {
                f().A().a(StringDecoder.decode(""), bk.a(appId), p().a(event.a));
                boolean flag = o().l(appId) || o().m(appId);
                if (!flag && !StringDecoder.decode("").equals(event.a)) {
                    o().a(appId, 11, StringDecoder.decode(""), event.a, 0);
                }
                if (flag) {
                    af app = q().b(appId);
                    if (app != null) {
                        long lastActivity = Math.max(app.q(), app.p());
                        if (Math.abs(p.a() - lastActivity) > ba.B.b()) {
                            f().D().a(StringDecoder.decode(""));
                            a(app);
                        }
                    }
                }
                return;
            } else {
                if (f().a(2)) {
                    f().E().a(StringDecoder.decode(""), p().a(event));
                }
                q().x();

                try {
                    d(appInfo);
                    boolean flag = StringDecoder.decode("").equals(event.a) || StringDecoder.decode("").equals(event.a);
                    if (flag && !a(appId, event)) {
                        q().y();
                        return;
                    } else {
                        boolean limitedEvent = fo.a(event.a);
                        boolean isEvent = StringDecoder.decode("").equals(event.a);
                        an aggregates = q().a(L(), appId, true, limitedEvent, false, isEvent, false);
                        long excess = aggregates.b - ba.m.b();
                        if (excess > 0) {
                            // only every thousandth rejected event is logged
                            if (excess % 1000 == 1) {
                                f().y().a(StringDecoder.decode(""), bk.a(appId), aggregates.b);
                            }
                            q().y();
                            return;
                        } else {
                            if (limitedEvent) {
                                long limitedExcess = aggregates.a - ba.o.b();
                                if (limitedExcess > 0) {
                                    if (limitedExcess % 1000L == 1) {
                                        f().y().a(StringDecoder.decode(""), bk.a(appId), aggregates.a);
                                    }
                                    o().a(appId, 16, StringDecoder.decode(""), event.a, 0);
                                    q().y();
                                    return;
                                }
                            }

                            if (isEvent) {
                                long eventExcess = aggregates.d - Math.max(0, Math.min(1000000, c.b(appInfo.a, ba.n)));
                                if (eventExcess > 0L) {
                                    if (eventExcess == 1L) {
                                        f().y().a(StringDecoder.decode(""), bk.a(appId), aggregates.d);
                                    }
                                    q().y();
                                    return;
                                }
                            }

                            Bundle params = event.b.b();
                            o().a(params, StringDecoder.decode(""), event.c);
                            if (o().j(appId)) {
                                o().a(params, StringDecoder.decode(""), 1L);
                                o().a(params, StringDecoder.decode(""), 1L);
                            }

                            long purged = q().c(appId);
                            if (purged > 0L) {
                                f().A().a(StringDecoder.decode(""), bk.a(appId), purged);
                            }

                            at tracker = new at(
                                    this, event.c, appId, event.a, event.d, 0L, params);
                            au eventAggregate = q().a(appId, tracker.b);
                            if (eventAggregate == null) {
                                long eventTypeCount = q().f(appId);
                                if (eventTypeCount >= 500L && limitedEvent) {
                                    f().y().a(StringDecoder.decode(""), bk.a(appId), p().a(tracker.b), 500);
                                    o().a(appId, 8, (String) null, (String) null, 0);
                                    return;
                                }

                                eventAggregate = new au(appId, tracker.b, 0L, 0L, tracker.c, 0L, (Long) null, (Long) null, (Long) null);
                            } else {
                                tracker = tracker.a(this, eventAggregate.e);
                                eventAggregate = eventAggregate.a(tracker.c);
                            }

                            q().a(eventAggregate);
                            h().c();
                            a();
                            com.google.android.gms.common.internal.y.a(tracker);
                            com.google.android.gms.common.internal.y.a(appInfo);
                            com.google.android.gms.common.internal.y.a(tracker.a);
                            com.google.android.gms.common.internal.y.b(tracker.a.equals(appInfo.a));
                            gc inputDetails = new gc();
                            inputDetails.a = 1;
                            inputDetails.i = StringDecoder.decode("");
                            inputDetails.o = appInfo.a;
                            inputDetails.n = appInfo.d;
                            inputDetails.p = appInfo.c;
                            inputDetails.C = appInfo.j_2 == -2147483648L ? null : (int) appInfo.j_2;
                            inputDetails.q = appInfo.e;
                            inputDetails.y = appInfo.b;
                            inputDetails.v = appInfo.f == 0L ? null : appInfo.f;
                            Pair idPair = e().a(appInfo.a);
                            if (idPair != null && !TextUtils.isEmpty((CharSequence) idPair.first)) {
                                if (appInfo.o) {
                                    inputDetails.s = (String) idPair.first;
                                    inputDetails.t = (Boolean) idPair.second;
                                }
                            } else if (!x().a(this.b)) {
                                String id = Settings.Secure.getString(this.b.getContentResolver(), StringDecoder.decode(""));
                                if (id == null) {
                                    f().A().a(StringDecoder.decode(""), bk.a(inputDetails.o));
                                    id = StringDecoder.decode("");
                                } else if (id.isEmpty()) {
                                    f().A().a(StringDecoder.decode(""), bk.a(inputDetails.o));
                                }

                                inputDetails.D = id;
                            }

                            x().Q();
                            inputDetails.k = Build.MODEL;
                            x().Q();
                            inputDetails.j = Build.VERSION.RELEASE;
                            inputDetails.m = (int) x().x();
                            inputDetails.l = x().y();
                            inputDetails.r = null;
                            inputDetails.d = null;
                            inputDetails.e = null;
                            inputDetails.f = null;
                            inputDetails.F = appInfo.l;
                            if (B() && al.B()) {
                                y();
                                inputDetails.G = null;
                            }

                            af app = q().b(appInfo.a);
                            af previousApp = app;
                            if (app == null) {
                                previousApp = new af(this, appInfo.a);
                                previousApp.a(y().y());
                                previousApp.d(appInfo.k);
                                previousApp.b(appInfo.b);
                                previousApp.c(e().b(appInfo.a));
                                previousApp.f(0L);
                                previousApp.a(0L);
                                previousApp.b(0L);
                                previousApp.e(appInfo.c);
                                previousApp.c(appInfo.j_2);
                                previousApp.f(appInfo.d);
                                previousApp.d(appInfo.e);
                                previousApp.e(appInfo.f);
                                previousApp.a(appInfo.h);
                                previousApp.o(appInfo.l);
                                q().a(previousApp);
                            }

                            inputDetails.u = previousApp.c();
                            inputDetails.B = previousApp.f();
                            List userProperties = q().a(appInfo.a);
                            inputDetails.c = new ge[userProperties.size()];

                            for (int i = 0; i < userProperties.size(); ++i) {
                                ge userProperty = inputDetails.c[i] = new ge();
                                userProperty.b = ((fn) userProperties.get(i)).c;
                                userProperty.a = ((fn) userProperties.get(i)).d;
                                o().a(userProperty, ((fn) userProperties.get(i)).e);
                            }

                            storeEvent:
                            {
                                long eventId;
                                try {
                                    eventId = q().a(inputDetails);
                                } catch (IOException e) {
                                    f().y().a(StringDecoder.decode(""), bk.a(inputDetails.o), e);
                                    break storeEvent;
                                }

                                am database = q();
                                boolean processConditionsImmediately = false;
                                if (tracker.e != null) {
                                    Iterator<String> tags = tracker.e.iterator();
                                    while (tags.hasNext()) {
                                        String tag = tags.next();
                                        if (StringDecoder.decode("").equals(tag)) {
                                            processConditionsImmediately = true;
                                            break;
                                        }
                                    }

                                    if (!processConditionsImmediately) {
                                        boolean conditional = j().c(tracker.a, tracker.b);
                                        an appAggregates = q().a(L(), tracker.a, false, false, false, false, false);
                                        processConditionsImmediately = conditional && appAggregates.e < c.a(tracker.a);
                                    }
                                }

                                if (database.a(tracker, eventId, processConditionsImmediately)) {
                                    this.K = 0L;
                                }
                            }

                            q().y();
                            if (f().a(2)) {
                                f().E().a(StringDecoder.decode(""), p().a(tracker));
                            }
                        }
                    }
                } finally {
                    q().z();
                }

                N();
                // elapsed time in milliseconds, rounded
                f().E().a(StringDecoder.decode(""), (System.nanoTime() - start + 500000L) / 1000000L);
            }
        }
    }

    private static void b(dj record) {
        if(record == null) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else if(!record.P()) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

    @WorkerThread
    private final void d(ag appInfo) {
        h().c();
        a();
        com.google.android.gms.common.internal.y.a(appInfo);
        com.google.android.gms.common.internal.y.a(appInfo.a);
        af app = q().b(appInfo.a);
        String instanceId = e().b(appInfo.a);
        boolean needsSave = true;
        boolean changed = false;
        if (app == null) {
            app = new af(this, appInfo.a);
            app.a(y().y());
            app.c(instanceId);
            changed = true;
        } else if (!instanceId.equals(app.e())) {
            app.c(instanceId);
            app.a(y().y());
            changed = true;
        }

        if (!TextUtils.isEmpty(appInfo.b) && !appInfo.b.equals(app.d())) {
            app.b(appInfo.b);
            changed = true;
        }

        if (!TextUtils.isEmpty(appInfo.k) && !appInfo.k.equals(app.f())) {
            app.d(appInfo.k);
            changed = true;
        }

        if (appInfo.e != 0L && appInfo.e != app.l()) {
            app.d(appInfo.e);
            changed = true;
        }

        if (!TextUtils.isEmpty(appInfo.c) && !appInfo.c.equals(app.i())) {
            app.e(appInfo.c);
            changed = true;
        }

        if (appInfo.j_2 != app.j()) {
            app.c(appInfo.j_2);
            changed = true;
        }

        if (appInfo.d != null && !appInfo.d.equals(app.k())) {
            app.f(appInfo.d);
            changed = true;
        }

        if (appInfo.f != app.m()) {
            app.e(appInfo.f);
            changed = true;
        }

        if (appInfo.h != app.n()) {
            app.a(appInfo.h);
            changed = true;
        }

        if (!TextUtils.isEmpty(appInfo.g) && !appInfo.g.equals(app.y())) {
            app.g(appInfo.g);
            changed = true;
        }

        if (appInfo.l != app.A()) {
            app.o(appInfo.l);
            changed = true;
        }

        if (appInfo.o != app.B()) {
            app.b(appInfo.o);
        } else {
            needsSave = changed;
        }

        if (needsSave) {
            q().a(app);
        }

    }

    public final ab A() {
        a(y_2);

        return y_2;
    }

    @WorkerThread
    public final boolean B() {
        boolean allMeasurementEnabled = false;
        h().c();
        a();

        if (!c.x()) {
            Boolean sUser = c.b(StringDecoder.decode(""));
            if (sUser != null) {
                allMeasurementEnabled = sUser.booleanValue();
            } else {
                if (!com.google.android.gms.common.api.internal.a_2.b()) {
                    allMeasurementEnabled = true;
                }
            }

            allMeasurementEnabled = e().c(allMeasurementEnabled);
        }

        return allMeasurementEnabled;
    }


    final long C() {
        Long timeout = e().h.a();
        return timeout == 0L ? O : Math.min(O, timeout.longValue());
    }
}
