/*
 * String setting under one key in bv's preferences, read from the file once and then served from
 * memory, with null when the key is absent.
 */
package com.google.android.gms.c;

import android.content.SharedPreferences;
import android.support.annotation.WorkerThread;

public final class ca {
  private String d;
  private final String b;
  private final String a;
  private bv e;
  private boolean c;

  public ca(bv store, String key, String defaultValue) {
    this.e = store;
    com.google.android.gms.common.internal.y.a(key);
    this.a = key;
    this.b = null;
  }

  @WorkerThread public final String a() {
    if (!c) {
      c = true;
      this.d = this.e.D().getString(this.a, null);
    }
    return this.d;
  }

  /**
   * Writes the file and the cache only when fo.a(value, d) is false, comparing against the cached
   * value, which stays null until a() or a write has set it.
   */
  @WorkerThread public final void a(String value) {
    if (!fo.a(value, this.d)) {
      SharedPreferences.Editor edit = this.e.D().edit();
      edit.putString(this.a, value);
      edit.apply();
      this.d = value;
    }
  }
}
