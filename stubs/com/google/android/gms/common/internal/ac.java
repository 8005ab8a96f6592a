// Stand-in for the services library's connection callbacks of a client (connected, suspended).
package com.google.android.gms.common.internal;

import android.os.Bundle;

public interface ac {
   void a(Bundle connectionHint);

   void a(int cause);
}
