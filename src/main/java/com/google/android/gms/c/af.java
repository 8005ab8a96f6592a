/*
 * Holds one app's stored row in memory and tracks whether it has changed since the mark was last
 * cleared. Each setter compares the new value with the old one and ORs the result into c, so c
 * stays true until a() clears it; r() sets it without comparing. The constructor and every getter
 * and setter first call controller.h().c(). The app id is fixed at construction, and the other
 * fields start at Java defaults.
 */
package com.google.android.gms.c;

import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import strings.StringDecoder;

/** The stored row of one app. Each setter marks the row dirty (field c) when it changes a value; a() clears the mark. */
final class af {
    /**
     * Controller whose h().c() runs before each access and which reports the wrap in r().
     */
    private final ck a;
    /**
     * App id given at construction; it has no setter and never marks the row dirty.
     */
    private final String b;
    /**
     * Dirty mark: becomes true when any setter changes a value or r() runs; only a() sets it back
     * to false.
     */
    private boolean c;
    /**
     * Getter and setter letters differ from field letters: d is set by a(long) and read by g(), q
     * by b(String) and d(), w by f(long) and o().
     */
    private long d;
    private String e;
    private long f;
    private long g;
    private boolean h;
    private long i;
    private long j;
    private long k;
    private long l;
    private long m;
    private long n;
    private boolean o;
    private String p;
    private String q;
    private String r;
    private long s;
    private String t;
    private long u;
    private String v;
    private long w;
    private long x;
    private long y;
    private long z;
    private String A;

    @WorkerThread
    af(ck controller, String appId) {
        com.google.android.gms.common.internal.y.a(controller);
        com.google.android.gms.common.internal.y.a(appId);
        this.a = controller;
        this.b = appId;
        controller.h().c();
    }

    /**
     * Returns y, the value set by o(long).
     */
    @WorkerThread
    final long A() {
        a.h().c();
        return y;
    }

    @WorkerThread
    final boolean B() {
        a.h().c();
        return o;
    }

    @WorkerThread
    final void a() {
        a.h().c();
        c = false;
    }

    @WorkerThread
    final void a(long bundleStart) {
        a.h().c();
        // The |= keeps an earlier change marked: writing the value d already holds leaves c as it
        // was.
        c |= this.d != bundleStart;
        this.d = bundleStart;
    }

    @WorkerThread
    final void a(String appInstanceId) {
        a.h().c();
        // A string field counts as changed when fo.a finds the old and new values unequal.
        c |= !fo.a(this.e, appInstanceId);
        this.e = appInstanceId;
    }

    @WorkerThread
    final void a(boolean measurementEnabled) {
        a.h().c();
        c |= this.h != measurementEnabled;
        this.h = measurementEnabled;
    }

    @WorkerThread
    final String b() {
        a.h().c();
        return b;
    }

    @WorkerThread
    final void b(long bundleEnd) {
        a.h().c();
        c |= this.f != bundleEnd;
        this.f = bundleEnd;
    }

    @WorkerThread
    final void b(String gmpAppId) {
        a.h().c();
        // An empty id is stored as null, so replacing null with an empty id leaves the row clean.
        if (TextUtils.isEmpty(gmpAppId)) {
            gmpAppId = null;
        }
        c |= !fo.a(q, gmpAppId);
        q = gmpAppId;
    }

    @WorkerThread
    final void b(boolean adIdCollection) {
        a.h().c();
        c |= o != adIdCollection;
        o = adIdCollection;
    }

    @WorkerThread
    final String c() {
        a.h().c();
        return e;
    }

    @WorkerThread
    final void c(long versionCode) {
        a.h().c();
        c |= this.g != versionCode;
        this.g = versionCode;
    }

    @WorkerThread
    final void c(String resettableId) {
        a.h().c();
        c |= !fo.a(p, resettableId);
        p = resettableId;
    }

    @WorkerThread
    final String d() {
        a.h().c();
        return q;
    }

    @WorkerThread
    final void d(String instanceId) {
        a.h().c();
        c |= !fo.a(r, instanceId);
        r = instanceId;
    }

    @WorkerThread
    final void d(long gmpVersion) {
        a.h().c();
        c |= this.s != gmpVersion;
        this.s = gmpVersion;
    }

    @WorkerThread
    final String e() {
        a.h().c();
        return p;
    }

    @WorkerThread
    final void e(String appVersion) {
        a.h().c();
        c |= !fo.a(t, appVersion);
        t = appVersion;
    }

    @WorkerThread
    final void e(long certificateHash) {
        a.h().c();
        c |= this.u != certificateHash;
        this.u = certificateHash;
    }

    @WorkerThread
    final String f() {
        a.h().c();
        return r;
    }

    @WorkerThread
    final void f(String installerPackageName) {
        a.h().c();
        c |= !fo.a(this.v, installerPackageName);
        this.v = installerPackageName;
    }

    @WorkerThread
    final void f(long sequenceNumber) {
        // The sequence number must be non-negative; it is checked with y.b before the row is
        // touched.
        com.google.android.gms.common.internal.y.b(sequenceNumber >= 0L);
        a.h().c();
        c |= this.w != sequenceNumber;
        this.w = sequenceNumber;
    }

    /**
     * Returns d, the value set by a(long).
     */
    @WorkerThread
    final long g() {
        a.h().c();
        return d;
    }

    @WorkerThread
    final void g(String value) {
        a.h().c();
        c |= !fo.a(A, value);
        A = value;
    }

    @WorkerThread
    final void g(long lastConfigFetch) {
        a.h().c();
        c |= this.x != lastConfigFetch;
        this.x = lastConfigFetch;
    }

    @WorkerThread
    final long h() {
        a.h().c();
        return f;
    }

    @WorkerThread
    final void h(long lastFailedConfigFetch) {
        a.h().c();
        c |= this.i != lastFailedConfigFetch;
        this.i = lastFailedConfigFetch;
    }

    @WorkerThread
    final String i() {
        a.h().c();
        return t;
    }

    @WorkerThread
    final void i(long value) {
        a.h().c();
        c |= this.j != value;
        this.j = value;
    }

    /**
     * Returns g, the value set by c(long).
     */
    @WorkerThread
    final long j() {
        a.h().c();
        return g;
    }

    @WorkerThread
    final void j(long value) {
        a.h().c();
        c |= this.k != value;
        this.k = value;
    }

    @WorkerThread
    final String k() {
        a.h().c();
        return v;
    }

    @WorkerThread
    final void k(long value) {
        a.h().c();
        c |= this.l != value;
        this.l = value;
    }

    @WorkerThread
    final long l() {
        a.h().c();
        return s;
    }

    @WorkerThread
    final void l(long value) {
        a.h().c();
        c |= this.m != value;
        this.m = value;
    }

    @WorkerThread
    final long m() {
        a.h().c();
        return u;
    }

    @WorkerThread
    final void m(long value) {
        a.h().c();
        c |= this.n != value;
        this.n = value;
    }

    /**
     * Returns h, the flag set by a(boolean).
     */
    @WorkerThread
    final boolean n() {
        a.h().c();
        return h;
    }

    @WorkerThread
    final void n(long value) {
        a.h().c();
        c |= this.z != value;
        this.z = value;
    }

    @WorkerThread
    final long o() {
        a.h().c();
        return w;
    }

    @WorkerThread
    final void o(long value) {
        a.h().c();
        c |= this.y != value;
        this.y = value;
    }

    @WorkerThread
    final long p() {
        a.h().c();
        return x;
    }

    @WorkerThread
    final long q() {
        a.h().c();
        return i;
    }

    @WorkerThread
    final void r() {
        a.h().c();
        // Example: a w of 2147483647 gives 2147483648, which exceeds Integer.MAX_VALUE, so the
        // wrap is reported with the app id passed through bk.a and the number becomes 0.
        long sequenceNumberNext = w + 1L;
        if (sequenceNumberNext > Integer.MAX_VALUE) {
            a.f().A().a(StringDecoder.decode(""), bk.a(b));

            sequenceNumberNext = 0L;
        }
        // Setting c without comparing is sound here, because w always changes: it becomes either w
        // + 1 or 0 from a value of at least Integer.MAX_VALUE.
        c = true;
        w = sequenceNumberNext;
    }

    @WorkerThread
    final long s() {
        a.h().c();
        return j;
    }

    @WorkerThread
    final long t() {
        a.h().c();
        return k;
    }

    @WorkerThread
    final long u() {
        a.h().c();
        return l;
    }

    @WorkerThread
    final long v() {
        a.h().c();
        return m;
    }

    @WorkerThread
    final long w() {
        a.h().c();
        return n;
    }

    @WorkerThread
    final long x() {
        a.h().c();
        return z;
    }

    @WorkerThread
    final String y() {
        a.h().c();
        return A;
    }

    @WorkerThread
    final String z() {
        a.h().c();
        // Reads A and then clears it through g(null), so the clear marks the row dirty under g's
        // rule.
        String value = A;
        g(null);
        return value;
    }
}
