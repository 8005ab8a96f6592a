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

   public static boolean a(Context context)
   {
      boolean flag;
      com.google.android.gms.common.internal.y.a(context);
      try
      {
         PackageManager packagemanager = context.getPackageManager();
         if (packagemanager != null)
         {
            ActivityInfo activityinfo = packagemanager.getReceiverInfo(new ComponentName(context, StringDecoder.decode("")), 2);
            if (activityinfo != null && activityinfo.enabled)
               flag = true;
            else
               flag = false;
         }
         else
            flag = false;
      }
      catch (android.content.pm.PackageManager.NameNotFoundException namenotfoundexception)
      {
         flag = false;
      }
      return flag;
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
         String s = intent.getAction();
         logger.E().a(StringDecoder.decode(""), s);
         if (StringDecoder.decode("").equals(s))
         {
            Intent intent1 = new Intent()
                  .setClassName(context, StringDecoder.decode(""));
            intent1.setAction(StringDecoder.decode(""));
            logger.E().a(StringDecoder.decode(""));
            a.a(context, intent1);
         }
         else
            if (StringDecoder.decode("").equals(s))
            {
               BroadcastReceiver.PendingResult pendingresult = a.a();
               String s1 = intent.getStringExtra(StringDecoder.decode(""));
               if (s1 == null)
               {
                  logger.E().a(StringDecoder.decode(""));
                  if (pendingresult != null)
                     pendingresult.finish();
               }
               else
               {
                  logger.C().a(StringDecoder.decode(""), s1);
                  if (!s1.contains(StringDecoder.decode("")))
                  {
                     String s2 = StringDecoder.decode("");
                     String s3 = String.valueOf(s1);
                     if (s3.length() != 0)
                        s1 = s2.concat(s3);
                     else
                        s1 = new String(s2);
                  }
                  Bundle bundle = measurementcontroller.o().a(Uri.parse(s1));
                  if (bundle == null)
                  {
                     logger.E().a(StringDecoder.decode(""));
                     if (pendingresult != null)
                        pendingresult.finish();
                  }
                  else
                  {
                     long l = 1000L * intent.getLongExtra(StringDecoder.decode(""), 0L);
                     if (l == 0L)
                        logger.A().a(StringDecoder.decode(""));
                     measurementcontroller.h().a(new cc(this, measurementcontroller, l, bundle, context, logger, pendingresult));
                  }
               }
            }
      }
   }
}
