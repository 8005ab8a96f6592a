/*
 * Checks the ge and fz message format by writing with gw and reading back with gv. The helpers
 * size each buffer with f(), write, then call out.a(), and they parse a whole array into a fresh
 * ge. Hand-built byte runs cover unknown fields, an end-group tag and malformed input.
 */
package com.google.android.gms.c;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageFormatTest {
   private static byte[] write(he message) throws Exception {
      // The array must be exactly f() long, because the last test expects gx both for spare room
      // and for too little room.
      byte[] bytes = new byte[message.f()];
      gw out = gw.a(bytes, 0, bytes.length);
      message.a(out);
      out.a();
      return bytes;
   }

   private static ge read(byte[] bytes) throws Exception {
      return (ge) new ge().a(gv.a(bytes, 0, bytes.length));
   }

   private static byte[] join(byte[]... parts) {
      ByteArrayOutputStream joined = new ByteArrayOutputStream();
      for (byte[] part : parts) {
         joined.write(part, 0, part.length);
      }
      return joined.toByteArray();
   }

   private static byte[] bytes(int... values) {
      byte[] bytes = new byte[values.length];
      for (int i = 0; i < values.length; i++) {
         bytes[i] = (byte) values[i];
      }
      return bytes;
   }

   @Test
   public void writtenPropertyReadsBackWithTheSameFields() throws Exception {
      ge property = new ge();
      // A negative long and a non-ASCII name check that the sign and multi-byte characters survive
      // the trip.
      property.a = -1L;
      property.b = "näme";
      property.c = "value";
      property.d = 300L;
      property.e = 2.5;
      ge back = read(write(property));
      assertEquals(Long.valueOf(-1L), back.a);
      assertEquals("näme", back.b);
      assertEquals("value", back.c);
      assertEquals(Long.valueOf(300L), back.d);
      assertEquals(Double.valueOf(2.5), back.e);
      assertEquals(property, back);
   }

   @Test
   public void unknownFieldsAreKeptAndAnEndGroupTagEndsTheMessage() throws Exception {
      ge property = new ge();
      property.a = 7L;
      property.b = "n";
      // The (byte) cast in bytes keeps the low eight bits of each shift, so the float's bits go
      // out lowest byte first.
      int floatBits = Float.floatToIntBits(1.5f);
      byte[] input = join(write(property),
            bytes(45, floatBits, floatBits >>> 8, floatBits >>> 16, floatBits >>> 24),
            bytes(120, 0x96, 0x01),
            bytes(130, 0x01, 2, 'x', 'y'));
      ge back = read(input);
      // The test compares bytes rather than fields, so the unknown fields must be written back in
      // their original order and encoding.
      assertArrayEquals(input, write(back));

      // The bytes after the end-group tag must not reach the message, so the result equals the
      // property as it was written.
      ge ended = read(join(write(property), bytes(0x8C, 0x01), bytes(8, 9)));
      assertEquals(property, ended);
   }

   private static List<Object> fields(ga param) {
      return Arrays.asList(param.a, param.b, param.c, param.d);
   }

   @Test
   public void nestedParamsReadBackInOrder() throws Exception {
      fz event = new fz();
      event.b = "event";
      ga text = new ga();
      text.a = "s";
      text.b = "v";
      ga number = new ga();
      number.a = "n";
      number.c = 5L;
      ga real = new ga();
      real.a = "d";
      real.d = 0.25;
      event.a = new ga[] {text, number, real};
      fz back = new fz();
      byte[] bytes = write(event);
      // The return value is ignored here, because the test relies on a() filling back itself.
      back.a(gv.a(bytes, 0, bytes.length));
      assertEquals("event", back.b);
      assertEquals(3, back.a.length);
      for (int i = 0; i < 3; i++) {
         // Each param sets one value field and leaves the others unset, so the comparison also
         // checks that nothing leaks between them.
         assertEquals(fields(event.a[i]), fields(back.a[i]));
      }
   }

   @Test
   public void malformedInputThrowsHd() throws Exception {
      ge text = new ge();
      text.b = "abc";
      ge real = new ge();
      real.e = 1.0;
      // The first two entries drop the last byte of a valid encoding. The last entry puts ten
      // bytes with the high bit set after tag byte 8, so the value runs to eleven bytes.
      byte[][] malformed = {
         Arrays.copyOf(write(text), write(text).length - 1),
         Arrays.copyOf(write(real), write(real).length - 1),
         bytes(0, 1),
         bytes(127),
         bytes(8, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x80, 0x01),
      };
      for (byte[] input : malformed) {
         try {
            read(input);
            fail(Arrays.toString(input));
         } catch (hd expected) {
         }
      }
   }

   @Test
   public void writerNeedsABufferOfExactlyTheSize() throws Exception {
      ge property = new ge();
      property.c = "value";
      int size = property.f();
      gw roomy = gw.a(new byte[size + 1], 0, size + 1);
      property.a(roomy);
      try {
         roomy.a();
         fail();
      } catch (gx expected) {
      }
      try {
         property.a(gw.a(new byte[size - 1], 0, size - 1));
         fail();
      } catch (gx expected) {
      }
   }
}
