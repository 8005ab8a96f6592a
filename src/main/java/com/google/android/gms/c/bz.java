/*
 * Keeps a weighted sample of one string over a time window, stored under three keys built from a
 * base key: window start in a, total weight in b and chosen value in c. a(value, offer) adds to
 * the sample, and a() hands it back and starts a new window.
 */
package com.google.android.gms.c;

import android.content.SharedPreferences;
import android.support.annotation.WorkerThread;
import android.util.Pair;

import strings.StringDecoder;

public final class bz {
  private bv e;
  private final String b;
  private final String c;
  private String a;
  private final long d;

  bz(bv store, String baseKey, long intervalMs) {
    this.e = store;
    com.google.android.gms.common.internal.y.a(baseKey);
    com.google.android.gms.common.internal.y.b(intervalMs > 0);
    this.a = String.valueOf(baseKey).concat(StringDecoder.decode(""));
    this.b = String.valueOf(baseKey).concat(StringDecoder.decode(""));
    this.c = String.valueOf(baseKey).concat(StringDecoder.decode(""));
    this.d = intervalMs;
  }

  /**
   * Starts a new window by dropping the weight and value and storing the current k().a() reading
   * as the start.
   */
  @WorkerThread private final void b() {
    this.e.c();
    long now = this.e.k().a();
    SharedPreferences.Editor edit = this.e.D().edit();
    edit.remove(this.b);
    edit.remove(this.c);
    edit.putLong(this.a, now);
    edit.apply();
  }

  @WorkerThread private final long c() {
    return this.e.D().getLong(this.a, 0L);
  }

  /**
   * With d of 1000: no start yet begins a window and gives null, an elapsed 500 gives null, 1500
   * returns the sample and restarts, exactly 2000 also returns it, and 2500 exceeds twice d so the
   * sample is dropped and null returned.
   */
  @WorkerThread public final Pair<String, Long> a() {
    this.e.c();
    long windowStart = c();
    if (windowStart == 0) {
      b();
      windowStart = 0;
    } else {
      windowStart = Math.abs(windowStart - this.e.k().a());
    }
    Pair<String, Long> pair;
    if (windowStart < this.d) {
      return null;
    } else if (windowStart > this.d << 1) {
      b();
      return null;
    } else {
      String value = this.e.D().getString(this.c, null);
      long count = this.e.D().getLong(this.b, 0);
      b();
      // A window with no recorded value or weight yields the shared zero-count pair.
      if (value == null || count <= 0) {
        pair = bv.a;
      } else {
        pair = new Pair<>(value, Long.valueOf(count));
      }
      return pair;
    }
  }

  /**
   * Adds value with weight offer, storing a null value as a constant; the first offer in a window
   * is kept outright.
   */
  @WorkerThread public final void a(String value, long offer) {
    this.e.c();
    if (c() == 0) {
      b();
    }
    if (value == null) {
      value = StringDecoder.decode("");
    }
    long count = this.e.D().getLong(this.b, 0);
    SharedPreferences.Editor edit;
    if (count <= 0) {
      edit = this.e.D().edit();
      edit.putString(this.c, value);
      edit.putLong(this.b, offer);
      edit.apply();
      return;
    }
    // Replace the stored value with probability offer/(count + offer) so every offered value is kept in proportion to its weight.
    boolean replace = (this.e.p().z().nextLong() & Long.MAX_VALUE) < Long.MAX_VALUE / (count + offer) * offer;
    edit = this.e.D().edit();
    if (replace) {
      edit.putString(this.c, value);
    }
    edit.putLong(this.b, count + offer);
    edit.apply();
  }

}
