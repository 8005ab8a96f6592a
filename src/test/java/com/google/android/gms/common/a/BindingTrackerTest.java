/*
 * Checks what a_2.a().a(app, intent, connection, flags) returns for a bind that Robolectric's
 * shadow application can serve, and whether the connection hears it. Each test registers a binder
 * for the intent, makes the call, then idles the main looper, where the shadow queues the
 * connection callback.
 */
package com.google.android.gms.common.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingTrackerTest {
   private final Application app = RuntimeEnvironment.getApplication();
   /**
    * Only onServiceConnected fills this list, with the component and then the binder, so an empty
    * list means no bind was delivered.
    */
   private final List<Object> heard = new ArrayList<>();
   private final ServiceConnection connection = new ServiceConnection() {
      @Override
      public void onServiceConnected(ComponentName name, IBinder service) {
         heard.add(name);
         heard.add(service);
      }

      @Override
      public void onServiceDisconnected(ComponentName name) {
      }
   };

   @Test
   public void bindsTheHostsServiceAndTheConnectionHearsIt() {
      ComponentName component = new ComponentName(app, "host.BoundService");
      Intent intent = new Intent().setComponent(component);
      IBinder binder = new Binder();
      shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, binder);
      assertTrue(a_2.a().a(app, intent, connection, Context.BIND_AUTO_CREATE));
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(Arrays.asList(component, binder), heard);
   }

   @Test
   public void aStoppedPackageIsNotBound() {
      PackageInfo stopped = new PackageInfo();
      stopped.packageName = "host.stopped";
      stopped.applicationInfo = new ApplicationInfo();
      stopped.applicationInfo.packageName = stopped.packageName;
      // The package is installed with FLAG_STOPPED while the shadow still has a binder ready, so
      // the test expects false and no callback.
      stopped.applicationInfo.flags = ApplicationInfo.FLAG_STOPPED;
      shadowOf(app.getPackageManager()).installPackage(stopped);
      ComponentName component = new ComponentName(stopped.packageName, "host.BoundService");
      Intent intent = new Intent().setComponent(component);
      shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, new Binder());
      assertFalse(a_2.a().a(app, intent, connection, Context.BIND_AUTO_CREATE));
      // Idling first makes the empty check meaningful, because a queued callback would have run by
      // now.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(heard.isEmpty());
   }
}
