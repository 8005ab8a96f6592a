/*
 * Producer side of a task: owns one o, exposes it as a read-only d, and completes it with a result
 * or an exception.
 */
package com.google.android.gms.d;

import android.support.annotation.NonNull;

public class e<TResult> {
   private final o<TResult> a = new o<>();

   @NonNull
   public d<TResult> a() {
      return this.a;
   }

   public void a(@NonNull Exception exception) {
      this.a.a(exception);
   }

   public void a(TResult result) {
      this.a.a(result);
   }
}
