// Stand-in for the services library's default clock, backed by the system and Android clocks.
package com.google.android.gms.common.util;

import android.os.SystemClock;

public final class e implements c {
   private static final e a = new e();

   private e() {
   }

   public static c d() {
      return a;
   }

   @Override
   public final long a() {
      return System.currentTimeMillis();
   }

   @Override
   public final long b() {
      return SystemClock.elapsedRealtime();
   }

   @Override
   public final long c() {
      return System.nanoTime();
   }
}
