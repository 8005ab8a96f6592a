/*
 * Checks, cleans up and packages measurement event data. Event, parameter and property names are
 * checked for allowed characters, reserved prefixes, reserved lists and length, and each check
 * returns a numeric code where 0 means valid. Parameter bundles are copied, and keys that fail are
 * removed, with the first failure recorded inside the bundle. Values are then converted to Long,
 * Double or String before being stored in Bundles or in ga and ge objects. Helpers cover gzip and
 * Parcel round-trips, bit-set packing, package signature hashing and id generation. a_() seeds the
 * counter that y() draws ids from; until then y() falls back to a time-seeded Random.
 */
package com.google.android.gms.c;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import com.google.android.gms.measurement.AppMeasurement;

import strings.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.security.auth.x500.X500Principal;

public final class fo extends dj {
   /**
    * Set in the static block to a single fixed string; a(String,String[],String) rejects any name
    * that starts with one of its entries.
    */
   private static String[] a;
   /**
    * Next id that y() hands out; 0 means not yet seeded, and a_() replaces it with a SecureRandom
    * value.
    */
   private final AtomicLong c = new AtomicLong(0L);
   /**
    * Incremented inside y() on every unseeded call and added to the fallback random value.
    */
   private int d;
   /**
    * Created on the first call to z() and reused after that.
    */
   private SecureRandom b;

   fo(ck controller) {
      super(controller);
   }

   /**
    * Returns 0 for an acceptable parameter value, 17 for a list that is too long, or 4 for any
    * other rejection. The size check runs only when bundles are allowed, and it comes before any
    * element is inspected. For example, an ArrayList of 1001 entries returns 17 at once, while one
    * of 3 Bundles goes on to the per-element check. Text may have 256 code points when i(name) is
    * true and 100 otherwise.
    */
   private final int a(String name, Object value, boolean allowBundles) {
      if(allowBundles) {
         int count = 0;
         boolean isList;
         if(value instanceof Parcelable[]) {
            count = ((Parcelable[])value).length;
            isList = true;
         } else if(value instanceof ArrayList) {
            count = ((ArrayList)value).size();
            isList = true;
         } else {
            isList = false;
         }

         if(isList && count > 1000) {
            this.t().A().a(StringDecoder.decode(""), StringDecoder.decode(""), name, Integer.valueOf(count));
            return 17;
         }
      }

      boolean valid;
      if(i(name)) {
         valid = this.a(StringDecoder.decode(""), name, 256, value, allowBundles);
      } else {
         valid = this.a(StringDecoder.decode(""), name, 100, value, allowBundles);
      }

      return valid?0:4;
   }

   /**
    * Converts a value to one of the three storable types. Long and Double pass through unchanged.
    * Integer, Byte and Short widen to Long, Boolean becomes 1 or 0, and Float becomes Double, so
    * true gives 1L and 1.5f gives 1.5. Text goes through a(String,int,boolean), and any other
    * type, including null, gives null.
    */
   private static Object a(int maxLength, Object value, boolean truncateLong) {
      Object result;
      if(value == null) {
         result = null;
      } else if(!(value instanceof Long) && !(value instanceof Double)) {
         if(value instanceof Integer) {
            result = Long.valueOf((long)((Integer)value).intValue());
         } else if(value instanceof Byte) {
            result = Long.valueOf((long)((Byte)value).byteValue());
         } else if(value instanceof Short) {
            result = Long.valueOf((long)((Short)value).shortValue());
         } else if(value instanceof Boolean) {
            if(((Boolean)value).booleanValue()) {
               result = Long.valueOf(1L);
            } else {
               result = Long.valueOf(0L);
            }
         } else if(value instanceof Float) {
            result = Double.valueOf(((Float)value).doubleValue());
         } else if(!(value instanceof String) && !(value instanceof Character) && !(value instanceof CharSequence)) {
            result = null;
         } else {
            // When truncateLong is false, text longer than maxLength code points becomes null
            // instead of being shortened.
            result = a(String.valueOf(value), maxLength, truncateLong);
         }
      } else {
         result = value;
      }

      return result;
   }

   /**
    * Scans event.a for params whose a equals name and returns that param's b, else c, else d,
    * whichever is first non-null. A matching param with all three null does not stop the scan, so
    * a later param with the same name can still supply a value. Returns null when nothing matches.
    */
   public static Object a(fz event, String name) {
      ga[] params = event.a;
      int count = params.length;

      for(int index = 0; index < count; ++index) {
         ga param = params[index];
         if(param.a.equals(name)) {
            if(param.b != null) {
               return param.b;
            }

            if(param.c != null) {
               return param.c;
            }

            if(param.d != null) {
               return param.d;
            }
         }
      }

      return null;
   }

   /**
    * Length is counted in code points, and offsetByCodePoints turns the limit into a char index,
    * so a surrogate pair counts once and is never split. With keepPrefix, "abcdef" and a limit of
    * 4 gives "abcd" followed by a fixed suffix, so the result can be longer than the limit.
    * Without keepPrefix, over-long text gives null.
    */
   public static String a(String text, int maxLength, boolean keepPrefix) {
      String result;
      if(text.codePointCount(0, text.length()) > maxLength) {
         if(keepPrefix) {
            String head = String.valueOf(text.substring(0, text.offsetByCodePoints(0, maxLength)));
            result = head.concat(StringDecoder.decode(""));
         } else {
            result = null;
         }
      } else {
         result = text;
      }

      return result;
   }

   /**
    * Returns the value at the first index whose key matches, using the null-aware
    * a(String,String). Only the length of the shorter array is scanned, so extra keys or values
    * are ignored. Returns null when nothing matches.
    */
   @Nullable
   public static String a(String key, String[] keys, String[] values) {
      com.google.android.gms.common.internal.y.a(keys);
      com.google.android.gms.common.internal.y.a(values);
      int count = Math.min(keys.length, values.length);

      for(int index = 0; index < count; ++index) {
         if(a(key, keys[index])) {
            return values[index];
         }
      }

      return null;
   }

   /**
    * For text values, stores the length under a fixed key. The length is String.length(), counted
    * in chars rather than code points. Any other value leaves the bundle unchanged.
    */
   private static void a(Bundle bundle, Object value) {
      com.google.android.gms.common.internal.y.a(bundle);
      if(value != null && (value instanceof String || value instanceof CharSequence)) {
         bundle.putLong(StringDecoder.decode(""), (long)String.valueOf(value).length());
      }

   }

   /**
    * Returns true only when getServiceInfo reports the named component of this context's package
    * as enabled. Flag 4 equals PackageManager.GET_SERVICES. A null PackageManager, a null
    * ServiceInfo or NameNotFoundException all give false.
    */
   public static boolean a(Context context, String className) {
      boolean enabled;
      try {
         PackageManager packageManager = context.getPackageManager();
         if(packageManager == null) {
            return false;
         }

         ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, className), 4);
         if(serviceInfo != null && serviceInfo.enabled) {
            return true;
         }

         enabled = false;
      } catch (PackageManager.NameNotFoundException e) {
         return false;
      }

      return enabled;
   }

   /**
    * A missing extra reads as null, which equals none of the three fixed values, so it gives
    * false.
    */
   public static boolean a(Intent intent) {
      String extra = intent.getStringExtra(StringDecoder.decode(""));
      return StringDecoder.decode("").equals(extra) || StringDecoder.decode("").equals(extra) || StringDecoder.decode("").equals(extra);
   }

   /**
    * Stores the code only while the fixed key still reads 0, and a missing key reads as 0. The
    * first error recorded in a bundle therefore stays, and later calls return false without
    * overwriting it.
    */
   private static boolean a(Bundle bundle, int errorCode) {
      boolean stored;
      if(bundle.getLong(StringDecoder.decode("")) == 0L) {
         bundle.putLong(StringDecoder.decode(""), (long)errorCode);
         stored = true;
      } else {
         stored = false;
      }

      return stored;
   }

   /**
    * Apart from the checks on its arguments, the result depends only on whether appInfo.b is
    * non-empty.
    */
   @WorkerThread
   static boolean a(ay event, ag appInfo) {
      com.google.android.gms.common.internal.y.a(event);
      com.google.android.gms.common.internal.y.a(appInfo);
      return !TextUtils.isEmpty(appInfo.b);
   }

   /**
    * Returns true for names that do not start with an underscore (code 95), or that equal one
    * fixed string. The name must be non-empty, or charAt(0) throws. The parameter loop uses this
    * to count names toward the limit of 25.
    */
   static boolean a(String name) {
      com.google.android.gms.common.internal.y.a(name);
      return name.charAt(0) != 95 || name.equals(StringDecoder.decode(""));
   }

   /**
    * Length is measured in code points, so the limit is not exceeded by a character outside the
    * Basic Multilingual Plane counting as two chars. A null name and an over-long name each fail,
    * and each calls t().y() with the kind; the length case also passes the limit and the name.
    */
   private final boolean a(String kind, int maxLength, String name) {
      boolean valid;
      if(name == null) {
         this.t().y().a(StringDecoder.decode(""), kind);
         valid = false;
      } else if(name.codePointCount(0, name.length()) > maxLength) {
         this.t().y().a(StringDecoder.decode(""), kind, Integer.valueOf(maxLength), name);
         valid = false;
      } else {
         valid = true;
      }

      return valid;
   }

   /**
    * Null-safe equality: two nulls are equal, and exactly one null is unequal.
    */
   public static boolean a(String first, String second) {
      boolean equal;
      if(first == null && second == null) {
         equal = true;
      } else if(first == null) {
         equal = false;
      } else {
         equal = first.equals(second);
      }

      return equal;
   }

   /**
    * Accepts null and every boxed primitive outright. Text is accepted up to maxLength code
    * points. When allowBundles is true, it also accepts a Bundle, or a Parcelable[] or ArrayList
    * whose elements are all Bundles. Any other type, and any bundle-shaped value when allowBundles
    * is false, is rejected. An empty array or list passes, and a scan stops at the first element
    * that is not a Bundle.
    */
   private final boolean a(String kind, String name, int maxLength, Object value, boolean allowBundles) {
      boolean valid;
      if(value == null || value instanceof Long) {
         valid = true;
      } else if(value != null && value instanceof Float) {
         valid = true;
      } else if(value != null && value instanceof Integer) {
         valid = true;
      } else if(value != null && value instanceof Byte) {
         valid = true;
      } else if(value != null && value instanceof Short) {
         valid = true;
      } else if(value != null && value instanceof Boolean) {
         valid = true;
      } else if(value != null && value instanceof Double) {
         valid = true;
      } else if(value != null && (value instanceof String || value instanceof Character || value instanceof CharSequence)) {
         String text = String.valueOf(value);
         if(text.codePointCount(0, text.length()) > maxLength) {
            // The limit is checked in code points, but the length passed on is the char count, so
            // the two can differ for surrogate pairs.
            this.t().A().a(StringDecoder.decode(""), kind, name, Integer.valueOf(text.length()));
            valid = false;
         } else {
            valid = true;
         }
      } else if(value != null && value instanceof Bundle && allowBundles) {
         valid = true;
      } else if(value != null && value instanceof Parcelable[] && allowBundles) {
         Parcelable[] items = (Parcelable[])value;
         int count = items.length;
         int index = 0;

         while(true) {
            if(index >= count) {
               valid = true;
               break;
            }

            Parcelable item = items[index];
            if(!(item instanceof Bundle)) {
               this.t().A().a(StringDecoder.decode(""), item.getClass(), name);
               valid = false;
               break;
            }

            ++index;
         }
      } else if(value != null && value instanceof ArrayList && allowBundles) {
         ArrayList items = (ArrayList)value;
         int count = items.size();
         int index = 0;

         while(true) {
            if(index >= count) {
               valid = true;
               break;
            }

            Object item = items.get(index);
            if(!(item instanceof Bundle)) {
               this.t().A().a(StringDecoder.decode(""), item.getClass(), name);
               valid = false;
               break;
            }

            ++index;
         }
      } else {
         valid = false;
      }

      return valid;
   }

   /**
    * Rejects a null name and any name starting with a prefix in the static array a. When reserved
    * is non-null, it also rejects any name equal to one of its entries, using null-aware
    * comparison. Passing null skips the list check, which is how o and p check parameter names
    * against prefixes only. The prefix test runs first, so a name that fails both checks is
    * reported for its prefix.
    */
   private final boolean a(String kind, String[] reserved, String name) {
      boolean valid;
      if(name == null) {
         this.t().y().a(StringDecoder.decode(""), kind);
         valid = false;
      } else {
         com.google.android.gms.common.internal.y.a((Object)name);
         int prefixCount = a.length;
         boolean matched;
         if(prefixCount > 0) {
            int index = 0;

            while(true) {
               if(index >= prefixCount) {
                  matched = false;
                  break;
               }

               if(name.startsWith(a[index])) {
                  matched = true;
                  break;
               }

               ++index;
            }
         } else {
            matched = false;
         }

         if(matched) {
            this.t().y().a(StringDecoder.decode(""), kind, name);
            valid = false;
         } else if(reserved != null) {
            com.google.android.gms.common.internal.y.a(reserved);
            int reservedCount = reserved.length;
            int index = 0;

            while(true) {
               if(index >= reservedCount) {
                  matched = false;
                  break;
               }

               if(a(name, reserved[index])) {
                  matched = true;
                  break;
               }

               ++index;
            }

            if(matched) {
               this.t().y().a(StringDecoder.decode(""), kind, name);
               valid = false;
            } else {
               valid = true;
            }
         } else {
            valid = true;
         }
      }

      return valid;
   }

   /**
    * Reads bit index from words packed as a(BitSet) writes them: word index/64, bit index%64. For
    * example, index 70 tests bit 6 of bits[1]. An index at or past bits.length*64 gives false
    * instead of throwing.
    */
   public static boolean a(long[] bits, int index) {
      return index < bits.length * 64 && (bits[index / 64] & 1L << index % 64) != 0L;
   }

   /**
    * Writes the object into a pooled Parcel and copies out the bytes. The finally block returns
    * the Parcel to the pool even if writeToParcel throws. A null input gives null, and
    * a(byte[],Creator) reverses the process.
    */
   static byte[] a(Parcelable parcelable) {
      byte[] result;
      if(parcelable == null) {
         result = null;
      } else {
         Parcel parcel = Parcel.obtain();

         byte[] data;
         try {
            parcelable.writeToParcel(parcel, 0);
            data = parcel.marshall();
         } finally {
            parcel.recycle();
         }

         result = data;
      }

      return result;
   }

   /**
    * The word count is length() rounded up to whole longs, so a BitSet of length 65 needs 2 words
    * and an empty set gives an empty array. Bit i goes to word i/64, bit i%64, which matches the
    * layout a(long[],int) reads.
    */
   public static long[] a(BitSet set) {
      int wordCount = (set.length() + 63) / 64;
      long[] words = new long[wordCount];

      for(int word = 0; word < wordCount; ++word) {
         words[word] = 0L;

         for(int bit = 0; bit < 64 && word * 64 + bit < set.length(); ++bit) {
            if(set.get(word * 64 + bit)) {
               words[word] |= 1L << bit;
            }
         }
      }

      return words;
   }

   /**
    * Turns a single Bundle, a Parcelable[] or an ArrayList into a Bundle[], and returns null for
    * anything else. Elements must already be Bundles, as the five-argument a checks; otherwise
    * Arrays.copyOf and toArray throw ArrayStoreException.
    */
   public static Bundle[] a(Object value) {
      Bundle[] bundles;
      if(value instanceof Bundle) {
         bundles = new Bundle[]{(Bundle)value};
      } else if(value instanceof Parcelable[]) {
         bundles = Arrays.copyOf((Parcelable[])value, ((Parcelable[])value).length, Bundle[].class);
      } else if(value instanceof ArrayList) {
         ArrayList list = (ArrayList)value;
         bundles = (Bundle[])list.toArray(new Bundle[list.size()]);
      } else {
         bundles = null;
      }

      return bundles;
   }

   /**
    * If a param with this name exists (Objects.equals allows null names), clears its b, c and d
    * and sets the one that matches the value's type. That param is changed in place and the same
    * array is returned. Otherwise a new array one longer is returned, with a new param at the end.
    * A value that is not a Long, String or Double leaves all three null.
    */
   static ga[] a(ga[] params, String name, Object value) {
      int count = params.length;
      int index = 0;

      ga param;
      while(index < count) {
         param = params[index];
         if(Objects.equals(param.a, name)) {
            param.c = null;
            param.b = null;
            param.d = null;
            if(value instanceof Long) {
               param.c = (Long)value;
            } else if(value instanceof String) {
               param.b = (String)value;
            } else if(value instanceof Double) {
               param.d = (Double)value;
            }

            return params;
         }

         ++index;
      }

      ga[] extended = new ga[params.length + 1];
      System.arraycopy(params, 0, extended, 0, params.length);
      param = new ga();
      param.a = name;
      if(value instanceof Long) {
         param.c = (Long)value;
      } else if(value instanceof String) {
         param.b = (String)value;
      } else if(value instanceof Double) {
         param.d = (Double)value;
      }

      extended[params.length] = param;
      return extended;
   }

   /**
    * Makes a deep copy by serializing to a byte array and reading it back; null gives null. The
    * value must be Serializable, otherwise writeObject throws NotSerializableException, an
    * IOException, and the result is null. Any IOException or ClassNotFoundException while writing,
    * reading or closing gives null. Other Throwables are rethrown after the streams are closed.
    */
   public static Object b(Object value) {
      if(value == null) {
         return null;
      } else {
         ObjectOutputStream out = null;
         ObjectInputStream in = null;

         Object copy;
         // Both labeled blocks end in returning null; they only keep the two kinds of exception
         // apart.
         classMissing: {
            readFailed: {
               try {
                  ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                  out = new ObjectOutputStream(bytes);
                  out.writeObject(value);
                  out.flush();
                  in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
                  copy = in.readObject();
               } catch (Throwable e) {
                  try {
                     if(out != null) {
                        out.close();
                     }

                     if(in != null) {
                        in.close();
                     }

                     throw e;
                  } catch (IOException ioError) {
                     break readFailed;
                  } catch (ClassNotFoundException classError) {
                     break classMissing;
                  }
               }

               try {
                  out.close();
                  in.close();
                  return copy;
               } catch (IOException e) {
                  // falls through to return null
               }
            }

            return null;
         }

         copy = null;
         return copy;
      }
   }

   /**
    * Requires a first code point that is a letter, and letters, digits or underscores after it, so
    * "purchase_2" passes while "_x" and "2x" fail. The loop steps by Character.charCount, so
    * supplementary letters are read whole. Null and empty names are rejected before any character
    * is read.
    */
   private final boolean b(String kind, String name) {
      boolean valid;
      if(name == null) {
         this.t().y().a(StringDecoder.decode(""), kind);
         valid = false;
      } else if(name.length() == 0) {
         this.t().y().a(StringDecoder.decode(""), kind);
         valid = false;
      } else {
         int codePoint = name.codePointAt(0);
         if(!Character.isLetter(codePoint)) {
            this.t().y().a(StringDecoder.decode(""), kind, name);
            valid = false;
         } else {
            int length = name.length();

            for(int offset = Character.charCount(codePoint); offset < length; offset += Character.charCount(codePoint)) {
               codePoint = name.codePointAt(offset);
               if(codePoint == 95 || Character.isLetterOrDigit(codePoint)) {
                  continue;
               }

               this.t().y().a(StringDecoder.decode(""), kind, name);
               valid = false;
               return valid;
            }

            valid = true;
         }
      }

      return valid;
   }

   /**
    * Requires a non-empty array. Example: {0x01, 0x02} gives 0x0102 = 258, and a 32-byte digest
    * keeps only its last eight bytes. Masking with 255 stops negative bytes from sign-extending
    * into higher bits.
    */
   static long c(byte[] bytes) {
      com.google.android.gms.common.internal.y.a(bytes);
      boolean notEmpty;
      if(bytes.length > 0) {
         notEmpty = true;
      } else {
         notEmpty = false;
      }

      com.google.android.gms.common.internal.y.a(notEmpty);
      long result = 0L;
      int shift = 0;

      // Folds up to the last eight bytes into a long, least significant byte last.
      for(int index = bytes.length - 1; index >= 0 && index >= bytes.length - 8; --index) {
         result += ((long)bytes[index] & 255L) << shift;
         shift += 8;
      }

      return result;
   }

   /**
    * Parses the first signing certificate of packageName as an X509Certificate and returns whether
    * its subject equals a fixed principal. The package info is fetched through n.a(context).b with
    * GET_SIGNATURES. When the package has no signatures, or when a CertificateException or
    * NameNotFoundException occurs, the method returns true.
    */
   private final boolean c(Context context, String packageName) {
      X500Principal principal = new X500Principal(StringDecoder.decode(""));

      try {
         PackageInfo info = n.a(context).b(packageName, PackageManager.GET_SIGNATURES);
         if(info != null && info.signatures != null && info.signatures.length > 0) {
            Signature signature = info.signatures[0];
            return ((X509Certificate)CertificateFactory.getInstance(StringDecoder.decode(""))
               .generateCertificate(new ByteArrayInputStream(signature.toByteArray())))
               .getSubjectX500Principal()
               .equals(principal);
         }
      } catch (CertificateException e) {
         this.t().y().a(StringDecoder.decode(""), e);
      } catch (PackageManager.NameNotFoundException e) {
         this.t().y().a(StringDecoder.decode(""), e);
      }

      return true;
   }

   /**
    * Same character rules as b(String,String), except the first code point may also be an
    * underscore, so "_x" passes here.
    */
   private final boolean c(String kind, String name) {
      boolean valid;
      if(name == null) {
         this.t().y().a(StringDecoder.decode(""), kind);
         valid = false;
      } else if(name.length() == 0) {
         this.t().y().a(StringDecoder.decode(""), kind);
         valid = false;
      } else {
         int codePoint = name.codePointAt(0);
         if(!Character.isLetter(codePoint) && codePoint != 95) {
            this.t().y().a(StringDecoder.decode(""), kind, name);
            valid = false;
         } else {
            int length = name.length();

            for(int offset = Character.charCount(codePoint); offset < length; offset += Character.charCount(codePoint)) {
               codePoint = name.codePointAt(offset);
               if(codePoint == 95 || Character.isLetterOrDigit(codePoint)) {
                  continue;
               }

               this.t().y().a(StringDecoder.decode(""), kind, name);
               valid = false;
               return valid;
            }

            valid = true;
         }
      }

      return valid;
   }

   /**
    * Calls getInstance up to twice and swallows NoSuchAlgorithmException each time. Returns null
    * if neither attempt produced a digest.
    */
   static MessageDigest g(String algorithm) {
      int attempt = 0;

      while(attempt < 2) {
         try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            if(digest != null) {
               return digest;
            }
         } catch (NoSuchAlgorithmException e) {
            // try again
         }

         ++attempt;
      }

      return null;
   }

   /**
    * Names starting with this fixed prefix get a text limit of 256 instead of 100 in the parameter
    * value check and in a(String,Object).
    */
   public static boolean i(String name) {
      return !TextUtils.isEmpty(name) && name.startsWith(StringDecoder.decode(""));
   }

   /**
    * The value must be non-null, match a fixed regular expression, and be at most 310 chars long.
    */
   static boolean k(String value) {
      return value != null && value.matches(StringDecoder.decode("")) && value.length() <= 310;
   }

   /**
    * Switches on hashCode first, and an equals check inside each case confirms the match. A
    * different string that shares one of these hashes therefore lands in default and gives false.
    */
   @WorkerThread
   static boolean n(String name) {
      com.google.android.gms.common.internal.y.a(name);
      byte match = -1;
      switch(name.hashCode()) {
      case 94660:
         if(name.equals(StringDecoder.decode(""))) {
            match = 0;
         }
         break;
      case 95025:
         if(name.equals(StringDecoder.decode(""))) {
            match = 2;
         }
         break;
      case 95027:
         if(name.equals(StringDecoder.decode(""))) {
            match = 1;
         }
      }

      boolean supported;
      switch(match) {
      case 0:
      case 1:
      case 2:
         supported = true;
         break;
      default:
         supported = false;
      }

      return supported;
   }

   /**
    * Checks a parameter name with the letter-first rule. Bad characters or more than 40 code
    * points give 3, a reserved prefix gives 14, and 0 means valid. The null reserved list means
    * only prefixes are checked.
    */
   private final int o(String name) {
      int error;
      if(this.b(StringDecoder.decode(""), name)) {
         if(!this.a(StringDecoder.decode(""), (String[])null, name)) {
            error = 14;
         } else if(this.a(StringDecoder.decode(""), 40, name)) {
            error = 0;
         } else {
            error = 3;
         }
      } else {
         error = 3;
      }

      return error;
   }

   /**
    * Same as o, but uses the underscore-allowed rule of c(String,String) for the first character.
    */
   private final int p(String name) {
      int error;
      if(this.c(StringDecoder.decode(""), name)) {
         if(!this.a(StringDecoder.decode(""), (String[])null, name)) {
            error = 14;
         } else if(this.a(StringDecoder.decode(""), 40, name)) {
            error = 0;
         } else {
            error = 3;
         }
      } else {
         error = 3;
      }

      return error;
   }

   /**
    * Gives the value length limit used by b(String,Object) and c(String,Object): 2048 for one
    * fixed name and 36 for every other name.
    */
   private static int q(String name) {
      return StringDecoder.decode("").equals(name) ? 2048 : 36;
   }

   /**
    * Returns null for a null URI, for a non-hierarchical URI (all four values stay null), or when
    * none of the four main query parameters is non-empty. An UnsupportedOperationException while
    * reading them also returns null. Otherwise, each non-empty value is copied under its own fixed
    * key.
    */
   public final Bundle a(@NonNull Uri uri) {
      Bundle result = null;
      if(uri != null) {
         String fourthParam;
         String firstParam;
         String secondParam;
         String thirdParam;
         try {
            if(uri.isHierarchical()) {
               firstParam = uri.getQueryParameter(StringDecoder.decode(""));
               secondParam = uri.getQueryParameter(StringDecoder.decode(""));
               thirdParam = uri.getQueryParameter(StringDecoder.decode(""));
               fourthParam = uri.getQueryParameter(StringDecoder.decode(""));
            } else {
               thirdParam = null;
               secondParam = null;
               firstParam = null;
               fourthParam = null;
            }
         } catch (UnsupportedOperationException e) {
            this.t().A().a(StringDecoder.decode(""), e);
            return result;
         }

         if(!TextUtils.isEmpty(firstParam) || !TextUtils.isEmpty(secondParam) || !TextUtils.isEmpty(thirdParam) || !TextUtils.isEmpty(fourthParam)) {
            result = new Bundle();
            if(!TextUtils.isEmpty(firstParam)) {
               result.putString(StringDecoder.decode(""), firstParam);
            }

            if(!TextUtils.isEmpty(secondParam)) {
               result.putString(StringDecoder.decode(""), secondParam);
            }

            if(!TextUtils.isEmpty(thirdParam)) {
               result.putString(StringDecoder.decode(""), thirdParam);
            }

            if(!TextUtils.isEmpty(fourthParam)) {
               result.putString(StringDecoder.decode(""), fourthParam);
            }

            // This is reached only when one of the first four values was set, which means the URI
            // is hierarchical, so these reads can sit outside the try.
            String extraParam = uri.getQueryParameter(StringDecoder.decode(""));
            if(!TextUtils.isEmpty(extraParam)) {
               result.putString(StringDecoder.decode(""), extraParam);
            }

            extraParam = uri.getQueryParameter(StringDecoder.decode(""));
            if(!TextUtils.isEmpty(extraParam)) {
               result.putString(StringDecoder.decode(""), extraParam);
            }

            extraParam = uri.getQueryParameter(StringDecoder.decode(""));
            if(!TextUtils.isEmpty(extraParam)) {
               result.putString(StringDecoder.decode(""), extraParam);
            }

            extraParam = uri.getQueryParameter(StringDecoder.decode(""));
            if(!TextUtils.isEmpty(extraParam)) {
               result.putString(StringDecoder.decode(""), extraParam);
            }

            extraParam = uri.getQueryParameter(StringDecoder.decode(""));
            if(!TextUtils.isEmpty(extraParam)) {
               result.putString(StringDecoder.decode(""), extraParam);
            }
         }
      }

      return result;
   }

   /**
    * Builds a new bundle from the source, converting each value with a(String,Object). Entries
    * that convert to null are left out, and their keys are passed to t().A(). A null source gives
    * an empty bundle.
    */
   final Bundle a(Bundle source) {
      Bundle result = new Bundle();
      if(source != null) {
         Iterator keys = source.keySet().iterator();

         while(keys.hasNext()) {
            String key = (String)keys.next();
            Object value = this.a(key, source.get(key));
            if(value == null) {
               this.t().A().a(StringDecoder.decode(""), this.o().b(key));
            } else {
               this.a(result, key, value);
            }
         }
      }

      return result;
   }

   /**
    * Returns null for null params; otherwise works on a copy, so params itself is not changed.
    * Keys in exempt skip the name checks, but their values are still checked and counted. When
    * checkEventNames is true, a name must pass both o and p; otherwise only p.
    */
   public final Bundle a(String eventName, Bundle params, @Nullable List<String> exempt, boolean checkEventNames, boolean allowBundles) {
      Bundle result = null;
      if(params != null) {
         result = new Bundle(params);
         int customCount = 0;
         Iterator keys = params.keySet().iterator();

         while(keys.hasNext()) {
            String key = (String)keys.next();
            int nameError = 0;
            if(exempt == null || !exempt.contains(key)) {
               if(checkEventNames) {
                  nameError = this.o(key);
               }

               if(nameError == 0) {
                  nameError = this.p(key);
               }
            }

            if(nameError != 0) {
               // Only the first error in the bundle records the shortened name. Later failing keys
               // are still removed, but leave no trace.
               if(a(result, nameError)) {
                  String truncated = a(key, 40, true);
                  result.putString(StringDecoder.decode(""), truncated);
                  if(nameError == 3) {
                     // Here the argument is the key string, so the stored length is the length of
                     // the name, not the value.
                     a(result, key);
                  }
               }

               result.remove(key);
            } else {
               int valueError = this.a(key, params.get(key), allowBundles);
               // One fixed key is kept even when its value fails the check.
               if(valueError != 0 && !StringDecoder.decode("").equals(key)) {
                  if(a(result, valueError)) {
                     String truncated = a(key, 40, true);
                     result.putString(StringDecoder.decode(""), truncated);
                     a(result, params.get(key));
                  }

                  result.remove(key);
               } else if(a(key) && ++customCount > 25) {
                  String message = new StringBuilder(48).append(StringDecoder.decode("")).toString();
                  this.t().y().a(message, this.o().a(eventName), this.o().a(params));
                  a(result, 5);
                  result.remove(key);
               }
            }
         }
      }

      return result;
   }

   /**
    * Reverses a(Parcelable). setDataPosition(0) is needed because unmarshall leaves the position
    * at the end, and the creator must read from the start. A caught i yields null, and the Parcel
    * is recycled on every path, including a successful return.
    */
   final <T extends Parcelable> T a(byte[] data, Parcelable.Creator<T> creator) {
      T result;
      if(data == null) {
         result = null;
      } else {
         Parcel parcel = Parcel.obtain();

         try {
            parcel.unmarshall(data, 0, data.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
         } catch (i e) {
            this.t().y().a(StringDecoder.decode(""));
            result = null;
         } finally {
            parcel.recycle();
         }
      }

      return result;
   }

   /**
    * An empty name gives null. A name that fails c(String) is passed to t().y() and raises
    * IllegalArgumentException. The params are copied, so the caller's bundle is not changed, and
    * origin is added under a fixed key.
    */
   final ay a(String name, Bundle params, String origin, long timestamp, boolean checkEventNames, boolean allowBundles) {
      ay event;
      if(TextUtils.isEmpty(name)) {
         event = null;
      } else {
         if(this.c(name) != 0) {
            this.t().y().a(StringDecoder.decode(""), this.o().c(name));
            throw new IllegalArgumentException();
         }

         Bundle copy;
         if(params != null) {
            copy = new Bundle(params);
         } else {
            copy = new Bundle();
         }

         copy.putString(StringDecoder.decode(""), origin);
         // The bundle is cleaned first (origin key exempt from name checks, event-name check off,
         // bundles not allowed), then each value is converted by a(Bundle). The result is wrapped
         // in av.
         event = new ay(name, new av(this.a(this.a(name, copy, Collections.singletonList(StringDecoder.decode("")), false, false))), origin, timestamp);
      }

      return event;
   }

   /**
    * One fixed name gets a limit of 256 and shortening. Other names get 256 or 100 depending on
    * i(name), and text over the limit becomes null; a 150-char string under a name without the
    * prefix gives null.
    */
   public final Object a(String name, Object value) {
      Object result;
      if(StringDecoder.decode("").equals(name)) {
         result = a(256, value, true);
      } else {
         int maxLength;
         if(i(name)) {
            maxLength = 256;
         } else {
            maxLength = 100;
         }

         result = a(maxLength, value, false);
      }

      return result;
   }

   public final void a(int errorCode, String paramName, String paramValue, int length) {
      this.a((String)null, errorCode, paramName, paramValue, length);
   }

   /**
    * Does nothing for a null bundle. Stores Long, String and Double under the key. Any other type,
    * including null, is not stored; when the key is non-null, it is passed to t().B() with the
    * value's simple class name, or null for a null value.
    */
   public final void a(Bundle bundle, String key, Object value) {
      if(bundle != null) {
         if(value instanceof Long) {
            bundle.putLong(key, ((Long)value).longValue());
         } else if(value instanceof String) {
            bundle.putString(key, String.valueOf(value));
         } else if(value instanceof Double) {
            bundle.putDouble(key, ((Double)value).doubleValue());
         } else if(key != null) {
            String typeName;
            if(value != null) {
               typeName = value.getClass().getSimpleName();
            } else {
               typeName = null;
            }

            this.t().B().a(StringDecoder.decode(""), this.o().b(key), typeName);
         }
      }

   }

   /**
    * Clears b, c and d, then sets the one that matches the value's type. Any other type leaves all
    * three null and is passed to t().y().
    */
   public final void a(ga param, Object value) {
      com.google.android.gms.common.internal.y.a(value);
      param.b = null;
      param.c = null;
      param.d = null;
      if(value instanceof String) {
         param.b = (String)value;
      } else if(value instanceof Long) {
         param.c = (Long)value;
      } else if(value instanceof Double) {
         param.d = (Double)value;
      } else {
         this.t().y().a(StringDecoder.decode(""), value);
      }

   }

   /**
    * Works like the ga overload, but uses ge's c, d and e for String, Long and Double.
    */
   public final void a(ge property, Object value) {
      com.google.android.gms.common.internal.y.a(value);
      property.c = null;
      property.d = null;
      property.e = null;
      if(value instanceof String) {
         property.c = (String)value;
      } else if(value instanceof Long) {
         property.d = (Long)value;
      } else if(value instanceof Double) {
         property.e = (Double)value;
      } else {
         this.t().y().a(StringDecoder.decode(""), value);
      }

   }

   /**
    * Builds a fresh bundle with the error code under a fixed key and, when paramName is non-empty,
    * paramName mapped to paramValue. It then passes the bundle, with two fixed strings, to
    * p.l().a.
    */
   public final void a(String appId, int errorCode, String paramName, String paramValue, int length) {
      Bundle bundle = new Bundle();
      a(bundle, errorCode);
      if(!TextUtils.isEmpty(paramName)) {
         bundle.putString(paramName, paramValue);
      }

      // Codes 2, 6 and 7 are the ones the name checks b/c, d/e and the value check
      // b(String,Object) return, so a length is attached for them.
      if(errorCode == 6 || errorCode == 7 || errorCode == 2) {
         bundle.putLong(StringDecoder.decode(""), (long)length);
      }

      p.l().a(StringDecoder.decode(""), StringDecoder.decode(""), bundle);
   }

   /**
    * Returns true for a zero timestamp or a non-positive interval. Otherwise, returns true when
    * the distance from k().a() exceeds the interval: timestamp 1000, interval 500 and k().a() of
    * 1600 gives true. Math.abs means a timestamp ahead of k().a() can also pass.
    */
   public final boolean a(long timestamp, long interval) {
      return timestamp == 0L || interval <= 0L || Math.abs(this.k().a() - timestamp) > interval;
   }

   /**
    * Sizes the array from message.f() and has gw write into it. An IOException is passed to
    * t().y(), and the method returns null.
    */
   public final byte[] a(gb message) {
      try {
         byte[] data = new byte[message.f()];
         gw writer = gw.a(data, 0, data.length);
         message.a(writer);
         writer.a();
         return data;
      } catch (IOException e) {
         this.t().y().a(StringDecoder.decode(""), e);
         return null;
      }
   }

   public final byte[] a(byte[] data) throws IOException {
      try {
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         GZIPOutputStream gzip = new GZIPOutputStream(bytes);
         gzip.write(data);
         // Closing the GZIPOutputStream writes the gzip trailer, so it must happen before
         // toByteArray. Otherwise the output would be truncated.
         gzip.close();
         bytes.close();
         return bytes.toByteArray();
      } catch (IOException e) {
         this.t().y().a(StringDecoder.decode(""), e);
         throw e;
      }
   }

   @Override
   @WorkerThread
   protected final void a_() {
      // SecureRandom can return 0, which y() treats as not seeded, so one retry is made. If the
      // retry is also 0, c stays 0 and y() keeps using its fallback.
      this.c();
      SecureRandom random = new SecureRandom();
      long seed = random.nextLong();
      if(seed == 0L) {
         seed = random.nextLong();
         if(seed == 0L) {
            this.t().A().a(StringDecoder.decode(""));
         }
      }

      this.c.set(seed);
   }

   /**
    * Checks an event-style name with the letter-first rule against the reserved list
    * AppMeasurement.a_2.a. A reserved prefix or listed name gives 13, bad characters or more than
    * 40 code points give 2, and 0 means valid.
    */
   public final int b(String name) {
      int error;
      if(this.b(StringDecoder.decode(""), name)) {
         if(!this.a(StringDecoder.decode(""), AppMeasurement.a_2.a, name)) {
            error = 13;
         } else if(this.a(StringDecoder.decode(""), 40, name)) {
            error = 0;
         } else {
            error = 2;
         }
      } else {
         error = 2;
      }

      return error;
   }

   /**
    * Checks a value with the length limit from q(name), with bundles not allowed. Returns 0 when
    * accepted and 7 otherwise.
    */
   public final int b(String name, Object value) {
      boolean valid;
      if(StringDecoder.decode("").equals(name)) {
         valid = this.a(StringDecoder.decode(""), name, q(name), value, false);
      } else {
         valid = this.a(StringDecoder.decode(""), name, q(name), value, false);
      }

      return valid?0:7;
   }

   /**
    * Returns 0 when there is no PackageManager, when c(context, packageName) is true, or on
    * NameNotFoundException. Returns -1 when no digest is available or no signature is found.
    * Otherwise returns the first signature's digest folded into a long by c(byte[]). The hashed
    * signature belongs to the package named by l().getPackageName(), not to packageName.
    */
   @WorkerThread
   final long b(Context context, String packageName) {
      this.c();
      com.google.android.gms.common.internal.y.a(context);
      com.google.android.gms.common.internal.y.a(packageName);
      PackageManager packageManager = context.getPackageManager();
      MessageDigest digest = g(StringDecoder.decode(""));
      if(digest == null) {
         this.t().y().a(StringDecoder.decode(""));
         return -1L;
      } else {
         try {
            if(packageManager == null || this.c(context, packageName)) {
               return 0L;
            }

            PackageInfo info = n.a(context).b(this.l().getPackageName(), PackageManager.GET_SIGNATURES);
            if(info.signatures != null && info.signatures.length > 0) {
               return c(digest.digest(info.signatures[0].toByteArray()));
            }

            this.t().A().a(StringDecoder.decode(""));
            return -1L;
         } catch (PackageManager.NameNotFoundException e) {
            this.t().y().a(StringDecoder.decode(""), e);
         }

         return 0L;
      }
   }

   public final byte[] b(byte[] data) throws IOException {
      try {
         ByteArrayInputStream bytes = new ByteArrayInputStream(data);
         GZIPInputStream gzip = new GZIPInputStream(bytes);
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         byte[] buffer = new byte[1024];

         while(true) {
            // read returns -1 at end of stream; since the buffer is never empty, a result of 0 or
            // less only happens there.
            int read = gzip.read(buffer);
            if(read <= 0) {
               gzip.close();
               bytes.close();
               return out.toByteArray();
            }

            out.write(buffer, 0, read);
         }
      } catch (IOException e) {
         this.t().y().a(StringDecoder.decode(""), e);
         throw e;
      }
   }

   /**
    * Same as b(String) but allows a leading underscore. Uses the same reserved list, codes and
    * limit.
    */
   public final int c(String name) {
      int error;
      if(this.c(StringDecoder.decode(""), name)) {
         if(!this.a(StringDecoder.decode(""), AppMeasurement.a_2.a, name)) {
            error = 13;
         } else if(this.a(StringDecoder.decode(""), 40, name)) {
            error = 0;
         } else {
            error = 2;
         }
      } else {
         error = 2;
      }

      return error;
   }

   /**
    * Converts a value with the q(name) limit. One fixed name is shortened, while every other name
    * gives null for text over 36 code points; a 40-char value gives null.
    */
   public final Object c(String name, Object value) {
      Object result;
      if(StringDecoder.decode("").equals(name)) {
         result = a(q(name), value, true);
      } else {
         int maxLength = q(name);
         result = a(maxLength, value, false);
      }

      return result;
   }

   /**
    * Checks a name with the letter-first rule against AppMeasurement.e.a. A reserved prefix or
    * listed name gives 15, bad characters or more than 24 code points give 6, and 0 means valid.
    */
   public final int d(String name) {
      int error;
      if(this.b(StringDecoder.decode(""), name)) {
         if(!this.a(StringDecoder.decode(""), AppMeasurement.e.a, name)) {
            error = 15;
         } else if(this.a(StringDecoder.decode(""), 24, name)) {
            error = 0;
         } else {
            error = 6;
         }
      } else {
         error = 6;
      }

      return error;
   }

   /**
    * Same as d(String) but allows a leading underscore.
    */
   public final int e(String name) {
      int error;
      if(this.c(StringDecoder.decode(""), name)) {
         if(!this.a(StringDecoder.decode(""), AppMeasurement.e.a, name)) {
            error = 15;
         } else if(this.a(StringDecoder.decode(""), 24, name)) {
            error = 0;
         } else {
            error = 6;
         }
      } else {
         error = 6;
      }

      return error;
   }

   /**
    * Empty ids and ids that do not match a fixed pattern are passed to t().y() and rejected.
    */
   public final boolean f(String appId) {
      boolean valid;
      if(TextUtils.isEmpty(appId)) {
         this.t().y().a(StringDecoder.decode(""));
         valid = false;
      } else {
         com.google.android.gms.common.internal.y.a((Object)appId);
         if(!appId.matches(StringDecoder.decode(""))) {
            this.t().y().a(StringDecoder.decode(""), appId);
            valid = false;
         } else {
            valid = true;
         }
      }

      return valid;
   }

   @WorkerThread
   public final boolean h(String permission) {
      this.c();
      // Compares the result of n.a(l()).a with PERMISSION_GRANTED. A denied permission is passed
      // to t().D() and gives false.
      if(n.a(this.l()).a(permission) == PackageManager.PERMISSION_GRANTED) {
         return true;
      } else {
         this.t().D().a(StringDecoder.decode(""), permission);
         return false;
      }
   }

   public final boolean j(String appId) {
      // An empty id gives false without calling v().
      return TextUtils.isEmpty(appId) ? false : this.v().A().equals(appId);
   }

   final boolean l(String appId) {
      // Looks up a fixed key for appId through q().a and compares the result with a fixed string.
      return StringDecoder.decode("").equals(this.q().a(appId, StringDecoder.decode("")));
   }

   final boolean m(String appId) {
      return StringDecoder.decode("").equals(this.q().a(appId, StringDecoder.decode("")));
   }

   @Override
   protected final boolean w() {
      return true;
   }

   public final long y() {
      long value;
      if(this.c.get() == 0L) {
         // Not seeded yet: fall back to a time-based pseudo-random value.
         synchronized(this.c) {
            // Mixes System.nanoTime with k().a() to seed the Random, and adds the incremented d so
            // that each unseeded call shifts the value once more.
            value = new Random(System.nanoTime() ^ this.k().a()).nextLong() + (long)(++this.d);
         }
      } else {
         synchronized(this.c) {
            // When the counter has reached -1, it jumps to 1, so -1 and 0 are never handed out.
            // The counter also never returns to 0, which would mean unseeded. The lock keeps this
            // step and the increment together.
            this.c.compareAndSet(-1L, 1L);
            value = this.c.getAndIncrement();
         }
      }

      return value;
   }

   @WorkerThread
   final SecureRandom z() {
      this.c();
      if(this.b == null) {
         this.b = new SecureRandom();
      }

      return this.b;
   }

   static {
      // The one prefix placed here makes the prefix check in a(String,String[],String) active for
      // every name check.
      a = new String[]{StringDecoder.decode("")};
   }
}
