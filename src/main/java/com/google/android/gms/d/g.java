package com.google.android.gms.d;

import android.support.annotation.NonNull;

import com.google.android.gms.common.internal.y;

import strings.StringDecoder;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Static helpers around tasks: build already completed tasks, start a Callable on an executor, and
 * block the calling thread until a task finishes. Blocking calls skip waiting if the task is
 * already complete; otherwise they register one latch listener for both outcomes, wait on it, and
 * then read the outcome through b, which turns a failure into ExecutionException.
 */
public final class g {
   /**
    * Listeners added later to this failed task still run, because o flushes its queue on each
    * registration once complete.
    */
   public static <TResult> d<TResult> a(@NonNull Exception exception) {
      o<TResult> task = new o<>();
      task.a(exception);
      return task;
   }

   public static <TResult> d<TResult> a(TResult result) {
      o<TResult> task = new o<>();
      task.a(result);
      return task;
   }

   // Registers the same listener for both success and failure
   private static void a(d<?> task, g.b listener) {
      // The casts choose the success overload here and the failure overload below, since the
      // listener implements both.
      task.a(f.b, (com.google.android.gms.d.b) listener);
      task.a(f.b, (com.google.android.gms.d.a_2) listener);
   }

   public static <TResult> TResult a(@NonNull d<TResult> task) throws InterruptedException, ExecutionException {
      y.c(StringDecoder.decode(""));
      y.a(task, StringDecoder.decode(""));
      if(task.a()) {
         return b(task);
      } else {
         g.a_2 listener = new g.a_2();
         // Registering after the a() check still works if the task completes in between: o drains
         // a listener queued after completion during registration, so the latch is released.
         a(task, listener);
         listener.a();
         return b(task);
      }
   }

   public static <TResult> TResult a(@NonNull d<TResult> task, long timeout, @NonNull TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      y.c(StringDecoder.decode(""));
      y.a(task, StringDecoder.decode(""));
      y.a(unit, StringDecoder.decode(""));
      if(task.a()) {
         return b(task);
      } else {
         g.a_2 listener = new g.a_2();
         a(task, listener);
         // False means the latch was not released in time; for example, a 5 second timeout on a
         // task finishing after 8 seconds ends in TimeoutException.
         if(listener.a(timeout, unit)) {
            return b(task);
         } else {
            throw new TimeoutException(StringDecoder.decode(""));
         }
      }
   }

   /**
    * The task is returned before the callable runs; p is given both the task and the callable.
    */
   public static <TResult> d<TResult> a(@NonNull Executor executor, @NonNull Callable<TResult> callable) {
      y.a(executor, StringDecoder.decode(""));
      y.a(callable, StringDecoder.decode(""));
      o<TResult> task = new o<>();
      executor.execute(new p(task, callable));
      return task;
   }

   /**
    * Called only once the task is complete: returns the result on success, otherwise wraps the
    * stored exception in ExecutionException.
    */
   private static <TResult> TResult b(d<TResult> task) throws ExecutionException {
      if(task.b()) {
         return task.c();
      } else {
         throw new ExecutionException(task.d());
      }
   }

   /**
    * Joins the failure and success listener types so one object can be registered for both.
    */
   interface b extends com.google.android.gms.d.a_2, com.google.android.gms.d.b<Object> {
   }

   // Releases waiting threads once the task completes either way
   static final class a_2 implements g.b {
      /**
       * A count of one: the first callback of either kind releases every waiter, and later
       * countDowns change nothing.
       */
      private final CountDownLatch a = new CountDownLatch(1);

      private a_2() {
      }

      public final void a() throws InterruptedException {
         this.a.await();
      }

      public final boolean a(long timeout, TimeUnit unit) throws InterruptedException {
         return this.a.await(timeout, unit);
      }

      @Override
      public final void a(@NonNull Exception exception) {
         this.a.countDown();
      }

      @Override
      public final void a(Object result) {
         this.a.countDown();
      }
   }
}
