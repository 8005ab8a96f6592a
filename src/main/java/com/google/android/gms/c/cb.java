/*
 * Routes incoming broadcast intents for one of two decoded action strings. The first is turned
 * into an explicit service intent and handed to the cd delegate. The second carries a referrer
 * string that is normalised, parsed into a Bundle and passed, with a scaled long extra, to a cc
 * task posted through the controller from ck.a. On the referrer path the delegate's PendingResult
 * is finished here on each early exit and otherwise handed to cc, which finishes it after its
 * work. The static a(Context) separately reports whether a named receiver component is enabled.
 */
package com.google.android.gms.c;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.MainThread;

import strings.StringDecoder;

public final class cb
{
   private final cd a;

   public cb(cd serviceDelegate)
   {
      com.google.android.gms.common.internal.y.a(serviceDelegate);
      a = serviceDelegate;
   }

   /**
    * Returns true only when the package manager knows the receiver component and its ActivityInfo
    * is enabled; a null package manager or a NameNotFoundException gives false.
    */
   public static boolean a(Context context)
   {
      boolean enabled;
      com.google.android.gms.common.internal.y.a(context);
      try
      {
         PackageManager packagemanager = context.getPackageManager();
         if (packagemanager != null)
         {
            ActivityInfo activityinfo = packagemanager.getReceiverInfo(new ComponentName(context, StringDecoder.decode("")), PackageManager.GET_RECEIVERS);
            if (activityinfo != null && activityinfo.enabled)
               enabled = true;
            else
               enabled = false;
         }
         else
            enabled = false;
      }
      catch (android.content.pm.PackageManager.NameNotFoundException e)
      {
         enabled = false;
      }
      return enabled;
   }

   @MainThread
   public final void a(Context context, Intent intent)
   {
      ck measurementcontroller = ck.a(context);
      bk logger = measurementcontroller.f();
      if (intent == null)
         logger.A().a(StringDecoder.decode(""));
      else
      {
         String action = intent.getAction();
         logger.E().a(StringDecoder.decode(""), action);
         if (StringDecoder.decode("").equals(action))
         {
            // The intent names its target class in the caller's package directly instead of being
            // resolved by action.
            Intent serviceIntent = new Intent()
                  .setClassName(context, StringDecoder.decode(""));
            serviceIntent.setAction(StringDecoder.decode(""));
            logger.E().a(StringDecoder.decode(""));
            a.a(context, serviceIntent);
         }
         else
            if (StringDecoder.decode("").equals(action))
            {
               // Fetched before the referrer is checked so every branch below either finishes it
               // or passes it to cc; left unfinished, the broadcast would stay pending.
               BroadcastReceiver.PendingResult pendingresult = a.a();
               String referrer = intent.getStringExtra(StringDecoder.decode(""));
               if (referrer == null)
               {
                  logger.E().a(StringDecoder.decode(""));
                  if (pendingresult != null)
                     pendingresult.finish();
               }
               else
               {
                  logger.C().a(StringDecoder.decode(""), referrer);
                  // A referrer lacking the decoded marker gets the decoded prefix in front, so
                  // "abc" becomes the prefix followed by "abc".
                  if (!referrer.contains(StringDecoder.decode("")))
                  {
                     String prefix = StringDecoder.decode("");
                     String referrerText = String.valueOf(referrer);
                     // String.valueOf on a non-null referrer returns it unchanged, so the else
                     // branch only applies to an empty referrer, which becomes a copy of the
                     // prefix alone.
                     if (referrerText.length() != 0)
                        referrer = prefix.concat(referrerText);
                     else
                        referrer = new String(prefix);
                  }
                  Bundle bundle = measurementcontroller.o().a(Uri.parse(referrer));
                  if (bundle == null)
                  {
                     logger.E().a(StringDecoder.decode(""));
                     if (pendingresult != null)
                        pendingresult.finish();
                  }
                  else
                  {
                     // The extra is scaled by 1000, so 1500 gives 1500000; a missing extra yields
                     // 0, which is reported but still handed to cc, where it is clamped against
                     // the stored limit or left out of the bundle.
                     long timestamp = 1000L * intent.getLongExtra(StringDecoder.decode(""), 0L);
                     if (timestamp == 0L)
                        logger.A().a(StringDecoder.decode(""));
                     // The rest runs through h().a rather than in this method, and from here on cc
                     // owns finishing the pending result.
                     measurementcontroller.h().a(new cc(this, measurementcontroller, timestamp, bundle, context, logger, pendingresult));
                  }
               }
            }
      }
   }
}
