package com.google.android.gms.c;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;
import com.google.android.gms.common.internal.y;
import com.google.firebase.analytics.FirebaseAnalytics;

import strings.StringDecoder;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ck {
   private static volatile ck a;
   private final Context b;
   private final com.google.android.gms.common.util.c p;
   private final FirebaseAnalytics j;
   private final bv d;
   private final as s;
   private final bo o;
   private final ea q;
   private final ce h;
   private final cf f;
   private FileChannel E;
   private List<Runnable> G;
   private boolean L;
   private int H;
   private long C;
   private Boolean B;
   private boolean M;
   private boolean N;

   @WorkerThread
   final void a(ay event, String appId) {
      af metadata = this.q().b(appId);
      if (metadata != null && !TextUtils.isEmpty(metadata.i())) {
         try {
            String versionName = n.a(this.b).b(appId, 0).versionName;
            if (metadata.i() != null && !metadata.i().equals(versionName)) {
               this.f().A().a(StringDecoder.decode(""), bk.a(appId));
               return;
            }
         } catch (PackageManager.NameNotFoundException e) {
            if (!StringDecoder.decode("").equals(event.a)) {
               this.f().A().a(StringDecoder.decode(""), bk.a(appId));
            }
         }

         this.a(event, new ag(appId, metadata.d(), metadata.i(), metadata.j(), metadata.k(), metadata.l(), metadata.m(), null, metadata.n(), false, metadata.f(), metadata.A(), 0L, 0, metadata.B()));
      } else {
         this.f().D().a(StringDecoder.decode(""), appId);
      }
   }

   final void a(dj component) {
      ++this.H;
   }

   @WorkerThread
   final void a(fl event, ag appInfo) {
      this.h().c();
      this.a();
      if (!TextUtils.isEmpty(appInfo.b)) {
         if (!appInfo.h) {
            this.d(appInfo);
         } else {
            int error = this.o().e(event.a);
            if (error != 0) {
               this.o();
               String shortName = fo.a(event.a, 24, true);
               int nameLength = event.a != null ? event.a.length() : 0;
               this.o().a(appInfo.a, error, StringDecoder.decode(""), shortName, nameLength);
            } else {
               error = this.o().b(event.a, event.a());
               if (error != 0) {
                  this.o();
                  String shortName = fo.a(event.a, 24, true);
                  Object value = event.a();
                  int valueLength = 0;
                  if (value != null && (value instanceof String || value instanceof CharSequence)) {
                     valueLength = String.valueOf(value).length();
                  }

                  this.o().a(appInfo.a, error, StringDecoder.decode(""), shortName, valueLength);
               } else {
                  Object value = this.o().c(event.a, event.a());
                  if (value != null) {
                     fn record = new fn(appInfo.a, event.c, event.a, event.b, value);
                     this.f().D().a(StringDecoder.decode(""), this.p().c(record.c), value);
                     this.q().x();

                     try {
                        this.d(appInfo);
                        boolean stored = this.q().a(record);
                        this.q().y();
                        if (stored) {
                           this.f().D().a(StringDecoder.decode(""), this.p().c(record.c), record.e);
                        } else {
                           this.f().y().a(StringDecoder.decode(""), this.p().c(record.c), record.e);
                           this.o().a(appInfo.a, 9, null, null, 0);
                        }
                     } finally {
                        this.q().z();
                     }
                  }
               }
            }
         }
      }
   }

   @WorkerThread
   final void a(Runnable task) {
      this.h().c();
      if (this.G == null) {
         this.G = new ArrayList<>();
      }

      this.G.add(task);
   }

   @WorkerThread
   final void a(String packageName, int statusCode, Throwable throwable, byte[] responseBody, Map<String, List<String>> headers) {
      this.h().c();
      this.a();
      y.a(packageName);

      try {
         if (responseBody == null) {
            responseBody = new byte[0];
         }

         this.f().E().a(StringDecoder.decode(""), Integer.valueOf(responseBody.length));
         this.q().x();

         try {
            boolean backoff = false;
            af metadata = this.q().b(packageName);
            boolean successfulUpload = (statusCode == 200 || statusCode == 204 || statusCode == 304) && throwable == null;
            if (metadata == null) {
               this.f().A().a(StringDecoder.decode(""), bk.a(packageName));
            } else if (!successfulUpload && statusCode != 404) {
               metadata.h(this.p.a());
               this.q().a(metadata);
               this.f().E().a(StringDecoder.decode(""), Integer.valueOf(statusCode), throwable);
               this.j().c(packageName);
               this.e().d.a(this.p.a());
               // 503 and 429 also record the time in a second marker
               if (statusCode == 503 || statusCode == 429) {
                  backoff = true;
               }

               if (backoff) {
                  this.e().e.a(this.p.a());
               }

               this.N();
            } else {
               List<String> headerValues = null;
               if (headers != null) {
                  headerValues = headers.get(StringDecoder.decode(""));
               }

               String headerValue = null;
               if (headerValues != null && headerValues.size() > 0) {
                  headerValue = headerValues.get(0);
               }

               if (statusCode != 404 && statusCode != 304) {
                  if (!this.j().a(packageName, responseBody, headerValue)) {
                     return;
                  }
               } else if (this.j().a(packageName) == null && !this.j().a(packageName, null, null)) {
                  return;
               }

               metadata.g(this.p.a());
               this.q().a(metadata);
               if (statusCode == 404) {
                  this.f().B().a(StringDecoder.decode(""), packageName);
               } else {
                  this.f().E().a(StringDecoder.decode(""), Integer.valueOf(statusCode), Integer.valueOf(responseBody.length));
               }

               if (this.s().y() && this.M()) {
                  this.E();
               } else {
                  this.N();
               }
            }

            this.q().y();
         } finally {
            this.q().z();
         }
      } finally {
         this.L = false;
         this.P();
      }
   }

   public final void a(boolean enabled) {
      this.N();
   }

   final void b(ag appInfo) {
      this.h().c();
      this.a();
      y.a(appInfo.a);
      this.d(appInfo);
   }

   @WorkerThread
   final void b(aj cp) {
      ag appInfo = this.b(cp.a);
      if (appInfo != null) {
         this.b(cp, appInfo);
      }
   }

   @WorkerThread
   final void b(aj cp, ag appInfo) {
      y.a(cp);
      y.a(cp.a);
      y.a(cp.c);
      y.a(cp.c.a);
      this.h().c();
      this.a();
      if (!TextUtils.isEmpty(appInfo.b)) {
         if (!appInfo.h) {
            this.d(appInfo);
         } else {
            this.q().x();

            try {
               this.d(appInfo);
               aj existing = this.q().d(cp.a, cp.c.a);
               if (existing != null) {
                  this.f().D().a(StringDecoder.decode(""), cp.a, this.p().c(cp.c.a));
                  this.q().e(cp.a, cp.c.a);
                  if (existing.e) {
                     this.q().b(cp.a, cp.c.a);
                  }

                  if (cp.k != null) {
                     Bundle params = cp.k.b != null ? cp.k.b.b() : null;
                     ay event = this.o().a(cp.k.a, params, existing.b, cp.k.d, true, false);
                     this.b(event, appInfo);
                  }
               } else {
                  this.f().A().a(StringDecoder.decode(""), bk.a(cp.a), this.p().c(cp.c.a));
               }

               this.q().y();
            } finally {
               this.q().z();
            }
         }
      }
   }

   @WorkerThread
   final void b(fl record, ag appInfo) {
      this.h().c();
      this.a();
      if (!TextUtils.isEmpty(appInfo.b)) {
         if (!appInfo.h) {
            this.d(appInfo);
         } else {
            this.f().D().a(StringDecoder.decode(""), this.p().c(record.a));
            this.q().x();

            try {
               this.d(appInfo);
               this.q().b(appInfo.a, record.a);
               this.q().y();
               this.f().D().a(StringDecoder.decode(""), this.p().c(record.a));
            } finally {
               this.q().z();
            }
         }
      }
   }

   @WorkerThread
   protected final boolean b() {
      this.a();
      this.h().c();
      // A cached negative result is re-evaluated after one second
      if (this.B == null || this.C == 0L || this.B != null && !this.B && Math.abs(this.p.b() - this.C) > 1000L) {
         this.C = this.p.b();
         this.B = this.o().h(StringDecoder.decode(""))
                 && this.o().h(StringDecoder.decode(""))
                 && (n.a(this.b).a()
                  || cb.a(this.b) && ey.a(this.b, false));
         if (this.B) {
            this.B = this.o().f(this.y().A());
         }
      }

      return this.B;
   }
}
