/*
 * Runnable that, while holding the lock a.b, passes b.d() to the method a of a.c, and skips the
 * call when a.c is null.
 */
package com.google.android.gms.d;

final class i<TResult> implements Runnable {
   private final h<TResult> a;
   private final d<TResult> b;

   i(h<TResult> listener, d<TResult> task) {
      this.a = listener;
      this.b = task;
   }

   @Override
   public final void run() {
      synchronized(this.a.b) {
         if(this.a.c != null) {
            this.a.c.a(this.b.d());
         }
      }
   }
}
