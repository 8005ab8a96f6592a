// Stand-in for the services library's check before binding to a package: it answers true when the package
// manager flags that package as stopped, so a bind must not wake it, and false otherwise or when it isn't installed.
package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class b {
   private b() {
   }

   public static boolean a(Context context, String packageName) {
      try {
         ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
         return (info.flags & ApplicationInfo.FLAG_STOPPED) != 0;
      } catch (PackageManager.NameNotFoundException e) {
         return false;
      }
   }
}
