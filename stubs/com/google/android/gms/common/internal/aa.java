// Stand-in for the services library's client base that binds to a service of the services app; that app is not installed here, so connecting fails.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.a_2;
import com.google.android.gms.common.i;

public abstract class aa {
   private final Context a;
   private final Handler b;
   private final ad c;

   protected aa(Context context, Looper looper, int serviceId, ac callbacks, ad failedListener, Object settings) {
      this.a = context;
      this.b = new Handler(looper);
      this.c = failedListener;
   }

   // Action that binds the service.
   protected abstract String a();

   // Descriptor of the service's binder interface.
   protected abstract String c();

   // The service's interface over its binder.
   public abstract IInterface a(IBinder binder);

   // Connects: the availability check answers that the services app is missing, and the failure
   // is reported on the client's looper.
   public final void d() {
      final int status = i.a().a(this.a);
      this.b.post(new Runnable() {
         @Override
         public void run() {
            c.a(new a_2(status));
         }
      });
   }

   // The connected service: there is none, as the client never connects.
   public final IInterface l() throws DeadObjectException {
      throw new IllegalStateException();
   }
}
