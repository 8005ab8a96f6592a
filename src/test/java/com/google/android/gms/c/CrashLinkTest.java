/*
 * Checks gm.a() and the gg and gh runnables against HostCrashService, a local gk that records in
 * call order what reaches it. One list then shows that nothing arrived while the service reported
 * itself disabled. When it reported enabled, the same list shows the exact order, event then
 * crash.
 */
package com.google.android.gms.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.firebase.crash.FirebaseCrash;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashLinkTest {
   private final Application app = RuntimeEnvironment.getApplication();

   // The crash service of the host's crash module, which records what reaches it.
   static final class HostCrashService extends Binder implements gk {
      final boolean enabled;
      /**
       * An event adds three entries and a crash adds one, so one event and one crash give the
       * four-entry list the test expects.
       */
      final List<Object> received = new ArrayList<>();

      HostCrashService(boolean enabled) {
         this.enabled = enabled;
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      @Override
      public void a(com.google.android.gms.b.a_2 wrappedThrowable) {
         // The throwable arrives wrapped as a b.a_2, and unwrapping it stores the original object.
         // Throwable keeps Object's equals, so the list comparison checks identity.
         received.add(com.google.android.gms.b.c.a(wrappedThrowable));
      }

      @Override
      public void a(com.google.android.gms.b.a_2 appContext, gi listener) {
      }

      @Override
      public void a(String id) {
      }

      @Override
      public void a(String event, long timestamp, Bundle args) {
         received.addAll(Arrays.asList(event, timestamp, args));
      }

      @Override
      public boolean a() {
         return enabled;
      }
   }

   @Test
   public void loadingTheMissingCrashModuleThrowsGo() {
      gm loader = gm.a();
      assertSame(loader, gm.a());
      loader.a(app);
      try {
         loader.b();
         fail();
      } catch (go expected) {
         // The module is absent here, so b() must fail with go, and the cause of that go must be a
         // DynamiteModule.c.
         assertTrue(expected.getCause() instanceof DynamiteModule.c);
      }
   }

   @Test
   public void eventsAndCrashesReachTheServiceOnlyWhenItIsEnabled() {
      Bundle args = new Bundle();
      Throwable crash = new IllegalStateException();
      HostCrashService disabled = new HostCrashService(false);
      new gg(app, new FirebaseCrash.a_2(disabled), "event", 5L, args).run();
      new gh(app, new FirebaseCrash.a_2(disabled), crash, null).run();
      assertTrue(disabled.received.isEmpty());
      // run() is called directly, so a null service must be handled without throwing, or the test
      // fails.
      new gg(app, new FirebaseCrash.a_2(null), "event", 5L, args).run();

      HostCrashService enabled = new HostCrashService(true);
      new gg(app, new FirebaseCrash.a_2(enabled), "event", 5L, args).run();
      new gh(app, new FirebaseCrash.a_2(enabled), crash, null).run();
      assertEquals(Arrays.asList("event", 5L, args, crash), enabled.received);
   }
}
