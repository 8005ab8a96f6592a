/*
 * Wraps Context.bindService behind a lazily created shared instance: a() returns that instance,
 * and the bind methods pass the request to the platform unless the intent names an explicit
 * package that passes the b.a check, in which case only a warning is logged and false is returned.
 */
package com.google.android.gms.common.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import com.google.android.gms.common.util.b;

import strings.StringDecoder;

import java.util.Collections;
import java.util.List;

public final class a_2 {
   private static volatile a_2 b_3;
   private static final Object a = new Object();
   private static boolean c = false;
   private final List<String> d = Collections.emptyList();
   private final List<String> e = Collections.emptyList();
   private final List<String> f = Collections.emptyList();
   private final List<String> g = Collections.emptyList();

   private a_2() {
   }

   /**
    * Double-checked locking: the volatile field lets the unlocked first read see a fully built
    * instance, and the lock on a stops two threads from each creating one.
    */
   public static a_2 a() {
      if(b_3 == null) {
         synchronized(a) {
            if(b_3 == null) {
               b_3 = new a_2();
            }
         }
      }

      return b_3;
   }

   public final boolean a(Context context, Intent intent, ServiceConnection connection, int flags) {
      return this.a(context, context.getClass().getName(), intent, connection, flags);
   }

   public final boolean a(Context context, String callerName, Intent intent, ServiceConnection connection, int flags) {
      ComponentName component = intent.getComponent();
      boolean bound = false;
      String packageName;
      // An implicit intent has no component, so no package is checked and the bind goes straight
      // to the platform.
      if(component == null) {
         packageName = null;
      } else {
         packageName = component.getPackageName();
      }

      String tag;
      String message;
      // The null test short-circuits, so b.a is only consulted for explicit intents.
      if(packageName != null && b.a(context, packageName)) {
         tag = StringDecoder.decode("");
         message = StringDecoder.decode("");
         Log.w(tag, message);
      } else {
         bound = context.bindService(intent, connection, flags);
      }

      return bound;
   }
}
