/*
 * Keeps a group of persisted settings in one private SharedPreferences file, which a_() opens and
 * every other accessor reaches through D(). Each bx, by, bz and ca field wraps keys in that file
 * and reads and writes them through D(), so a_() must have run before any of them is used. The
 * class also caches a string and boolean pair from a_2 until an expiry time, and holds a
 * short-lived string under a lock. The worker-thread methods call c() before touching the file.
 */
package com.google.android.gms.c;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;
import android.util.Pair;

import strings.StringDecoder;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

final class bv extends dj {
  /**
   * Pair with a zero count, which bz.a() returns when a window closes with nothing recorded.
   */
  static final Pair<String, Long> a = new Pair<>(StringDecoder.decode(""), 0L);
  /**
   * Set by a_() to whether the flag key was already true when the file was opened, so it is false
   * on the first open only.
   */
  public boolean o;
  public final bx l;
  public final ca i;
  public final by m;
   /**
    * Null until a_() runs, and D() returns it as is.
    */
   private SharedPreferences q;
   /**
    * The value and the k().b() reading taken when d() stored it; both are read and written only
    * while holding w.
    */
   private String u;
   private long v;
   private final Object w;
   /**
    * Cached pair returned by a(appId); t is the k().b() reading at which the cache must be
    * refreshed.
    */
   private String r;
   private boolean s;
   private long t;
  public final by k;
  public final by g;
  public final by h;
  public final by n;
  public final by f;
  public final by e;
  public final by d;
  public final by c;
  public final bz b;
  public final by j;

   bv(ck measurementController) {
    super(measurementController);
    this.b = new bz(this, StringDecoder.decode(""), Math.max(0L, ba.e.b().longValue()));
    this.c = new by(this, StringDecoder.decode(""), 0L);
    this.d = new by(this, StringDecoder.decode(""), 0L);
    this.e = new by(this, StringDecoder.decode(""), 0L);
    this.f = new by(this, StringDecoder.decode(""), 0L);
    this.j = new by(this, StringDecoder.decode(""), 10000L);
    this.k = new by(this, StringDecoder.decode(""), 1800000L);
    this.l = new bx(this, StringDecoder.decode(""), true);
    this.m = new by(this, StringDecoder.decode(""), 0L);
    this.n = new by(this, StringDecoder.decode(""), 0L);
    this.g = new by(this, StringDecoder.decode(""), 0L);
    this.h = new by(this, StringDecoder.decode(""), 0L);
    this.i = new ca(this, StringDecoder.decode(""), null);
    this.w = new Object();
  }

  @WorkerThread final SharedPreferences D() {
    c();
    Q();
    return q;
  }

  @WorkerThread final String y() {
    c();
    return D().getString(StringDecoder.decode(""), null);
  }

  @WorkerThread final boolean c(boolean defaultValue) {
    c();
    return D().getBoolean(StringDecoder.decode(""), defaultValue);
  }

  @WorkerThread final void c(String value) {
    c();
    SharedPreferences.Editor edit = D().edit();
    edit.putString(StringDecoder.decode(""), value);
    edit.apply();
  }

  @WorkerThread final void b(boolean enabled) {
    c();
    t().E().a(StringDecoder.decode(""), Boolean.valueOf(enabled));
    SharedPreferences.Editor edit = D().edit();
    edit.putBoolean(StringDecoder.decode(""), enabled);
    edit.apply();
  }

  /**
   * Returns the stored release string, or null on the first call, and stores Build.VERSION.RELEASE
   * when that is non-empty and different, so the next call returns the current one: stored A with
   * device B returns A and stores B.
   */
  @WorkerThread protected final String C() {
    c();
    String previousVersion = D().getString(StringDecoder.decode(""), null);
    h().Q();
    String currentVersion = Build.VERSION.RELEASE;
    if (TextUtils.isEmpty(currentVersion) || currentVersion.equals(previousVersion)) {
      return previousVersion;
    }
    SharedPreferences.Editor edit = D().edit();
    edit.putString(StringDecoder.decode(""), currentVersion);
    edit.apply();
    return previousVersion;
  }

  /**
   * BigInteger(1, ...) reads the digest as an unsigned magnitude, so the formatted number is never
   * negative; getBytes uses the platform default charset, and null is returned when fo.g gives no
   * digest.
   */
  @WorkerThread final String b(String appId) {
    c();
    String advertisingId = a(appId).first;
    MessageDigest digest = fo.g(StringDecoder.decode(""));
    return digest == null ? null : String.format(Locale.US, StringDecoder.decode(""), new Object[]{new BigInteger(1, digest.digest(advertisingId.getBytes()))});
  }

  @WorkerThread final void a(boolean enabled) {
    c();
    t().E().a(StringDecoder.decode(""), Boolean.valueOf(enabled));
    SharedPreferences.Editor edit = D().edit();
    edit.putBoolean(StringDecoder.decode(""), enabled);
    edit.apply();
  }

  /**
   * Returns null when the key is absent, so callers can tell unset apart from false.
   */
  @WorkerThread final Boolean A() {
    c();
    return !D().contains(StringDecoder.decode("")) ? null : Boolean.valueOf(D().getBoolean(StringDecoder.decode(""), false));
  }

  /**
   * Clears every key in the file but writes back the boolean kept by b() if it was present
   * beforehand, so that one setting survives the reset.
   */
  @WorkerThread final void B() {
    boolean enabled;
    boolean hadKey = true;
    c();
    t().E().a(StringDecoder.decode(""));
    if (D().contains(StringDecoder.decode(""))) {
      enabled = c(true);
    } else {
      hadKey = false;
      enabled = false;
    }
    SharedPreferences.Editor edit = D().edit();
    edit.clear();
    edit.apply();
    if (hadKey) {
      b(enabled);
    }
  }

  @Override
  protected final void a_() {
    // Context.MODE_PRIVATE limits the file to this app; the flag is set after being read, so later
    // opens see true.
    this.q = l().getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
    this.o = this.q.getBoolean(StringDecoder.decode(""), false);
    if (!this.o) {
      SharedPreferences.Editor edit = this.q.edit();
      edit.putBoolean(StringDecoder.decode(""), true);
      edit.apply();
    }
  }

  /**
   * Returns u only while the current k().b() is within 1000 of the time d() stored it, in either
   * direction: stored at 5000, a call at 5800 returns it and a call at 6000 returns null.
   */
  final String z() {
    String value;
    synchronized (this.w) {
      if (Math.abs(k().b() - this.v) < 1000) {
        value = this.u;
      } else {
        value = null;
      }
    }
    return value;
  }

  @NonNull @WorkerThread final Pair<String, Boolean> a(String appId) {
    c();
    long now = k().b();
    // Refreshes when nothing is cached or the expiry has passed, and the new expiry is now plus
    // v().a(appId, ba.d).
    if (this.r == null || now >= this.t) {
      this.t = now + v().a(appId, ba.d);
      // Any Throwable is caught, so a_2.a(false) is still reached after a_2.a(true); on failure or
      // a null result, r falls back to a constant, so the first element is never null, while s
      // keeps its earlier value.
      com.google.android.gms.a.a.a_2.a(true);
      try {
        com.google.android.gms.a.a.a_2.a_3 info = com.google.android.gms.a.a.a_2.a(l());
        if (info != null) {
          this.r = info.a();
          this.s = info.b();
        }
        if (this.r == null) {
          this.r = StringDecoder.decode("");
        }
      } catch (Throwable e) {
        t().D().a(StringDecoder.decode(""), e);
        this.r = StringDecoder.decode("");
      }
      com.google.android.gms.a.a.a_2.a(false);
      return new Pair<>(this.r, Boolean.valueOf(this.s));
    }
    return new Pair<>(this.r, Boolean.valueOf(this.s));
  }

  @Override
  protected final boolean w() {
    return true;
  }

  /**
   * Stores the value and its time together under w so that z() never sees one without the other.
   */
  final void d(String value) {
    synchronized (this.w) {
      this.u = value;
      this.v = k().b();
    }
  }
}
