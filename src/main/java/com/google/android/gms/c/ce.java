package com.google.android.gms.c;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.support.annotation.WorkerThread;
import android.util.ArrayMap;
import android.text.TextUtils;

import com.google.android.gms.measurement.AppMeasurement;

import strings.StringDecoder;

import java.io.IOException;
import java.util.Map;

public final class ce extends dj
{
   private static int a = 65535;
   private static int b = 2;
   private final Map<String, Map<String, String>> c = new ArrayMap<>();
   private final Map<String, Map<String, Boolean>> d_3 = new ArrayMap<>();
   private final Map<String, Map<String, Boolean>> e_3 = new ArrayMap<>();
   private final Map<String, fw> f = new ArrayMap<>();
   private final Map<String, String> h = new ArrayMap<>();
   private final Map<String, Map<String, Integer>> g = new ArrayMap<>();

   ce(ck measurementcontroller)
   {
      super(measurementcontroller);
   }

   @WorkerThread
   private final fw a(String s, byte abyte0[])
   {
      fw apprecord;
      if (abyte0 == null)
         apprecord = new fw();
      else
      {
         gv protoreader = gv.a(abyte0, 0, abyte0.length);
         apprecord = new fw();
         try
         {
            apprecord.a(protoreader);
            t().E().a(StringDecoder.decode(""), apprecord.a, apprecord.b);
         }
         catch (IOException ioexception)
         {
            t().A().a(StringDecoder.decode(""), bk.a(s), ioexception);
            apprecord = new fw();
         }
      }
      return apprecord;
   }

   private static Map<String, String> a(fw apprecord)
   {
      Object obj = new ArrayMap();
      if (apprecord != null && apprecord.c != null)
      {
         fx aconfigpair[] = apprecord.c;
         int i = aconfigpair.length;
         for (int j = 0; j < i; ++j)
         {
            fx configpair = aconfigpair[j];
            if (configpair != null)
               ((Map) (obj)).put(configpair.a, configpair.b);
         }
      }
      return ((Map) (obj));
   }

   private final void a(String s, fw apprecord)
   {
      ArrayMap arraymap = new ArrayMap();
      ArrayMap arraymap1 = new ArrayMap();
      ArrayMap arraymap2 = new ArrayMap();
      if (apprecord != null && apprecord.d != null)
      {
         fv aeventfilter[] = apprecord.d;
         int i = aeventfilter.length;
         for (int j = 0; j < i; ++j)
         {
            fv eventfilter = aeventfilter[j];
            if (TextUtils.isEmpty(eventfilter.a))
               t().A().a(StringDecoder.decode(""));
            else
            {
               String s1 = AppMeasurement.a_2.a(eventfilter.a);
               if (!TextUtils.isEmpty(s1))
                  eventfilter.a = s1;
               arraymap.put(eventfilter.a, eventfilter.b);
               arraymap1.put(eventfilter.a, eventfilter.c);
               if (eventfilter.d != null)
                  if (eventfilter.d.intValue() >= b && eventfilter.d.intValue() <= a)
                     arraymap2.put(eventfilter.a, eventfilter.d);
                  else
                     t().A().a(StringDecoder.decode(""), eventfilter.a, eventfilter.d);
            }
         }
      }

      d_3.put(s, arraymap);
      e_3.put(s, arraymap1);
      g.put(s, arraymap2);
   }

   @WorkerThread
   private final void e(String s)
   {
      Q();
      c();
      com.google.android.gms.common.internal.y.a(s);
      if (f.get(s) == null)
      {
         byte abyte0[] = n().d(s);
         if (abyte0 == null)
         {
            c.put(s, null);
            d_3.put(s, null);
            e_3.put(s, null);
            f.put(s, null);
            h.put(s, null);
            g.put(s, null);
         }
         else
         {
            fw apprecord = a(s, abyte0);
            c.put(s, a(apprecord));
            a(s, apprecord);
            f.put(s, apprecord);
            h.put(s, null);
         }
      }
   }

   @WorkerThread
   protected final fw a(String s)
   {
      Q();
      c();
      com.google.android.gms.common.internal.y.a(s);
      e(s);
      return f.get(s);
   }

   @WorkerThread
   final String a(String s, String s1)
   {
      c();
      e(s);
      Map<String, String> map = c.get(s);
      String s2;
      if (map != null)
         s2 = map.get(s1);
      else
         s2 = null;
      return s2;
   }

   @WorkerThread
   protected final boolean a(String s, byte[] configData, String s2)
   {
      Q();
      c();
      com.google.android.gms.common.internal.y.a(s);
      fw apprecord = a(s, configData);
      boolean flag;
      if (apprecord == null)
         flag = false;
      else
      {
         a(s, apprecord);
         f.put(s, apprecord);
         h.put(s, s2);
         c.put(s, a(apprecord));
         di base = e();
         fp[] aparamfilter = apprecord.e;
         com.google.android.gms.common.internal.y.a(aparamfilter);
         fp aparamfilter1[] = aparamfilter;
         int i = aparamfilter1.length;
         for(int j = 0; j < i; ++j)
         {
            fp paramfilter = aparamfilter1[j];
            fq[] apropertyrule = paramfilter.c;
            int k = apropertyrule.length;
            for(int l = 0; l < k; ++l)
            {
               fq propertyrule = apropertyrule[l];
               String s4 = AppMeasurement.a_2.a(propertyrule.b);
               if (s4 != null)
                  propertyrule.b = s4;
               fr[] avaluefilter5 = propertyrule.c;
               int i1 = avaluefilter5.length;
               for(int j1 = 0; j1 < i1; ++j1)
               {
                  fr valuefilter3 = avaluefilter5[j1];
                  String s6 = AppMeasurement.d.a(valuefilter3.d);
                  if (s6 != null)
                     valuefilter3.d = s6;
               }
            }
            ft[] avaluefilter4 = paramfilter.b;
            int i2 = avaluefilter4.length;
            for(int j2 = 0; j2 < i2; ++j2)
            {
               ft valuefilter2 = avaluefilter4[j2];
               String s5 = AppMeasurement.e.a(valuefilter2.b);
               if (s5 != null)
                  valuefilter2.b = s5;
            }
         }
         base.n().a(s, aparamfilter);
         Object obj = configData;
         try
         {
            apprecord.e = null;
            byte[] databytes = new byte[apprecord.f()];
            gw nanooutput = gw.a(databytes, 0, databytes.length);
            apprecord.a(nanooutput);
            obj = databytes;
         }
         catch (IOException ioexception)
         {
            t().A().a(StringDecoder.decode(""), bk.a(s), ioexception);
         }
         am database = n();
         com.google.android.gms.common.internal.y.a(s);
         database.c();
         database.Q();
         ContentValues contentvalues = new ContentValues();
         contentvalues.put(StringDecoder.decode(""), ((byte []) (obj)));
         try
         {
            SQLiteDatabase sqlitedatabase = database.A();
            String as[] = new String[] { s };
            long l1 = sqlitedatabase.update(StringDecoder.decode(""), contentvalues,
                  StringDecoder.decode(""), as);
            if (l1 == 0L)
               database.t().y().a(StringDecoder.decode(""), bk.a(s));
         }
         catch (SQLiteException sqliteexception)
         {
            database.t().y().a(StringDecoder.decode(""), bk.a(s), sqliteexception);
         }
         flag = true;
      }
      return flag;
   }

   @WorkerThread
   protected final String b(String s)
   {
      c();
      return h.get(s);
   }

   @WorkerThread
   final boolean b(String s, String s1)
   {
      boolean flag;
      c();
      e(s);
      if (! p().l(s) || ! fo.i(s1))
      {
         if (! p().m(s) || ! fo.a(s1))
         {
            Map<String, Boolean> map = d_3.get(s);
            if (map == null)
               flag = false;
            else
            {
               Boolean boolean1 = map.get(s1);
               if (boolean1 == null)
                  flag = false;
               else
                  flag = boolean1.booleanValue();
            }
         }
         else
            flag = true;
      } else
         flag = true;

      return flag;
   }

   @WorkerThread
   protected final void c(String s)
   {
      c();
      h.put(s, null);
   }

   @WorkerThread
   final boolean c(String s, String s1)
   {
      boolean flag = true;
      c();
      e(s);
      if (! StringDecoder.decode("").equals(s1))
      {
         Map<String, Boolean> map = e_3.get(s);
         if (map == null)
            flag = false;
         else
         {
            Boolean boolean1 = map.get(s1);
            if (boolean1 == null)
               flag = false;
            else
               flag = boolean1.booleanValue();
         }
      }
      return flag;
   }

   @WorkerThread
   final int d(String s, String s1)
   {
      c();
      e(s);
      Map<String, Integer> map = g.get(s);
      int i;
      if (map != null)
      {
         Integer integer1 = map.get(s1);
         if (integer1 == null)
            integer1 = Integer.valueOf(1);
         i = integer1.intValue();
      }
      else
         i = 1;
      return i;
   }

   @WorkerThread
   final void d(String s)
   {
      c();
      f.remove(s);
   }

   @Override
   protected final boolean w()
   {
      return false;
   }
}
