/*
 * Queue entry for a failure listener: when given a task that did not succeed, it schedules i with
 * itself and the task on the stored executor; c is read under lock b.
 */
package com.google.android.gms.d;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

final class h<TResult> implements l<TResult> {
   final Object b = new Object();
   a_2 c;
   private final Executor a;

   public h(@NonNull Executor executor, @NonNull a_2 listener) {
      this.a = executor;
      this.c = listener;
   }

   @Override
   public final void a(@NonNull d<TResult> task) {
      if(!task.b()) {
         synchronized(this.b) {
            // With no listener there is nothing to notify, so nothing is scheduled.
            if(this.c == null) {
               return;
            }
         }

         this.a.execute(new i(this, task));
      }
   }
}
