/*
 * Serves binder calls. Each public method except the screen-change one first checks that the
 * calling UID may act for the named package, then passes the work to the controller's worker h()
 * as a task object. Query methods block the binder thread on the returned Future and convert or
 * replace its result, while the other methods queue their task and do not wait for it. Two fields
 * carry state across calls: c binds one package once it matches the caller, and b caches the
 * outcome of the UID check. Failures are logged through the controller's f().y() logger.
 */
package com.google.android.gms.c;

import android.os.Binder;
import android.support.annotation.BinderThread;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class cp extends bd {
    /**
     * Package bound to this binder. It is set by the first call whose package the platform matches
     * to the calling UID, and after that only this name passes the package check.
     */
    @Nullable
    private String c;
    /**
     * Cached outcome of the UID check used when verifyCaller is true. It stays null until first
     * computed and is never recomputed for this instance.
     */
    private Boolean b;
    /**
     * Controller that supplies the logger f(), the worker h(), the context t(), the clock u() and
     * the other components the tasks use.
     */
    final ck a;

    public cp(ck measurementController) {
        this(measurementController, null);
    }

    /**
     * The packageName argument is not stored, so c always starts null and the first successful
     * package check binds it.
     */
    private cp(ck measurement, @Nullable String packageName) {
        com.google.android.gms.common.internal.y.a(measurement);
        this.a = measurement;
        this.c = null;
    }

    // Ensures the binder caller acts for the given package or, when allowed, is a trusted caller.
    @BinderThread
    private final void a(String packageName, boolean verifyCaller) {
        boolean trusted = false;
        // Null or empty package names are logged and rejected before any cached state is read or
        // written.
        if (TextUtils.isEmpty(packageName)) {
            a.f().y().a(StringDecoder.decode(""));
            throw new SecurityException(StringDecoder.decode(""));
        }
        try {
            if (verifyCaller) {
                // The UID test runs once per instance, and while b is true, verifyCaller calls
                // return here without any package match. Calls with verifyCaller false ignore b
                // and always take the package path below.
                if (this.b == null) {
                    if (StringDecoder.decode("").equals(this.c) || com.google.android.gms.common.util.n.a(this.a.t(), Binder.getCallingUid()) || com.google.android.gms.common.t.a(this.a.t()).a(Binder.getCallingUid())) {
                        trusted = true;
                    }
                    this.b = Boolean.valueOf(trusted);
                }
                if (this.b.booleanValue()) {
                    return;
                }
            }
            // Binding happens once. If the first matched call is for package x, c becomes x, and a
            // later call naming y throws even when it comes from a UID that owns y.
            if (this.c == null && com.google.android.gms.common.s.a(this.a.t(), Binder.getCallingUid(), packageName)) {
                this.c = packageName;
            }
            if (!packageName.equals(this.c)) {
                throw new SecurityException(String.format(StringDecoder.decode(""), new Object[]{packageName}));
            }
        } catch (SecurityException e) {
            a.f().y().a(StringDecoder.decode(""), bk.a(packageName));
            throw e;
        }
    }

    @BinderThread
    private final void b(ag appInfo, boolean z) {
        com.google.android.gms.common.internal.y.a(appInfo);
        // The package is checked with verifyCaller false, so the cached UID result never exempts
        // app-info calls from matching the bound package.
        a(appInfo.a, false);
        this.a.o().f(appInfo.b);
    }

    @Override
    @BinderThread
    public final List<fl> a(ag appInfo, boolean includePrefixed) {
        // Runs on a binder thread and blocks in future.get() until the worker's df task returns
        // its records.
        b(appInfo, false);
        Future future = this.a.h().a(new df(this, appInfo));
        List<fl> properties;
        try {
            List records = (List) future.get();
            properties = new ArrayList<>(records.size());
            for (fn record : (List<fn>) records) {
                // With includePrefixed false, records whose name field c satisfies fo.i are
                // dropped. Each remaining record is wrapped one-for-one in an fl.
                if (!includePrefixed && fo.i(record.c)) {
                    continue;
                }
                properties.add(new fl(record));
            }
        } catch (InterruptedException | ExecutionException e) {
            a.f().y().a(StringDecoder.decode(""), bk.a(appInfo.a), e);
            // On interruption or task failure this overload returns null, whereas the other list
            // queries return an empty list.
            properties = null;
        }
        return properties;
    }

    @Override
    @BinderThread
    public final List<aj> a(String packageName, String name, ag appInfo) {
        b(appInfo, false);
        Future future = this.a.h().a(new cx(this, appInfo, packageName, name));
        List list;
        try {
            list = (List) future.get();
        } catch (InterruptedException | ExecutionException e) {
            a.f().y().a(StringDecoder.decode(""), e);
            // Interruption or task failure yields an empty list, so the caller never gets null
            // from this query.
            list = Collections.emptyList();
        }
        return list;
    }

    @Override
    @BinderThread
    public final List<aj> a(String origin, String name, String eventName) {
        // Checked with verifyCaller true, so a caller that passed the cached UID test may query
        // any origin.
        a(origin, true);
        Future future = this.a.h().a(new cy(this, origin, name, eventName));
        List list;
        try {
            list = (List) future.get();
        } catch (InterruptedException | ExecutionException e) {
            a.f().y().a(StringDecoder.decode(""), e);
            list = Collections.emptyList();
        }
        return list;
    }

    @Override
    @BinderThread
    public final List<fl> a(String packageName, String name, String origin, boolean includePrefixed) {
        a(packageName, true);
        // Same filtering as the app-info overload, but the caller names the package directly and
        // the UID shortcut applies.
        Future future = this.a.h().a(new cw(this, packageName, name, origin));
        List<fl> properties;
        try {
            List records = (List) future.get();
            properties = new ArrayList<>(records.size());
            for (fn record : (List<fn>) records) {
                if (!includePrefixed && fo.i(record.c)) {
                    continue;
                }
                properties.add(new fl(record));
            }
        } catch (InterruptedException | ExecutionException e) {
            a.f().y().a(StringDecoder.decode(""), bk.a(packageName), e);
            properties = Collections.emptyList();
        }
        return properties;
    }

    @Override
    @BinderThread
    public final List<fl> a(String packageName, String name, boolean includePrefixed, ag appInfo) {
        b(appInfo, false);
        Future future = this.a.h().a(new cv(this, appInfo, packageName, name));
        List<fl> properties;
        try {
            List records = (List) future.get();
            properties = new ArrayList<>(records.size());
            for (fn record : (List<fn>) records) {
                if (!includePrefixed && fo.i(record.c)) {
                    continue;
                }
                properties.add(new fl(record));
            }
        } catch (InterruptedException | ExecutionException e) {
            a.f().y().a(StringDecoder.decode(""), bk.a(appInfo.a), e);
            properties = Collections.emptyList();
        }
        return properties;
    }

    @Override
    @BinderThread
    public final void a(long screenId, String screenName, String screenClass, String packageName) {
        // There is no caller check here: the screen values go straight to the queued dh task, and
        // the method does not wait for it.
        this.a.h().a(new dh(this, screenClass, packageName, screenName, screenId));
    }

    @Override
    @BinderThread
    public final void a(ag appInfo) {
        b(appInfo, false);
        Runnable registerAppTask = new dg(this, appInfo);
        // When h().z() is true the registration task runs inline on the current thread instead of
        // being queued.
        if (this.a.h().z()) {
            registerAppTask.run();
        } else {
            this.a.h().a(registerAppTask);
        }
    }

    @Override
    @BinderThread
    public final void a(aj conditionalProperty) {
        com.google.android.gms.common.internal.y.a(conditionalProperty);
        // Field c must be non-null because its a() result picks the task: null selects ct, and any
        // other value selects cu.
        com.google.android.gms.common.internal.y.a(conditionalProperty.c);
        a(conditionalProperty.a, true);
        // The tasks receive a new aj built from the argument, not the argument itself.
        aj copy = new aj(conditionalProperty);
        if (conditionalProperty.c.a() == null) {
            this.a.h().a(new ct(this, copy));
        } else {
            this.a.h().a(new cu(this, copy));
        }
    }

    @Override
    @BinderThread
    public final void a(aj conditionalProperty, ag appInfo) {
        com.google.android.gms.common.internal.y.a(conditionalProperty);
        com.google.android.gms.common.internal.y.a(conditionalProperty.c);
        b(appInfo, false);
        aj copy = new aj(conditionalProperty);
        // The copy's package is overwritten with the checked appInfo.a, so the property is stored
        // under that package whatever the caller put in conditionalProperty.a.
        copy.a = appInfo.a;
        // A null c.a() routes to cr, otherwise to cs.
        if (conditionalProperty.c.a() == null) {
            this.a.h().a(new cr(this, copy, appInfo));
        } else {
            this.a.h().a(new cs(this, copy, appInfo));
        }
    }

    @Override
    @BinderThread
    public final void a(ay eventParcel, ag appInfo) {
        com.google.android.gms.common.internal.y.a(eventParcel);
        b(appInfo, false);
        // The da task is queued and not awaited.
        this.a.h().a(new da(this, eventParcel, appInfo));
    }

    @Override
    @BinderThread
    public final void a(ay eventParcel, String packageName, String origin) {
        com.google.android.gms.common.internal.y.a(eventParcel);
        com.google.android.gms.common.internal.y.a(packageName);
        // Checked with the UID shortcut, and the db task receives the caller-named package.
        a(packageName, true);
        this.a.h().a(new db(this, eventParcel, packageName));
    }

    @Override
    @BinderThread
    public final void a(fl property, ag appInfo) {
        com.google.android.gms.common.internal.y.a(property);
        b(appInfo, false);
        // A null property.a() routes to dd, otherwise to de.
        if (property.a() == null) {
            this.a.h().a(new dd(this, property, appInfo));
        } else {
            this.a.h().a(new de(this, property, appInfo));
        }
    }

    @Override
    @BinderThread
    public final byte[] a(ay eventParcel, String packageName) {
        com.google.android.gms.common.internal.y.a(packageName);
        com.google.android.gms.common.internal.y.a(eventParcel);
        a(packageName, true);
        this.a.f().D().a(StringDecoder.decode(""), this.a.p().a(eventParcel.a));
        long start = this.a.u().c() / 1000000;
        // Unlike the other queries this one uses h().b, and the binder thread blocks until dc
        // produces the bytes.
        Future future = this.a.h().b(new dc(this, eventParcel, packageName));
        try {
            byte[] bytes = (byte[]) future.get();
            // A null result is logged and replaced by a zero-length array, so a successful call
            // always returns a non-null value.
            if (bytes == null) {
                this.a.f().y().a(StringDecoder.decode(""), bk.a(packageName));
                bytes = new byte[0];
            }
            // Both start and end are u().c() divided by 1000000, so end - start is the elapsed
            // time in that scaled unit, logged together with the byte count.
            long end = this.a.u().c() / 1000000;
            this.a.f().D().a(StringDecoder.decode(""), this.a.p().a(eventParcel.a), Integer.valueOf(bytes.length), Long.valueOf(end - start));
            return bytes;
        } catch (InterruptedException e) {
            this.a.f().y().a(StringDecoder.decode(""), bk.a(packageName), this.a.p().a(eventParcel.a), e);
            // Interruption or task failure is logged and returns null to the caller.
            return null;
        } catch (ExecutionException e) {
            this.a.f().y().a(StringDecoder.decode(""), bk.a(packageName), this.a.p().a(eventParcel.a), e);
            return null;
        }
    }

    @Override
    @BinderThread
    public final void b(ag appInfo) {
        b(appInfo, false);
        this.a.h().a(new cq(this, appInfo));
    }

    @Override
    @BinderThread
    public final String c(ag appInfo) {
        b(appInfo, false);
        // Answered synchronously on the binder thread from the controller, with no worker task.
        return this.a.a(appInfo.a);
    }

    @Override
    @BinderThread
    public final void d(ag appInfo) {
        // Checks appInfo.a directly instead of going through b(ag, boolean), so o().f is not
        // called for this request.
        a(appInfo.a, false);
        this.a.h().a(new cz(this, appInfo));
    }
}
