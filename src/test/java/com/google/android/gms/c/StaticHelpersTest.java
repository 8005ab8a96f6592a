/*
 * Checks the static helpers of fo by their results on small inputs: BitSet words, code-point cuts,
 * null-aware lookups, params by name, list copies and byte-to-long reads.
 */
package com.google.android.gms.c;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StaticHelpersTest {
   private static ga param(String name, Object value) {
      return fo.a(new ga[0], name, value)[0];
   }

   @Test
   public void bitSetWordsAnswerEveryBit() {
      BitSet set = new BitSet();
      for (int bit : new int[] {0, 5, 63, 64, 130}) {
         set.set(bit);
      }
      long[] words = fo.a(set);
      // Bits up to 130 fill three 64-bit words, which cover bits 0 to 191.
      assertEquals(3, words.length);
      for (int bit = 0; bit < 200; bit++) {
         // Bits 192 to 199 lie past the last word, so fo.a must answer false there rather than
         // fail.
         assertEquals(String.valueOf(bit), set.get(bit), fo.a(words, bit));
      }
      assertEquals(0, fo.a(new BitSet()).length);
   }

   @Test
   public void textIsCutByCodePoints() {
      // Each surrogate pair is one code point in two chars, so the text has four code points in
      // six chars.
      String text = "a\uD83D\uDE00b\uD83D\uDE00";
      // Cut to 2 with true, only the a and the whole first pair stay. With false, a text that is
      // too long gives null, and a text within the limit comes back as the same object.
      String cut = fo.a(text, 2, true);
      assertTrue(cut.startsWith("a\uD83D\uDE00"));
      assertFalse(cut.contains("b"));
      assertNull(fo.a(text, 2, false));
      assertSame(text, fo.a(text, 4, false));
   }

   @Test
   public void safeEqualsAndKeyLookup() {
      assertTrue(fo.a((String) null, (String) null));
      assertFalse(fo.a((String) null, "x"));
      assertFalse(fo.a("x", (String) null));
      assertTrue(fo.a("x", new String("x")));
      String[] keys = {"a", null, "c"};
      String[] values = {"1", "2"};
      // values is shorter than keys. The null key matches index 1, while c at index 2 has no value
      // and gives null.
      assertEquals("2", fo.a((String) null, keys, values));
      assertNull(fo.a("c", keys, values));
   }

   @Test
   public void paramsAreFoundAndSetByName() {
      fz event = new fz();
      event.a = new ga[] {param("s", "v"), param("n", 5L), param("d", 0.5)};
      assertEquals("v", fo.a(event, "s"));
      assertEquals(5L, fo.a(event, "n"));
      assertEquals(0.5, fo.a(event, "d"));
      assertNull(fo.a(event, "missing"));

      ga[] replaced = fo.a(event.a, "n", "text");
      // An existing name is replaced in place in the same array, and its old long value c is
      // cleared.
      assertSame(event.a, replaced);
      assertEquals("text", fo.a(event, "n"));
      assertNull(replaced[1].c);
      ga[] extended = fo.a(event.a, "new", 1.5);
      assertEquals(4, extended.length);
      assertEquals(1.5, extended[3].d, 0.0);
   }

   @Test
   public void copiesAndConversions() {
      ArrayList<String> list = new ArrayList<>(List.of("x", "y"));
      Object copy = fo.b(list);
      assertEquals(list, copy);
      assertNotSame(list, copy);
      assertNull(fo.b(new Object()));
      assertNull(fo.b((Object) null));

      // Bytes are read high byte first. Of nine bytes, the leading 1 is shifted out, leaving the
      // last eight.
      assertEquals(0x0102L, fo.c(new byte[] {1, 2}));
      assertEquals(0x02030405060708FFL, fo.c(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, (byte) 0xFF}));

      Bundle one = new Bundle();
      Bundle two = new Bundle();
      assertArrayEquals(new Bundle[] {one}, fo.a((Object) one));
      assertArrayEquals(new Bundle[] {one, two}, fo.a(new android.os.Parcelable[] {one, two}));
      assertArrayEquals(new Bundle[] {one, two}, fo.a(new ArrayList<>(List.of(one, two))));
      assertNull(fo.a((Object) "text"));
   }
}
