// Stand-in for the services library's connection result: the status code of a failed connection.
package com.google.android.gms.common;

public final class a_2 {
   private final int a;

   public a_2(int statusCode) {
      this.a = statusCode;
   }
}
