// Stand-in for the services library's sink for failures of remote calls. The services app that would take them is not
// installed here, so the failure is logged.
package com.google.android.gms.common.util;

import android.content.Context;
import android.util.Log;

public final class d {
   private d() {
   }

   public static void a(Context context, Throwable throwable) {
      Log.w(d.class.getName(), throwable);
   }
}
