/*
 * Runnable that calls the callable and hands its result to a.a. If the callable throws an
 * Exception, that exception goes to a.a instead; an Error is not caught.
 */
package com.google.android.gms.d;

import java.util.concurrent.Callable;

final class p<TResult> implements Runnable {
   private final o<TResult> a;
   private final Callable<TResult> b;

   p(o<TResult> task, Callable<TResult> callable) {
      this.a = task;
      this.b = callable;
   }

   @Override
   public final void run() {
      try {
         this.a.a(this.b.call());
      } catch (Exception e) {
         this.a.a(e);
      }
   }
}
