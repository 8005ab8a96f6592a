// Stand-in for the services library's module loader, which loads code that the device's services app ships into this
// process. That app is not installed here, so no module is found and a() throws c.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

public final class DynamiteModule {
   // A policy choosing which copy of a module to load.
   public static final class a_2 {
      private a_2() {
      }
   }

   public static final a_2 b = new a_2();

   private final Context a;

   private DynamiteModule(Context moduleContext) {
      this.a = moduleContext;
   }

   public static DynamiteModule a(Context context, a_2 policy, String moduleId) throws c {
      throw new c("No module " + moduleId + ": the services app is not installed");
   }

   // Creates an instance of the named class of the module, which is the module's binder.
   public final IBinder a(String className) throws c {
      try {
         return (IBinder) a.getClassLoader().loadClass(className).newInstance();
      } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
         throw new c("Cannot create " + className, e);
      }
   }

   public static class c extends Exception {
      c(String message) {
         super(message);
      }

      c(String message, Throwable cause) {
         super(message, cause);
      }
   }
}
