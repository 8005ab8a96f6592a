/*
 * Boolean setting under one key in bv's preferences, read from the file once and then served from
 * memory.
 */
package com.google.android.gms.c;

import android.content.SharedPreferences;
import android.support.annotation.WorkerThread;

public final class bx {
  private boolean d;
  private final boolean b;
  private final String a;
  private bv e;
  private boolean c;

  public bx(bv store, String key, boolean defaultValue) {
    this.e = store;
    com.google.android.gms.common.internal.y.a(key);
    this.a = key;
    this.b = defaultValue;
  }

  /**
   * Only the first call reads the file, so later changes to the key made by other code are not
   * seen here.
   */
  @WorkerThread public final boolean a() {
    if (!c) {
      c = true;
      this.d = this.e.D().getBoolean(this.a, this.b);
    }
    return this.d;
  }

  /**
   * Updates the file and the cache; a() will still read the file once if c is unset, and apply()
   * has already updated the in-memory preferences it reads.
   */
  @WorkerThread public final void a(boolean value) {
    SharedPreferences.Editor edit = this.e.D().edit();
    edit.putBoolean(a, value);
    edit.apply();
    this.d = value;
  }
}
