/*
 * Checks that codes 3 and 7 given to a_2 appear as the strings "3" and "7", in that order, in its
 * Bundle and JSON forms, including after it is rebuilt from JSON. It also checks that
 * a(JSONObject) with an empty object leaves an empty list in the Bundle.
 */
package com.google.android.a.a.a.a;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsRecordTest {
   private static List<Object> valuesOf(Bundle bundle) {
      List<Object> values = new ArrayList<>();
      for (String key : bundle.keySet()) {
         Object value = bundle.get(key);
         // String arrays become lists, because arrays compare by identity and contains would never
         // match them.
         values.add(value instanceof String[] ? Arrays.asList((String[]) value) : value);
      }
      return values;
   }

   private static List<Object> valuesOf(JSONObject json) throws Exception {
      List<Object> values = new ArrayList<>();
      for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
         Object value = json.get(keys.next());
         if (value instanceof JSONArray) {
            List<Object> items = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
               // Copies the array's elements so the result equals a List built by Arrays.asList.
               items.add(((JSONArray) value).get(i));
            }
            value = items;
         }
         values.add(value);
      }
      return values;
   }

   @Test
   public void codesSurviveTheBundleAndJsonForms() throws Exception {
      a_2 record = new a_2();
      record.a(3, 7);
      List<String> names = Arrays.asList("3", "7");
      assertTrue(valuesOf(record.b()).contains(names));
      a_2 back = a_2.b(record.c());
      assertTrue(valuesOf(back.c()).contains(names));
      assertTrue(valuesOf(back.b()).contains(names));

      back.a(new JSONObject());
      // List.of() equals an empty list from either helper, so an empty string array or list in the
      // bundle passes.
      assertTrue(valuesOf(back.b()).contains(List.of()));
   }
}
