/*
 * Keeps per-app configuration in memory, loaded lazily from bytes read through n().d and parsed
 * into an fw record. Each app id maps into parallel caches: key/value pairs, blocked flags, a
 * second set of per-event flags, sample rates, the parsed record itself and a header string.
 * e(appId) fills them on first use and the query methods call it before reading. The
 * three-argument a replaces them with a freshly supplied config, passes its audiences on through
 * e(), and writes the config back to the database without the audiences. d(appId) drops only the
 * parsed record so the next query reloads.
 */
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
   /**
    * Inclusive bounds for accepted sample rates, checked as b <= rate <= a.
    */
   private static int a = 65535;
   private static int b = 2;
   /**
    * Caches keyed by app id, where a null value means no stored config was found; only f decides
    * whether e() reloads, so the other maps are as fresh as the last load or update.
    */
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
   private final fw a(String appId, byte data[])
   {
      // Never returns null: null input and a parse IOException both yield an empty fw, so callers
      // fall back to defaults.
      fw apprecord;
      if (data == null)
         apprecord = new fw();
      else
      {
         gv protoReader = gv.a(data, 0, data.length);
         apprecord = new fw();
         try
         {
            apprecord.a(protoReader);
            t().E().a(StringDecoder.decode(""), apprecord.a, apprecord.b);
         }
         catch (IOException e)
         {
            t().A().a(StringDecoder.decode(""), bk.a(appId), e);
            apprecord = new fw();
         }
      }
      return apprecord;
   }

   private static Map<String, String> a(fw apprecord)
   {
      Map<String, String> map = new ArrayMap<>();
      // Null pairs are skipped, and a repeated key keeps the value of the later pair.
      if (apprecord != null && apprecord.c != null)
      {
         fx pairs[] = apprecord.c;
         int i = pairs.length;
         for (int j = 0; j < i; ++j)
         {
            fx configpair = pairs[j];
            if (configpair != null)
               map.put(configpair.a, configpair.b);
         }
      }
      return map;
   }

   private final void a(String appId, fw apprecord)
   {
      ArrayMap blockedEvents = new ArrayMap();
      ArrayMap flaggedEvents = new ArrayMap();
      ArrayMap sampleRates = new ArrayMap();
      if (apprecord != null && apprecord.d != null)
      {
         fv eventSettings[] = apprecord.d;
         int i = eventSettings.length;
         for (int j = 0; j < i; ++j)
         {
            fv eventSetting = eventSettings[j];
            if (TextUtils.isEmpty(eventSetting.a))
               t().A().a(StringDecoder.decode(""));
            else
            {
               // A non-empty lookup result replaces the event name inside the record itself, and
               // all three maps are keyed by the replaced name.
               String codeName = AppMeasurement.a_2.a(eventSetting.a);
               if (!TextUtils.isEmpty(codeName))
                  eventSetting.a = codeName;
               blockedEvents.put(eventSetting.a, eventSetting.b);
               flaggedEvents.put(eventSetting.a, eventSetting.c);
               if (eventSetting.d != null)
                  if (eventSetting.d.intValue() >= b && eventSetting.d.intValue() <= a)
                     sampleRates.put(eventSetting.a, eventSetting.d);
                  else
                     t().A().a(StringDecoder.decode(""), eventSetting.a, eventSetting.d);
            }
         }
      }

      // Fresh maps replace the earlier ones for this app, so events missing from the new record
      // lose their previous settings.
      d_3.put(appId, blockedEvents);
      e_3.put(appId, flaggedEvents);
      g.put(appId, sampleRates);
   }

   @WorkerThread
   private final void e(String appId)
   {
      Q();
      c();
      com.google.android.gms.common.internal.y.a(appId);
      // When storage has no bytes every map gets null, and since f then still yields null, each
      // later call reads storage again.
      if (f.get(appId) == null)
      {
         byte data[] = n().d(appId);
         if (data == null)
         {
            c.put(appId, null);
            d_3.put(appId, null);
            e_3.put(appId, null);
            f.put(appId, null);
            h.put(appId, null);
            g.put(appId, null);
         }
         else
         {
            fw apprecord = a(appId, data);
            c.put(appId, a(apprecord));
            a(appId, apprecord);
            f.put(appId, apprecord);
            // The header is reset on load, so it is only known after the update method sets it.
            h.put(appId, null);
         }
      }
   }

   @WorkerThread
   protected final fw a(String appId)
   {
      Q();
      c();
      com.google.android.gms.common.internal.y.a(appId);
      e(appId);
      return f.get(appId);
   }

   @WorkerThread
   final String a(String appId, String key)
   {
      c();
      e(appId);
      Map<String, String> map = c.get(appId);
      String value;
      if (map != null)
         value = map.get(key);
      else
         value = null;
      return value;
   }

   @WorkerThread
   protected final boolean a(String appId, byte[] configData, String headerValue)
   {
      Q();
      c();
      com.google.android.gms.common.internal.y.a(appId);
      // Parsing here never yields null, so the record is always installed and the method returns
      // true even when the write-back below fails.
      fw apprecord = a(appId, configData);
      boolean updated;
      if (apprecord == null)
         updated = false;
      else
      {
         // Caches are replaced before the database write, so queries see the new config regardless
         // of the write's outcome.
         a(appId, apprecord);
         f.put(appId, apprecord);
         h.put(appId, headerValue);
         c.put(appId, a(apprecord));
         di base = e();
         fp[] audiences = apprecord.e;
         com.google.android.gms.common.internal.y.a(audiences);
         int i = audiences.length;
         for(int j = 0; j < i; ++j)
         {
            fp audience = audiences[j];
            fq[] eventFilters = audience.c;
            int k = eventFilters.length;
            for(int l = 0; l < k; ++l)
            {
               fq eventFilter = eventFilters[l];
               // Names in event filters, parameter filters and property filters are rewritten in
               // place whenever the matching lookup returns non-null.
               String eventCode = AppMeasurement.a_2.a(eventFilter.b);
               if (eventCode != null)
                  eventFilter.b = eventCode;
               fr[] paramFilters = eventFilter.c;
               int paramCount = paramFilters.length;
               for(int m = 0; m < paramCount; ++m)
               {
                  fr paramFilter = paramFilters[m];
                  String paramCode = AppMeasurement.d.a(paramFilter.d);
                  if (paramCode != null)
                     paramFilter.d = paramCode;
               }
            }
            ft[] propertyFilters = audience.b;
            int propertyCount = propertyFilters.length;
            for(int n = 0; n < propertyCount; ++n)
            {
               ft propertyFilter = propertyFilters[n];
               String propertyCode = AppMeasurement.e.a(propertyFilter.b);
               if (propertyCode != null)
                  propertyFilter.b = propertyCode;
            }
         }
         // Audiences must be handed on before apprecord.e is cleared below; f holds this same
         // record object, so the cached record also loses its audiences afterwards.
         base.n().a(appId, audiences);
         byte[] data = configData;
         try
         {
            apprecord.e = null;
            // The buffer is sized from apprecord.f() after the audiences are removed; if writing
            // throws, the original configData bytes are stored instead.
            byte[] databytes = new byte[apprecord.f()];
            gw protoWriter = gw.a(databytes, 0, databytes.length);
            apprecord.a(protoWriter);
            data = databytes;
         }
         catch (IOException e)
         {
            t().A().a(StringDecoder.decode(""), bk.a(appId), e);
         }
         am database = n();
         com.google.android.gms.common.internal.y.a(appId);
         database.c();
         database.Q();
         ContentValues contentvalues = new ContentValues();
         contentvalues.put(StringDecoder.decode(""), data);
         try
         {
            SQLiteDatabase sqlitedatabase = database.A();
            String whereArgs[] = new String[] { appId };
            long rows = sqlitedatabase.update(StringDecoder.decode(""), contentvalues,
                  StringDecoder.decode(""), whereArgs);
            // Zero rows means nothing matched for the app; no row is inserted, the case is only
            // reported.
            if (rows == 0L)
               database.t().y().a(StringDecoder.decode(""), bk.a(appId));
         }
         catch (SQLiteException e)
         {
            database.t().y().a(StringDecoder.decode(""), bk.a(appId), e);
         }
         updated = true;
      }
      return updated;
   }

   @WorkerThread
   protected final String b(String appId)
   {
      c();
      // Null until an update stores a header, and again after a load or c(appId).
      return h.get(appId);
   }

   @WorkerThread
   final boolean b(String appId, String eventName)
   {
      boolean blocked;
      c();
      e(appId);
      // Blocked when p().l(appId) holds and fo.i accepts the name, or p().m(appId) holds and fo.a
      // accepts it; otherwise the cached flag is used, defaulting to false when the app or event
      // has no entry.
      if (! p().l(appId) || ! fo.i(eventName))
      {
         if (! p().m(appId) || ! fo.a(eventName))
         {
            Map<String, Boolean> map = d_3.get(appId);
            if (map == null)
               blocked = false;
            else
            {
               Boolean value = map.get(eventName);
               if (value == null)
                  blocked = false;
               else
                  blocked = value.booleanValue();
            }
         }
         else
            blocked = true;
      } else
         blocked = true;

      return blocked;
   }

   @WorkerThread
   protected final void c(String appId)
   {
      c();
      h.put(appId, null);
   }

   @WorkerThread
   final boolean c(String appId, String eventName)
   {
      boolean flagged = true;
      c();
      e(appId);
      // The decoded constant event name always returns true; other names use the cached flag,
      // defaulting to false.
      if (! StringDecoder.decode("").equals(eventName))
      {
         Map<String, Boolean> map = e_3.get(appId);
         if (map == null)
            flagged = false;
         else
         {
            Boolean value = map.get(eventName);
            if (value == null)
               flagged = false;
            else
               flagged = value.booleanValue();
         }
      }
      return flagged;
   }

   @WorkerThread
   final int d(String appId, String eventName)
   {
      c();
      e(appId);
      Map<String, Integer> map = g.get(appId);
      int rate;
      // Defaults to 1 when the app has no map or the event no rate; cached rates lie in 2..65535.
      if (map != null)
      {
         Integer storedRate = map.get(eventName);
         if (storedRate == null)
            storedRate = Integer.valueOf(1);
         rate = storedRate.intValue();
      }
      else
         rate = 1;
      return rate;
   }

   @WorkerThread
   final void d(String appId)
   {
      c();
      // Only the parsed record is removed, so the next query makes e() reload and overwrite the
      // other maps.
      f.remove(appId);
   }

   @Override
   protected final boolean w()
   {
      return false;
   }
}
