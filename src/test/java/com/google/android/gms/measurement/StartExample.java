package com.google.android.gms.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

// Starts the library the way Android, its host, does, and prints what each step returned or threw.
// Run it with the README's start command; the plain test run leaves it out.
@RunWith(RobolectricTestRunner.class)
public class StartExample {
   @Test
   public void start() {
      // A null context from a failed step still flows into the later steps, which then print their
      // own failures.
      Context context = step("create the app's context", RuntimeEnvironment::getApplication);
      step("bind AppMeasurementService", () -> {
         Intent intent = new Intent(context, AppMeasurementService.class);
         // The host creates the service and hands its binder to whoever binds it.
         IBinder binder = Robolectric.buildService(AppMeasurementService.class, intent).create().get().onBind(intent);
         // Registers the binder, so bindService below delivers it to the connection.
         Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(intent.getComponent(), binder);
         return context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
               System.out.println("  connected: " + service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
         }, Context.BIND_AUTO_CREATE);
      });
      step("send AppMeasurementReceiver a broadcast", () -> {
         // The host delivers the broadcast to the receiver class the manifest declares.
         new AppMeasurementReceiver().onReceive(context, new Intent(context, AppMeasurementReceiver.class));
         return "delivered";
      });
      step("AppMeasurement.getInstance(context)", () -> AppMeasurement.getInstance(context));
   }

   /**
    * Runs one step and prints its result, or its exception with only the frames under com.google;
    * it returns null on failure.
    */
   private static <T> T step(String name, Callable<T> call) {
      try {
         T result = call.call();
         System.out.println(name + " -> returned " + result);
         return result;
      } catch (Throwable e) {
         System.out.println(name + " -> threw " + e);
         for (StackTraceElement frame : e.getStackTrace()) {
            if (frame.getClassName().startsWith("com.google.")) {
               System.out.println("  at " + frame);
            }
         }
         return null;
      }
   }
}
