// Stand-in for the services library's blocking service connection: a() waits for the binder that the bind delivers.
package com.google.android.gms.common;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class e implements ServiceConnection {
   private final BlockingQueue<IBinder> a = new LinkedBlockingQueue<>();

   @Override
   public final void onServiceConnected(ComponentName name, IBinder service) {
      a.add(service);
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
   }

   /**
    * Unlike the library's blocking connection, this allows a main-thread caller and more than one
    * call.
    */
   public final IBinder a(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
      IBinder binder = a.poll(timeout, unit);
      if (binder == null) {
         throw new TimeoutException();
      }
      return binder;
   }
}
