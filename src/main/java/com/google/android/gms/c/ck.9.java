package com.google.android.gms.c;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Size;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.firebase.analytics.FirebaseAnalytics;

import decoder.StringDecoder;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ck
{
    private static volatile ck a;
    private Boolean B;
    private FileLock D;
    private boolean N;
    private final Context b;
    private final com.google.android.gms.common.util.c p;
    private final long O;
    private final al c;
    private final bi l;
    private final as s;
    private final ai x;
    private final bo o;
    private final ea q;
    private final ee r;
    private final fj w;
    private final AppMeasurement i;
    private final FirebaseAnalytics j;
    private final fd g;
    private final ce h;
    private final cf f;

    @WorkerThread
    public final byte[] b(@NonNull final ay eventParcel, @Size(min = 1L) final String appId) {
        this.a();
        this.h().c();
        D();
        com.google.android.gms.common.internal.y.a(eventParcel);
        com.google.android.gms.common.internal.y.a(appId);
        final gb batch = new gb();
        this.q().x();
        try {
            final af appMetadata = this.q().b(appId);
            if (appMetadata == null) {
                this.f().D().a(StringDecoder.decode(""), appId);
                return new byte[0];
            }
            if (!appMetadata.n()) {
                this.f().D().a(StringDecoder.decode(""), appId);
                return new byte[0];
            }
            if ((StringDecoder.decode("").equals(eventParcel.a)
                    || StringDecoder.decode("").equals(eventParcel.a)) && !this.a(appId, eventParcel)) {
                this.f().A().a(StringDecoder.decode(""), bk.a(appId));
            }
            final gc uploadRecord = new gc();
            batch.a = new gc[] { uploadRecord };
            uploadRecord.a = 1;
            uploadRecord.i = StringDecoder.decode("");
            uploadRecord.o = appMetadata.b();
            uploadRecord.n = appMetadata.k();
            uploadRecord.p = appMetadata.i();
            final long rawValue = appMetadata.j();
            // Integer.MIN_VALUE stands for "no value"
            uploadRecord.C = rawValue == -2147483648L ? null : Integer.valueOf((int) rawValue);
            uploadRecord.q = appMetadata.l();
            uploadRecord.y = appMetadata.d();
            uploadRecord.v = appMetadata.m();
            if (this.B() && al.B() && this.c.c(uploadRecord.o)) {
                this.y();
                uploadRecord.G = null;
            }
            final Pair pair = this.e().a(appMetadata.b());
            if (appMetadata.B() && pair != null && !TextUtils.isEmpty((CharSequence) pair.first)) {
                uploadRecord.s = (String) pair.first;
                uploadRecord.t = (Boolean) pair.second;
            }
            this.x().Q();
            uploadRecord.k = Build.MODEL;
            this.x().Q();
            uploadRecord.j = Build.VERSION.RELEASE;
            uploadRecord.m = (int) this.x().x();
            uploadRecord.l = this.x().y();
            uploadRecord.u = appMetadata.c();
            uploadRecord.B = appMetadata.f();
            final List<fn> properties = this.q().a(appMetadata.b());
            uploadRecord.c = new ge[properties.size()];
            for (int i = 0; i < properties.size(); ++i) {
                final ge metricSample = new ge();
                uploadRecord.c[i] = metricSample;
                metricSample.b = properties.get(i).c;
                metricSample.a = properties.get(i).d;
                this.o().a(metricSample, properties.get(i).e);
            }
            final Bundle bundle = eventParcel.b.b();
            if (StringDecoder.decode("").equals(eventParcel.a)) {
                bundle.putLong(StringDecoder.decode(""), 1L);
                this.f().D().a(StringDecoder.decode(""));
                bundle.putLong(StringDecoder.decode(""), 1L);
            }
            bundle.putString(StringDecoder.decode(""), eventParcel.c);
            if (this.o().j(uploadRecord.o)) {
                this.o().a(bundle, StringDecoder.decode(""), Long.valueOf(1L));
                this.o().a(bundle, StringDecoder.decode(""), Long.valueOf(1L));
            }
            final au eventStats = this.q().a(appId, eventParcel.a);
            long previous;
            if (eventStats == null) {
                final au updated = new au(appId, eventParcel.a, 1L, 0L, eventParcel.d, 0L, null, null, null);
                this.q().a(updated);
                previous = 0L;
            }
            else {
                previous = eventStats.e;
                final au updated = eventStats.a(eventParcel.d).a();
                this.q().a(updated);
            }
            final at eventData = new at(this, eventParcel.c, appId, eventParcel.a, eventParcel.d, previous, bundle);
            final fz eventParams2 = new fz();
            uploadRecord.b = new fz[] { eventParams2 };
            eventParams2.c = eventData.c;
            eventParams2.b = eventData.b;
            eventParams2.d = eventData.d;
            eventParams2.a = new ga[eventData.e.a()];
            final Iterator<String> iterator = eventData.e.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                final String paramName = iterator.next();
                final ga eventParam = new ga();
                eventParams2.a[index] = eventParam;
                eventParam.a = paramName;
                final Object paramValue = eventData.e.a(paramName);
                this.o().a(eventParam, paramValue);
                ++index;
            }
            uploadRecord.A = this.a(appMetadata.b(), uploadRecord.c, uploadRecord.b);
            uploadRecord.e = eventParams2.c;
            uploadRecord.f = eventParams2.c;
            long value = appMetadata.h();
            uploadRecord.h = value != 0L ? Long.valueOf(value) : null;
            final long other = appMetadata.g();
            if (other != 0L) {
                value = other;
            }
            uploadRecord.g = value != 0L ? Long.valueOf(value) : null;
            appMetadata.r();
            uploadRecord.w = (int) appMetadata.o();
            uploadRecord.r = 11910L;
            uploadRecord.d = this.p.a();
            uploadRecord.z = Boolean.TRUE;
            appMetadata.a(uploadRecord.e.longValue());
            appMetadata.b(uploadRecord.f.longValue());
            this.q().a(appMetadata);
            this.q().y();
        }
        finally {
            this.q().z();
        }
        try {
            final byte[] bytes = new byte[batch.f()];
            final gw output = gw.a(bytes, 0, bytes.length);
            batch.a(output);
            output.a();
            return this.o().a(bytes);
        }
        catch (IOException e) {
            this.f().y().a(StringDecoder.decode(""), bk.a(appId), e);
            return null;
        }
    }

    @WorkerThread
    protected final void c() {
        this.h().c();
        this.q().D();
        if (this.e().c.a() == 0L) {
            this.e().c.a(this.p.a());
        }
        if (Long.valueOf(this.e().h.a()).longValue() == 0L) {
            this.f().E().a(StringDecoder.decode(""), Long.valueOf(this.O));
            this.e().h.a(this.O);
        }
        if (!this.b()) {
            if (this.B()) {
                if (!this.o().h(StringDecoder.decode(""))) {
                    this.f().y().a(StringDecoder.decode(""));
                }
                if (!this.o().h(StringDecoder.decode(""))) {
                    this.f().y().a(StringDecoder.decode(""));
                }
                if (!n.a(this.b).a()) {
                    if (!cb.a(this.b)) {
                        this.f().y().a(StringDecoder.decode(""));
                    }
                    if (!ey.a(this.b, false)) {
                        this.f().y().a(StringDecoder.decode(""));
                    }
                }
                this.f().y().a(StringDecoder.decode(""));
            }
        }
        else {
            if (!TextUtils.isEmpty(this.y().A())) {
                final String stored = this.e().y();
                if (stored == null) {
                    this.e().c(this.y().A());
                }
                else if (!stored.equals(this.y().A())) {
                    this.f().C().a(StringDecoder.decode(""));
                    this.e().B();
                    this.r.E();
                    this.r.C();
                    this.e().c(this.y().A());
                    this.e().h.a(this.O);
                    this.e().i.a(null);
                }
            }
            this.l().a(this.e().i.a());
            if (!TextUtils.isEmpty(this.y().A())) {
                final dl dispatchHelper = this.l();
                dispatchHelper.c();
                dispatchHelper.Q();
                if (dispatchHelper.p.b()) {
                    dispatchHelper.i().B();
                    final String storedVersion = dispatchHelper.u().C();
                    if (!TextUtils.isEmpty(storedVersion)) {
                        dispatchHelper.h().Q();
                        if (!storedVersion.equals(Build.VERSION.RELEASE)) {
                            final Bundle bundle = new Bundle();
                            bundle.putString(StringDecoder.decode(""), storedVersion);
                            dispatchHelper.a(StringDecoder.decode(""), StringDecoder.decode(""), bundle);
                        }
                    }
                }
                this.w().a(new AtomicReference<String>());
            }
        }
        this.N();
    }
}
