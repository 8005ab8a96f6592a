/*
 * Callback interface with one method taking an exception annotated as non-null.
 */
package com.google.android.gms.d;

import android.support.annotation.NonNull;

public interface a_2 {
   void a(@NonNull Exception exception);
}
