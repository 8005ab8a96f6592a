/*
 * Holds the binding to a remote service (bc) and turns each request into a Runnable task (eg
 * through er) that carries an ag built by a(boolean). a(Runnable) runs a task at once while b is
 * set. Otherwise it queues the task and calls C(), which decides once whether the service is
 * available and starts a connection through a. When the service arrives, a(bc) stores it, re-arms
 * d and f in F() and drains the queue in H(). G() and E() drop the connection, and
 * a(ComponentName) clears b and calls C() again. Most methods are @WorkerThread and open with c().
 */
package com.google.android.gms.c;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.google.android.gms.common.internal.y;
import com.google.android.gms.measurement.AppMeasurement;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

final class ee extends dj {
    /**
     * The connected service, which y() treats as connected when non-null; a(bc) sets it, E() and
     * a(ComponentName) clear it, and queued tasks read it directly when they run.
     */
    bc b;
    /**
     * Cached result of the availability check in C(): null until first computed, then reused.
     * Within this class it is assigned only in C(), so the check runs once per instance; D()
     * exposes it.
     */
    private volatile Boolean c;
    private final fi d;
    /**
     * Tasks waiting for a connection, capped at 1000 by a(Runnable) and run in order by H().
     */
    private final List<Runnable> e = new ArrayList<>();
    /**
     * Its callback (ef) calls G(); F() hands it the delay from ba.z after each successful service
     * call.
     */
    private final aq f;
    /**
     * Given 60000 ms each time a task is queued; H() calls g.c() once the queue is drained.
     */
    private final aq g;
    /**
     * Passed to unbindService in E(), so it is the ServiceConnection; C() starts connecting
     * through a.a() or a.a(intent).
     */
    final es a;

    protected ee(ck measurementController) {
        super(measurementController);
        d = new fi(measurementController.u());
        a = new es(this);
        f = new ef(this, measurementController);
        g = new ek(this, measurementController);
    }

    @WorkerThread
    final void F() {
        c();
        // Restarts d and re-arms f; eg, eh and ei call this after their service call.
        d.a();
        f.a(ba.z.b().longValue());
    }

    @WorkerThread
    final void G() {
        c();
        // With no service set this does nothing, so a callback arriving after E() changes nothing.
        if (y()) {
            t().E().a(StringDecoder.decode(""));
            E();
        }
    }

    @WorkerThread
    final void H() {
        c();
        t().E().a(StringDecoder.decode(""), Integer.valueOf(e.size()));
        // Tasks run in queue order, and a Throwable from one is logged so the rest still run; the
        // queue is cleared only after all have run.
        for (Runnable runnable: e) {
            try {
                runnable.run();
            } catch (Throwable e) {
                t().y().a(StringDecoder.decode(""), e);
            }
        }
        e.clear();
        g.c();
    }

    @Nullable
    @WorkerThread
    private final ag a(boolean includeLogState) {
        return p.y().a(includeLogState ? t().F() : null);
    }

    @WorkerThread
    final void a(ComponentName componentName) {
        c();
        // Only acts if a service was set: b is cleared first so y() is false, which lets C() start
        // a new connection.
        if (b != null) {
            b = null;
            t().E().a(StringDecoder.decode(""), componentName);
            c();
            C();
        }
    }

    @WorkerThread
    private final void a(Runnable runnable) {
        c();
        // A connected task runs at once. Otherwise it is queued and C() starts connecting, but
        // with 1000 tasks already waiting a new one is logged and dropped; for example, the 1001st
        // is dropped.
        if (y()) {
            runnable.run();
            return;
        }
        if (e.size() >= 1000) {
            t().y().a(StringDecoder.decode(""));
            return;
        }
        e.add(runnable);
        g.a(60000L);
        C();
    }

    @WorkerThread
    protected final void A() {
        c();
        Q();
        ag appInfo = a(false);
        // p.r().y() runs before the task is queued, so it happens even while disconnected.
        p.r().y();
        a(new eg(this, appInfo));
    }

    @WorkerThread
    protected final void B() {
        c();
        Q();
        ag appInfo = a(true);
        a(new eh(this, appInfo));
    }

    @WorkerThread
    final void C() {
        boolean available;
        c();
        Q();
        if (!y()) {
            // Availability is computed on the first call only. A stored true skips the check;
            // otherwise p.y().C() == 1 counts as available, and failing that, the status code
            // decides both the result and whether u().a saves it.
            if (c == null) {
                // persist: whether the availability result is saved to the preferences
                boolean persist;
                c();
                Q();
                Boolean storedAvailability = u().A();
                if (storedAvailability == null || !storedAvailability.booleanValue()) {
                    if (p.y().C() == 1) {
                        persist = true;
                        available = true;
                    } else {
                        t().E().a(StringDecoder.decode(""));
                        int isGooglePlayServicesAvailable = com.google.android.gms.common.i.a()
                                .a(l());
                        switch (isGooglePlayServicesAvailable) {
                            case 0:
                                t().E().a(StringDecoder.decode(""));
                                persist = true;
                                available = true;
                                break;
                            case 1:
                                t().E().a(StringDecoder.decode(""));
                                persist = true;
                                available = false;
                                break;
                            // Code 2: if i.b(l()) is below 11400, false is saved. Otherwise the
                            // stored value is used without saving, with null counting as true; for
                            // example, stored null and i.b returning 12000 give available true and
                            // persist false.
                            case 2:
                                t().C().a(StringDecoder.decode(""));
                                com.google.android.gms.common.i.a();
                                if (com.google.android.gms.common.i.b(l()) < 11400) {
                                    persist = true;
                                    available = false;
                                    break;
                                }
                                storedAvailability = u().A();
                                available = storedAvailability == null || storedAvailability.booleanValue();
                                persist = false;
                                break;
                            // Codes 3, 9 and unlisted ones give false without saving it, while
                            // code 18 saves true.
                            case 3:
                                t().A().a(StringDecoder.decode(""));
                                persist = false;
                                available = false;
                                break;
                            case 9:
                                t().A().a(StringDecoder.decode(""));
                                persist = false;
                                available = false;
                                break;
                            case 18:
                                t().A().a(StringDecoder.decode(""));
                                persist = true;
                                available = true;
                                break;
                            default:
                                t().A().a(StringDecoder.decode(""), Integer.valueOf(isGooglePlayServicesAvailable));
                                persist = false;
                                available = false;
                                break;
                        }
                    }
                    if (persist) {
                        u().a(available);
                    }
                } else {
                    available = true;
                }
                c = Boolean.valueOf(available);
            }
            // When available, a.a() connects and the method returns; otherwise the local-service
            // route below runs.
            if (c.booleanValue()) {
                a.a();
                return;
            }
            // Fall back to the local service if it is declared in the app
            List<ResolveInfo> queryIntentServices = l().getPackageManager()
                    .queryIntentServices(new Intent().setClassName(l(), StringDecoder.decode("")), PackageManager.MATCH_DEFAULT_ONLY);
            if (queryIntentServices != null && queryIntentServices.size() > 0) {
                Intent intent = new Intent(StringDecoder.decode(""));
                intent.setComponent(new ComponentName(l(), StringDecoder.decode("")));
                a.a(intent);
                return;
            }
            t().y().a(StringDecoder.decode(""));
        }
    }

    final Boolean D() {
        return c;
    }

    @WorkerThread
    public final void E() {
        c();
        Q();
        // IllegalStateException and IllegalArgumentException from unbinding are ignored, so b is
        // cleared and y() reports disconnected either way.
        try {
            com.google.android.gms.common.a.a_2.a();
            l().unbindService(a);
        } catch (IllegalStateException | IllegalArgumentException e) {
        }
        b = null;
    }

    @WorkerThread
    protected final void a(aj property) {
        y.a(property);
        c();
        Q();
        // stored is p.r().a's result; en receives it along with both the copy made now and the
        // original property.
        boolean stored = p.r().a(property);
        aj propertyCopy = new aj(property);
        ag createAppInfo = a(true);
        a(new en(this, true, stored, propertyCopy, createAppInfo, property));
    }

    @WorkerThread
    protected final void a(ay event, String packageName) {
        y.a(event);
        c();
        Q();
        boolean stored = p.r().a(event);
        ag createAppInfo = a(true);
        a(new em(this, true, stored, event, createAppInfo, packageName));
    }

    @WorkerThread
    protected final void a(bc service) {
        c();
        y.a(service);
        // b must be set before H() runs, because the drained tasks read reporter.b and would log
        // and skip their call if it were still null.
        b = service;
        F();
        H();
    }

    @WorkerThread
    final void a(bc service, g pending, ag appInfo) {
        c();
        Q();
        // Stored parcels are sent in batches of 100 until a short batch is read
        int i = 0;
        // At most 1001 rounds run. pending joins the first round that returns fewer than 100; for
        // example, 250 stored parcels give rounds of 100, 100, and 50 plus pending, and the loop
        // then stops.
        while (i < 1001) {
            List arrayList = new ArrayList();
            List batch = p.r().a(100);
            int n;
            if (batch != null) {
                arrayList.addAll(batch);
                n = batch.size();
            } else {
                n = 0;
            }
            if (pending != null && n < 100) {
                arrayList.add(pending);
            }
            int size = arrayList.size();
            for (n = 0; n < size; n++) {
                g parcel = (g) arrayList.get(n);
                // Parcels are sent by type. A RemoteException is logged for that parcel and the
                // rest still go out, while a parcel of any other type is only logged.
                if (parcel instanceof ay) {
                    try {
                        service.a((ay) parcel, appInfo);
                    } catch (RemoteException e) {
                        t().y().a(StringDecoder.decode(""), e);
                    }
                } else if (parcel instanceof fl) {
                    try {
                        service.a((fl) parcel, appInfo);
                    } catch (RemoteException e) {
                        t().y().a(StringDecoder.decode(""), e);
                    }
                } else if (parcel instanceof aj) {
                    try {
                        service.a((aj) parcel, appInfo);
                    } catch (RemoteException e) {
                        t().y().a(StringDecoder.decode(""), e);
                    }
                } else {
                    t().y().a(StringDecoder.decode(""));
                }
            }
            if (batch == null || batch.size() != 100) {
                return;
            }
            i++;
        }
    }

    @WorkerThread
    protected final void a(fl value) {
        c();
        Q();
        boolean stored = p.r().a(value);
        ag createAppInfo = a(true);
        a(new eq(this, stored, value, createAppInfo));
    }

    @WorkerThread
    protected final void a(AppMeasurement.g screen) {
        c();
        Q();
        a(new ej(this, screen));
    }

    @WorkerThread
    public final void a(AtomicReference<String> atomicReference) {
        c();
        Q();
        // appInfo is built without log state, as in the query methods below, and ei puts the
        // answer into atomicReference.
        ag createAppInfo = a(false);
        a(new ei(this, atomicReference, createAppInfo));
    }

    @WorkerThread
    protected final void a(AtomicReference<List<aj>> atomicReference, String appId, String origin, String name) {
        c();
        Q();
        ag createAppInfo = a(false);
        a(new eo(this, atomicReference, appId, origin, name, createAppInfo));
    }

    @WorkerThread
    protected final void a(AtomicReference<List<fl>> atomicReference, String appId, String origin, String name, boolean includeInternal) {
        c();
        Q();
        ag createAppInfo = a(false);
        a(new ep(this, atomicReference, appId, origin, name, includeInternal, createAppInfo));
    }

    @WorkerThread
    protected final void a(AtomicReference<List<fl>> atomicReference, boolean includeInternal) {
        c();
        Q();
        ag createAppInfo = a(false);
        a(new er(this, atomicReference, createAppInfo, includeInternal));
    }

    @Override
    protected final boolean w() {
        return false;
    }

    @WorkerThread
    public final boolean y() {
        c();
        Q();
        return b != null;
    }

    @WorkerThread
    protected final void z() {
        c();
        Q();
        ag createAppInfo = a(true);
        a(new el(this, createAppInfo));
    }
}
