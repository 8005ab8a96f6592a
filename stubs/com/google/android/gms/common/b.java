// Stand-in for the services library's checked exception "the services app is not available", carrying the error code.
package com.google.android.gms.common;

public final class b extends Exception {
   public final int a;

   public b(int errorCode) {
      this.a = errorCode;
   }
}
