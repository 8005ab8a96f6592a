// Stand-in for the services library's argument and state checks.
package com.google.android.gms.common.internal;

import android.os.Looper;
import android.text.TextUtils;

public final class y {
   private y() {
   }

   public static <T> T a(T reference) {
      if (reference == null) {
         throw new NullPointerException("a value that must be set is null");
      }
      return reference;
   }

   public static <T> T a(T reference, Object message) {
      if (reference == null) {
         throw new NullPointerException(String.valueOf(message));
      }
      return reference;
   }

   public static String a(String string) {
      if (TextUtils.isEmpty(string)) {
         throw new IllegalArgumentException("a text that must be given is empty");
      }
      return string;
   }

   public static void a(boolean expression, Object message) {
      if (!expression) {
         throw new IllegalStateException(String.valueOf(message));
      }
   }

   public static void b(boolean expression) {
      if (!expression) {
         throw new IllegalArgumentException();
      }
   }

   public static void b(String message) {
      if (Looper.getMainLooper() != Looper.myLooper()) {
         throw new IllegalStateException(message);
      }
   }

   public static void c(String message) {
      if (Looper.getMainLooper() == Looper.myLooper()) {
         throw new IllegalStateException(message);
      }
   }
}
