/*
 * Checks that c.a wraps an object into an a_2 and unwraps it again, and that a_2.a_3.a turns a
 * binder back into an a_2. For the wrapper's own binder the test expects the same wrapper back.
 * For a plain Binder that holds the object in one field, it expects a b proxy from which c.a still
 * recovers that object.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObjectWrapperTest {
   // A binder of another loader's wrapper, as the host hands it over: it answers no local interface.
   static final class HostWrapperBinder extends Binder {
      private final Object held;

      HostWrapperBinder(Object held) {
         this.held = held;
      }
   }

   static final class TwoFieldBinder extends Binder {
      private final Object first = new Object();
      private final Object second = new Object();
   }

   @Test
   public void wrappedObjectCrossesStubAndProxyAndUnwraps() {
      Object held = new Object();
      a_2 wrapper = c.a(held);
      IBinder binder = wrapper.asBinder();
      a_2 received = a_2.a_3.a(binder);
      assertSame(wrapper, received);
      assertSame(held, c.a(received));

      a_2 proxy = a_2.a_3.a(new HostWrapperBinder(held));
      assertTrue(proxy instanceof b);
      assertSame(held, c.a(proxy));
   }

   @Test
   public void unwrapRefusesABinderWithoutExactlyOneField() {
      // A null binder must give null, not a proxy.
      assertNull(a_2.a_3.a(null));
      try {
         c.a(a_2.a_3.a(new TwoFieldBinder()));
         fail();
      } catch (IllegalArgumentException expected) {
      }
   }
}
