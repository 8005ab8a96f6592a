package com.google.android.gms.c;

import android.app.Application;
import android.content.Context;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.firebase.analytics.FirebaseAnalytics;

import decoder.StringDecoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.List;

public class ck
{
  private static volatile ck a;
  private boolean A;
  private Boolean B;
  private long C;
  private FileLock D;
  private FileChannel E;
  private List<Long> F;
  private List<Runnable> G;
  private int H;
  private int I;
  private long K;
  private boolean L;
  private boolean M;
  private boolean N;
  private boolean z = false;
  private final Context b;
  private long J;
  private final com.google.android.gms.common.util.c p;
  private final long O;
  private final al c;
  private final bv d;
  private final bk e_3;
  private final fo k;
  private final bi l;
  private final as s;
  private final bf u;
  private final am m;
  private final bg n_2;
  private final ai x;
  private final ab y_2;
  private final bo o;
  private final ea q;
  private final ee r;
  private final dl t;
  private final fj w;
  private final bt v;
  private final AppMeasurement i;
  private final FirebaseAnalytics j;
  private final fd g;
  private final ce h;
  private final cf f;

  private ck(dk params)
  {
    com.google.android.gms.common.internal.y.a(params);
    b = params.a;
    J = -1L;
    p = com.google.android.gms.common.util.e.d();
    O = p.a();
    c = new al(this);
    bv preferences = new bv(this);
    preferences.R();
    d = preferences;
    bk logger = new bk(this);
    logger.R();
    e_3 = logger;
    fo reporter = new fo(this);
    reporter.R();
    k = reporter;
    bi eventStore = new bi(this);
    eventStore.R();
    l = eventStore;
    as scheduler = new as(this);
    scheduler.R();
    s = scheduler;
    bf alarmHelper = new bf(this);
    alarmHelper.R();
    u = alarmHelper;
    am dataStore = new am(this);
    dataStore.R();
    m = dataStore;
    bg senderQueue = new bg(this);
    senderQueue.R();
    n_2 = senderQueue;
    ai taskQueue = new ai(this);
    taskQueue.R();
    x = taskQueue;
    y_2 = new ab(this);
    bo networkHelper = new bo(this);
    networkHelper.R();
    this.o = networkHelper;
    ea deviceInfo = new ea(this);
    deviceInfo.R();
    q = deviceInfo;
    ee eventReporter = new ee(this);
    eventReporter.R();
    r = eventReporter;
    dl activityTracker = new dl(this);
    activityTracker.R();
    t = activityTracker;
    fj uploadAlarm = new fj(this);
    uploadAlarm.R();
    w = uploadAlarm;
    v = new bt(this);
    i = new AppMeasurement(this);
    j = new FirebaseAnalytics(this);
    fd statistics = new fd(this);
    statistics.R();
    g = statistics;
    ce diagnostics = new ce(this);
    diagnostics.R();
    h = diagnostics;
    cf taskExecutor = new cf(this);
    taskExecutor.R();
    f = taskExecutor;
    if ((b.getApplicationContext() instanceof Application))
    {
      dl tracker = l();
      if ((tracker.l().getApplicationContext() instanceof Application))
      {
        Application applicationContext = (Application)tracker.l().getApplicationContext();
        if (tracker.a == null) {
          tracker.a = new dz(tracker);
        }
        // Re-register so the callbacks are never attached twice
        applicationContext.unregisterActivityLifecycleCallbacks(tracker.a);
        applicationContext.registerActivityLifecycleCallbacks(tracker.a);
        tracker.t().E().a(StringDecoder.decode(""));
      }
    }
    else
    {
      f().A().a(StringDecoder.decode(""));
    }
    f.a(new cl(this));
  }

  static void D() {
    throw new IllegalStateException(StringDecoder.decode(""));
  }

  @WorkerThread
  final void H() {
    h().c();
    k.S();
    d.S();
    u.S();
    f().C().a(StringDecoder.decode(""), Long.valueOf(11910L));
    f().C().a(StringDecoder.decode(""));
    String packageName = u.z();
    bm level;
    String message;
    if (o().j(packageName)) {
      level = f().C();
      message = StringDecoder.decode("");
    } else {
      level = f().C();
      String prefix = StringDecoder.decode("");
      String suffix = String.valueOf(packageName);
      message = suffix.length() != 0 ? prefix.concat(suffix) : new String(prefix);
    }
    level.a(message);
    f().D().a(StringDecoder.decode(""));
    if (H != I) {
      f().y().a(StringDecoder.decode(""), Integer.valueOf(H), Integer.valueOf(I));
    }
    z = true;
  }

  private final bt I() {
    if (v == null) {
      throw new IllegalStateException(StringDecoder.decode(""));
    }
    return v;
  }

  private final fj J() {
    b(w);
    return w;
  }

  // Takes an exclusive lock on a file in the app's files directory to guard the storage
  @WorkerThread
  private final boolean K() {
    h().c();
    String lockFileName = StringDecoder.decode("");
    File filesDir = b.getFilesDir();
    File file = new File(filesDir, lockFileName);
    try {
      E = new RandomAccessFile(file, StringDecoder.decode("")).getChannel();
      D = E.tryLock();
      if (D != null) {
        f().E().a(StringDecoder.decode(""));
        return true;
      }
      f().y().a(StringDecoder.decode(""));
    } catch (FileNotFoundException e) {
      f().y().a(StringDecoder.decode(""), e);
    } catch (IOException e) {
      f().y().a(StringDecoder.decode(""), e);
    }
    return false;
  }

  // Day number of the current time shifted by a stored random offset of up to one day
  private final long L()
  {
    long now = p.a();
    bv preferences = e();
    preferences.Q();
    preferences.c();
    long offset = preferences.g.a();
    if (offset == 0L)
    {
      offset = 1L + preferences.p().z().nextInt(86400000);
      preferences.g.a(offset);
    }
    return (offset + now) / 1000L / 60L / 60L / 24L;
  }

  private final boolean M()
  {
    h().c();
    a();
    return q().G() || !TextUtils.isEmpty(q().B());
  }

  // Computes when the next upload should run and schedules or cancels it
  @WorkerThread
  private final void N() {
    h().c();
    a();
    if (O()) {
      if (K > 0L) {
        long remaining = 3600000L - Math.abs(p.b() - K);
        if (remaining > 0L) {
          f().E().a(StringDecoder.decode(""), Long.valueOf(remaining));
          I().b();
          J().y();
          return;
        }
        K = 0L;
      }
      if (b() && M()) {
        long now = p.a();
        long baseDelay = Math.max(0L, ba.C.b().longValue());
        int pendingFlag;
        if (!q().H() && !q().C()) {
          pendingFlag = 0;
        } else {
          pendingFlag = 1;
        }
        long interval;
        if (pendingFlag != 0) {
          String value = c.A();
          if (!TextUtils.isEmpty(value) && !StringDecoder.decode("").equals(value)) {
            interval = Math.max(0L, ba.x.b().longValue());
          } else {
            interval = Math.max(0L, ba.w.b().longValue());
          }
        } else {
          interval = Math.max(0L, ba.v.b().longValue());
        }
        long lastAttempt = e().c.a();
        long lastFailure = e().d.a();
        long lastQueued = Math.max(q().E(), q().F());
        long nextUpload;
        compute: {
          if (lastQueued == 0L) {
            nextUpload = 0L;
          } else {
            long queuedTime = now - Math.abs(lastQueued - now);
            long attemptTime = now - Math.abs(lastAttempt - now);
            long failureTime = now - Math.abs(lastFailure - now);
            long latest = Math.max(attemptTime, failureTime);
            nextUpload = queuedTime + baseDelay;
            if (pendingFlag != 0 && latest > 0L) {
              nextUpload = Math.min(queuedTime, latest) + interval;
            }
            if (!o().a(latest, interval)) {
              nextUpload = latest + interval;
            }
            if (failureTime != 0L && failureTime >= queuedTime) {
              // Exponential backoff after a failed upload
              for (int i = 0; i < Math.min(20, Math.max(0, ba.E.b().intValue())); i++) {
                nextUpload += (1L << i) * Math.max(0L, ba.D.b().longValue());
                if (nextUpload > failureTime) {
                  break compute;
                }
              }
              nextUpload = 0L;
            }
          }
        }
        if (nextUpload == 0L) {
          f().E().a(StringDecoder.decode(""));
          I().b();
          J().y();
        } else if (!s().y()) {
          f().E().a(StringDecoder.decode(""));
          I().a();
          J().y();
        } else {
          long lastSuccess = e().e.a();
          long minInterval = Math.max(0L, ba.t.b().longValue());
          long target = !o().a(lastSuccess, minInterval) ? Math.max(nextUpload, minInterval + lastSuccess) : nextUpload;
          I().b();
          long delay = target - p.a();
          if (delay <= 0L) {
            delay = Math.max(0L, ba.y.b().longValue());
            e().c.a(p.a());
          }
          f().E().a(StringDecoder.decode(""), Long.valueOf(delay));
          J().a(delay);
        }
      } else {
        f().E().a(StringDecoder.decode(""));
        I().b();
        J().y();
      }
    }
  }

  @WorkerThread
  private final boolean O() {
    h().c();
    a();
    return A;
  }

  // Runs the queued tasks once none of the blocking flags is set
  @WorkerThread
  private final void P()
  {
    h().c();
    if (!L && !M && !N)
    {
      f().E().a(StringDecoder.decode(""));
      if (G != null) {
        for (Runnable runnable : G) {
          runnable.run();
        }
        G.clear();
      }
    }
    else
    {
      f().E().a(StringDecoder.decode(""), Boolean.valueOf(L), Boolean.valueOf(M), Boolean.valueOf(N));
    }
  }
}
