/*
 * Listener queue for one task, guarded by lock a. The first a adds a listener; the second drains
 * the queue, passing the task to each listener in order. Flag c marks a running drain, so a
 * concurrent drain call returns at once and the running loop picks up anything queued meanwhile.
 */
package com.google.android.gms.d;

import android.support.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Queue;

final class m<TResult> {
   private boolean c;
   private final Object a = new Object();
   private Queue<l<TResult>> b;

   public final void a(@NonNull l<TResult> listener) {
      synchronized(this.a) {
         if(this.b == null) {
            this.b = new ArrayDeque<>();
         }

         this.b.add(listener);
      }
   }

   // Hands the task to every queued listener; only one thread drains at a time
   public final void a(@NonNull d<TResult> task) {
      synchronized(this.a) {
         // The queue is null until the first listener is added, so draining before any
         // registration does nothing.
         if(this.b != null && !this.c) {
            this.c = true;
         } else {
            return;
         }
      }

      while(true) {
         l<TResult> listener;
         synchronized(this.a) {
            listener = this.b.poll();
            if(listener == null) {
               // Clearing the flag under the same lock as the poll means a listener added right
               // after still triggers a new drain.
               this.c = false;
               break;
            }
         }

         // Called outside the lock so listener code can add listeners or query the task without
         // blocking on it.
         listener.a(task);
      }
   }
}
