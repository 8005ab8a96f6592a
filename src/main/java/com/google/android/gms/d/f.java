/*
 * Holds shared executors: a posts runnables to the main thread, and b, an n, is the executor g
 * uses for its blocking listeners.
 */
package com.google.android.gms.d;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

public final class f {
   public static final Executor a = new a_2();
   static final Executor b = new n();

   // Posts every runnable to the main thread
   static final class a_2 implements Executor {
      /**
       * Bound to the main Looper when created, so the executor can be built from any thread.
       */
      private final Handler a = new Handler(Looper.getMainLooper());

      public a_2() {
      }

      @Override
      public final void execute(@NonNull Runnable runnable) {
         this.a.post(runnable);
      }
   }
}
