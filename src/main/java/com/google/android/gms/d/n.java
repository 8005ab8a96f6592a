package com.google.android.gms.d;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

// Runs every runnable at once on the calling thread
final class n implements Executor {
   @Override
   public final void execute(@NonNull Runnable runnable) {
      // No thread switch: the runnable runs inline, and its exceptions reach the caller of
      // execute.
      runnable.run();
   }
}
