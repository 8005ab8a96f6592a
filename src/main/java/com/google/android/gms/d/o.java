/*
 * Task implementation holding the completion flag c, result d and exception e, all guarded by lock
 * a, plus a listener queue m. It is completed through a(Exception) or a(TResult), each checking !c
 * through f() first. After completing, and after each listener registration on a task that is
 * already complete, it drains m, so every queued listener is handed the task once.
 */
package com.google.android.gms.d;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.common.internal.y;

import strings.StringDecoder;

import java.util.concurrent.Executor;

final class o<TResult> extends d<TResult> {
   private boolean c;
   private Exception e;
   private final Object a = new Object();
   private final m<TResult> b = new m<>();
   private TResult d;

   private final void e() {
      y.a(this.c, StringDecoder.decode(""));
   }

   private final void f() {
      y.a(!this.c, StringDecoder.decode(""));
   }

   /**
    * A listener registered after completion would otherwise wait forever, since the completing
    * drain has already run; before completion, the later completion drains instead.
    */
   private final void g() {
      synchronized(this.a) {
         if(!this.c) {
            return;
         }
      }

      this.b.a(this);
   }

   @Override
   @NonNull
   public final d<TResult> a(@NonNull Executor executor, @NonNull a_2 listener) {
      this.b.a(new h(executor, listener));
      this.g();
      return this;
   }

   @Override
   @NonNull
   public final d<TResult> a(@NonNull Executor executor, @NonNull b<? super TResult> listener) {
      this.b.a(new j(executor, listener));
      this.g();
      return this;
   }

   @Override
   @Nullable
   public final Exception d() {
      synchronized(this.a) {
         return this.e;
      }
   }

   @Override
   public final TResult c() {
      synchronized(this.a) {
         this.e();
         if(this.e != null) {
            // A failed task rethrows its exception wrapped in c instead of returning d, which is
            // still null.
            throw new c(this.e);
         }

         return this.d;
      }
   }

   @Override
   public final boolean a() {
      synchronized(this.a) {
         return this.c;
      }
   }

   @Override
   public final boolean b() {
      synchronized(this.a) {
         // Complete but with an exception counts as not successful, which routes the task to
         // failure listeners.
         return this.c && this.e == null;
      }
   }

   public final void a(@NonNull Exception exception) {
      y.a(exception, StringDecoder.decode(""));
      synchronized(this.a) {
         this.f();
         this.c = true;
         this.e = exception;
      }

      // Listeners are notified after the lock is released so their callbacks can query this task.
      this.b.a(this);
   }

   public final void a(TResult result) {
      synchronized(this.a) {
         this.f();
         this.c = true;
         this.d = result;
      }

      this.b.a(this);
   }
}
