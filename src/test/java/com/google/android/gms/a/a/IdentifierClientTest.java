/*
 * Checks how the a_2 client and the c preferences reader behave in a Robolectric app where the
 * services app is missing. Calls that must leave the main thread go through failureOffMain, which
 * unwraps the ExecutionException so a test can compare the exact class of what was thrown.
 */
package com.google.android.gms.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IdentifierClientTest {
   private final Application app = RuntimeEnvironment.getApplication();
   /**
    * JUnit builds a new instance for each test, so each test gets its own worker, which tearDown
    * stops.
    */
   private final ExecutorService worker = Executors.newSingleThreadExecutor();

   @After
   public void tearDown() {
      worker.shutdownNow();
   }

   // The client refuses the main thread, so it runs on a thread of its own, as a caller's would.
   private Throwable failureOffMain(Callable<?> call) throws Exception {
      try {
         // The ten-second limit turns a hang into a TimeoutException, and a call that returns
         // normally reaches fail().
         worker.submit(call).get(10, TimeUnit.SECONDS);
         fail();
         return null;
      } catch (ExecutionException e) {
         return e.getCause();
      }
   }

   @Test
   public void missingServicesAppGivesErrorCodeNine() throws Exception {
      Throwable failure = failureOffMain(() -> a_2.a(app));
      assertSame(com.google.android.gms.common.b.class, failure.getClass());
      assertEquals(9, ((com.google.android.gms.common.b) failure).a);
   }

   @Test
   public void unavailablePreferencesGiveTheCallersDefaults() {
      c preferences = new c(app);
      assertEquals(0.5f, preferences.a("", 0.5f), 0f);
      assertTrue(preferences.a("", true));
   }

   @Test
   public void mainThreadAndUnconnectedUseAreRefused() throws Exception {
      try {
         a_2.a(app);
         fail();
      } catch (IllegalStateException expected) {
      }
      a_2 client = new a_2(app, -1, true, false);
      // assertSame on getClass requires IOException itself, not a subclass, from a client built
      // directly and never connected.
      assertSame(IOException.class, failureOffMain(client::a).getClass());
   }
}
