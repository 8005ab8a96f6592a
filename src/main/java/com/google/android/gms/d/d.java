/*
 * Declares the task contract: completion and success queries, result and exception getters, and
 * registration of failure (a_2) or success (b) listeners run on a given executor.
 */
package com.google.android.gms.d;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.concurrent.Executor;

public abstract class d<TResult> {
   @NonNull
   public abstract d<TResult> a(@NonNull Executor executor, @NonNull a_2 listener);

   @NonNull
   public abstract d<TResult> a(@NonNull Executor executor, @NonNull b<? super TResult> listener);

   @Nullable
   public abstract Exception d();

   public abstract TResult c();

   public abstract boolean a();

   public abstract boolean b();
}
