// Stand-in for the services library's availability check of the services app; that app is not installed here, so it answers "service missing".
package com.google.android.gms.common;

import android.content.Context;

public final class i {
   private static final i a = new i();

   private i() {
   }

   public static i a() {
      return a;
   }

   // Status of the services app: 1, service missing, since it is not installed.
   public final int a(Context context) {
      return 1;
   }

   // Version code of the installed services app: 0, since it is not installed.
   public static int b(Context context) {
      return 0;
   }
}
