/*
 * Callback that a task's listener queue hands the completed task to.
 */
package com.google.android.gms.d;

import android.support.annotation.NonNull;

interface l<TResult> {
   void a(@NonNull d<TResult> task);
}
