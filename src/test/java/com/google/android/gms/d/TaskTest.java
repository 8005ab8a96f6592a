/*
 * Checks tasks of type d, made by g.a on an executor or by e, how g.a awaits them and how their
 * listeners are called. Awaits run on the waiter thread while callables run on worker. Each outer
 * get has a five-second limit, so a stuck await fails the test instead of hanging it.
 */
package com.google.android.gms.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {
   private final ExecutorService worker = Executors.newSingleThreadExecutor();
   /**
    * A separate thread means an await never sits in worker's queue behind the task it waits for.
    */
   private final ExecutorService waiter = Executors.newSingleThreadExecutor();

   @After
   public void tearDown() {
      worker.shutdownNow();
      waiter.shutdownNow();
   }

   // g.a(task) refuses the main thread, so the awaits run on a thread of their own, as a caller's would.
   private <T> Future<T> await(Callable<T> call) {
      return waiter.submit(call);
   }

   @Test
   public void callableResultReachesTheAwaitingThread() throws Exception {
      d<String> task = g.a(worker, () -> "id");
      assertEquals("id", await(() -> g.a(task)).get(5, TimeUnit.SECONDS));
   }

   @Test
   public void failingCallableGivesExecutionExceptionWithItsCause() throws Exception {
      IllegalStateException failure = new IllegalStateException();
      d<String> task = g.a(worker, () -> { throw failure; });
      try {
         await(() -> g.a(task)).get(5, TimeUnit.SECONDS);
         fail();
      } catch (ExecutionException outer) {
         // There are two layers here. The waiter's Future wraps what g.a threw, and that is an
         // ExecutionException whose cause is the callable's own exception.
         assertSame(ExecutionException.class, outer.getCause().getClass());
         assertSame(failure, outer.getCause().getCause());
      }
   }

   @Test
   public void timedAwaitOnAnUnfinishedTaskTimesOut() throws Exception {
      // Nothing ever completes this task, so only the 50 ms limit can end the wait.
      d<String> task = new e<String>().a();
      try {
         await(() -> g.a(task, 50, TimeUnit.MILLISECONDS)).get(5, TimeUnit.SECONDS);
         fail();
      } catch (ExecutionException outer) {
         assertSame(TimeoutException.class, outer.getCause().getClass());
      }
   }

   @Test
   public void listenersHearTheResultOrTheFailure() {
      List<Object> heard = new ArrayList<>();
      e<String> succeeding = new e<>();
      // Runnable::run calls the listener at once on the completing thread, so heard is filled
      // before the assertion.
      succeeding.a().a(Runnable::run, (b<String>) heard::add);
      succeeding.a("done");
      e<String> failing = new e<>();
      failing.a().a(Runnable::run, (a_2) heard::add);
      Exception failure = new Exception();
      failing.a(failure);
      assertEquals(List.of("done", failure), heard);
   }
}
