/*
 * Queue entry for a success listener: when given a successful task, it schedules k with itself and
 * the task on the stored executor; c is read under lock b.
 */
package com.google.android.gms.d;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

final class j<TResult> implements l<TResult> {
   final Object b = new Object();
   b<? super TResult> c;
   private final Executor a;

   public j(@NonNull Executor executor, @NonNull b<? super TResult> listener) {
      this.a = executor;
      this.c = listener;
   }

   @Override
   public final void a(@NonNull d<TResult> task) {
      if(task.b()) {
         synchronized(this.b) {
            // With no listener there is nothing to notify, so nothing is scheduled.
            if(this.c == null) {
               return;
            }
         }

         this.a.execute(new k(this, task));
      }
   }
}
