/*
 * Callback interface with one method taking a single value of type TResult.
 */
package com.google.android.gms.d;

public interface b<TResult> {
   void a(TResult result);
}
