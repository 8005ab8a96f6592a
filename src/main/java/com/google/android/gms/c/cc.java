/*
 * Runnable that completes the referrer path from cb: it clamps the timestamp against a Long value
 * read for the current app, stores it in the bundle, logs the bundle as an internal event through
 * AppMeasurement, and then finishes the broadcast's PendingResult if one was given.
 */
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

   cc(cb receiver, ck controller, long timestamp,
         Bundle bundle, Context context, bk logger, BroadcastReceiver.PendingResult pendingresult)
   {
      a = controller;
      b = timestamp;
      c = bundle;
      d = context;
      e = logger;
      f = pendingresult;
   }

   public final void run()
   {
      long limit = 0L;
      // The limit is taken only when the record exists and its value is a Long; otherwise it stays
      // 0 and no clamping happens.
      fn userpropertyrecord = a.q().c(a.y().z(),
            StringDecoder.decode(""));
      if (userpropertyrecord != null && (userpropertyrecord.e instanceof Long))
         limit = ((Long) userpropertyrecord.e).longValue();
      long timestamp = b;
      // keep the timestamp below the stored limit when one is set
      if (limit > 0L && (timestamp >= limit || timestamp <= 0L))
         timestamp = limit - 1L;
      // A non-positive timestamp is left out of the bundle rather than stored.
      if (timestamp > 0L)
         c.putLong(StringDecoder.decode(""), timestamp);
      AppMeasurement.getInstance(d).logEventInternal(StringDecoder.decode(""),
            StringDecoder.decode(""), c);
      e.E().a(StringDecoder.decode(""));
      // Finishing last keeps the broadcast pending until the event has been passed to
      // AppMeasurement.
      if (f != null)
         f.finish();
   }
}
