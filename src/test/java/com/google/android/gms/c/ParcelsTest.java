/*
 * Checks that ay, ag, fl and aj read back from a Parcel with the fields they were written with,
 * and how readers treat parcels they did not write. roundTrip rewinds the parcel to position 0 so
 * the creator reads from the start, and it recycles the parcel in finally even when reading
 * throws. The fields helpers turn objects into lists, so one assertEquals compares every field.
 */
package com.google.android.gms.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {
   private static <T extends Parcelable> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
      Parcel parcel = Parcel.obtain();
      try {
         value.writeToParcel(parcel, 0);
         parcel.setDataPosition(0);
         return creator.createFromParcel(parcel);
      } finally {
         parcel.recycle();
      }
   }

   private static List<Object> fields(ay event) {
      // Bundle keeps Object's equals, so the event's bundle is compared by its two values instead.
      return Arrays.asList(event.a, event.b.a.getLong("n"), event.b.a.getString("s"), event.c, event.d);
   }

   private static List<Object> fields(ag app) {
      return Arrays.asList(app.a, app.b, app.c, app.d, app.e, app.f, app.g, app.h, app.i, app.j_2, app.k, app.l,
            app.m, app.n, app.o);
   }

   private static List<Object> fields(fl property) {
      return Arrays.asList(property.a, property.b, property.c, property.a());
   }

   @Test
   public void parcelsReadBackWithTheSameFields() {
      Bundle params = new Bundle();
      params.putLong("n", 4L);
      params.putString("s", "v");
      ay event = new ay("event", new av(params), "origin", 12L);
      assertEquals(fields(event), fields(roundTrip(event, ay.CREATOR)));

      ag app = new ag("app", "gmp", "1.0", "installer", 2L, 3L, "log", false, true, 4L, "instance", 5L, 6L, 7, false);
      assertEquals(fields(app), fields(roundTrip(app, ag.CREATOR)));

      // fl takes any Object as its value, so the test tries a long, a string, a double and null in
      // turn.
      for (Object value : new Object[] {9L, "text", 0.5, null}) {
         fl property = new fl("name", 8L, value, "origin");
         assertEquals(fields(property), fields(roundTrip(property, fl.CREATOR)));
      }

      fl property = new fl("name", 8L, "text", "origin");
      // The same event is nested twice beside a null, so the reader must handle repeated and
      // absent nested objects.
      aj conditional = new aj("app", "origin", property, 10L, true, "trigger", event, 11L, null, 13L, event);
      aj back = roundTrip(conditional, aj.CREATOR);
      assertEquals(Arrays.asList("app", "origin", 10L, true, "trigger", 11L, 13L),
            Arrays.asList(back.a, back.b, back.d, back.e, back.f, back.h, back.j_2));
      assertEquals(fields(property), fields(back.c));
      assertEquals(fields(event), fields(back.g));
      assertNull(back.i);
      assertEquals(fields(event), fields(back.k));
   }

   @Test
   public void readersSkipUnknownFieldsKeepDefaultsAndRefuseOtherParcels() {
      Parcel parcel = Parcel.obtain();
      int start = j.a(parcel);
      // ag does not use field 99. It comes before field 2, so the reader must skip it to reach the
      // app name.
      j.a(parcel, 99, "unknown", false);
      j.a(parcel, 2, "app", false);
      j.a(parcel, start);
      parcel.setDataPosition(0);
      ag app = ag.CREATOR.createFromParcel(parcel);
      parcel.recycle();
      assertEquals("app", app.a);
      // Only field 2 was written, so h, o and j_2 must hold ag's defaults: true, true and
      // Integer.MIN_VALUE.
      assertTrue(app.h);
      assertTrue(app.o);
      assertEquals(Integer.MIN_VALUE, app.j_2);

      Parcel other = Parcel.obtain();
      other.writeInt(4 << 16 | 2);
      other.writeInt(7);
      other.setDataPosition(0);
      try {
         ay.CREATOR.createFromParcel(other);
         fail();
      } catch (i expected) {
      } finally {
         other.recycle();
      }
   }
}
