// Stand-in for the services library's listener of a client's failed connection.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.a_2;

public interface ad {
   void a(a_2 result);
}
