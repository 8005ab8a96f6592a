/*
 * Checks that the gl proxy calls through a raw Binder and rethrows an exception that the remote
 * side writes into the reply.
 */
package com.google.android.gms.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderCallTest {
   @Test
   public void crashServiceFailureComesBackThroughTheProxy() throws Exception {
      // The host's crash module: enabled, but it fails every event it is handed.
      Binder host = new Binder() {
         @Override
         protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Code 9 replies with no exception and int 1, which proxy.a() must read as true. Any
            // other code replies with an IllegalStateException, which the proxy must rethrow with
            // its message.
            if (code == 9) {
               reply.writeNoException();
               reply.writeInt(1);
            } else {
               reply.writeException(new IllegalStateException("refused"));
            }
            return true;
         }
      };
      gl proxy = new gl(host);
      assertTrue(proxy.a());
      try {
         proxy.a("event", 5L, new Bundle());
         fail();
      } catch (IllegalStateException expected) {
         assertEquals("refused", expected.getMessage());
      }
   }
}
