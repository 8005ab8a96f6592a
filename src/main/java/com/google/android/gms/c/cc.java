package com.google.android.gms.c;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;

import strings.StringDecoder;

final class cc implements Runnable
{
   private ck a;
   private long b;
   private Bundle c;
   private Context d;
   private bk e;
   private BroadcastReceiver.PendingResult f;

   cc(cb receiver, ck serv, long delay,
         Bundle bundle, Context context2, bk logger2, BroadcastReceiver.PendingResult pendingresult)
   {
      a = serv;
      b = delay;
      c = bundle;
      d = context2;
      e = logger2;
      f = pendingresult;
   }

   public final void run()
   {
      long l = 0L;
      fn userpropertyrecord = a.q().c(a.y().z(),
            StringDecoder.decode(""));
      if (userpropertyrecord != null && (userpropertyrecord.e instanceof Long))
         l = ((Long) userpropertyrecord.e).longValue();
      long l1 = b;
      // keep the delay below the stored limit when one is set
      if (l > 0L && (l1 >= l || l1 <= 0L))
         l1 = l - 1L;
      if (l1 > 0L)
         c.putLong(StringDecoder.decode(""), l1);
      AppMeasurement.getInstance(d).logEventInternal(StringDecoder.decode(""),
            StringDecoder.decode(""), c);
      e.E().a(StringDecoder.decode(""));
      if (f != null)
         f.finish();
   }
}
