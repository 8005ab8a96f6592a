// Stand-in for the clock interface of the device's services library: wall time, elapsed time and nanoseconds.
package com.google.android.gms.common.util;

public interface c {
   long a();

   long b();

   long c();
}
