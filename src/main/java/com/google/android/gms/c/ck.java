/*
 * Runs as one shared instance per process and ties together many helper components, each
 * constructed with this instance. Events are recorded into the store returned by q() by b(ay, ag)
 * and its callers. E() and a(String, long) turn stored rows into upload batches, and N() decides
 * when the next upload should run. a(int, Throwable, byte[]) handles upload responses, and
 * a(String, int, Throwable, byte[], Map) handles configuration responses. F, K and J are shared
 * across these calls, and the flags L, M and N hold back the runnables queued in G until P() finds
 * all three clear. H() must run before any method that calls a(), because a() throws until H() has
 * set z.
 */
package com.google.android.gms.c;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Size;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;

import com.google.android.gms.common.internal.y;
import com.google.android.gms.measurement.AppMeasurement;
import com.google.firebase.analytics.FirebaseAnalytics;

import strings.StringDecoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One instance is kept in the static field a and is created on first use by a(Context); the
 * constructor is private, so that method is the only way to get an instance.
 */
public class ck
{
  /**
   * The field is volatile so that the double-checked locking in a(Context) publishes a fully
   * constructed instance to other threads.
   */
  private static volatile ck a;
  /**
   * Set to true at the end of G(); O() returns it, and N() does nothing while it is false.
   */
  private boolean A;
  /**
   * Cached result of b(); null means it has not been computed yet.
   */
  private Boolean B;
  /**
   * The p.b() time at which B was last computed; b() uses it to decide when a false result is
   * stale.
   */
  private long C;
  /**
   * Lock obtained in K() on the channel E; it is kept in this field so the lock stays referenced
   * after K() returns.
   */
  private FileLock D;
  /**
   * Channel opened on the lock file in K(); G() reads and rewrites its four-byte value through
   * a(FileChannel) and a(int, FileChannel).
   */
  private FileChannel E;
  /**
   * Row ids of the bundles sent in the upload that is in flight. A non-null value makes E() refuse
   * to start another upload, and a(int, Throwable, byte[]) takes and clears it when the response
   * arrives.
   */
  private List<Long> F;
  /**
   * Runnables added by a(Runnable); P() runs and clears them once L, M and N are all false.
   */
  private List<Runnable> G;
  /**
   * Counted up by a(dj); H() logs a message when it differs from I.
   */
  private int H;
  /**
   * Counted up by F(); compared with H in H().
   */
  private int I;
  /**
   * The p.b() time at which deleting uploaded rows failed. While it is non-zero, N() waits one
   * hour from it and E() defers to N(). It is reset to 0 after a successful delete or when the
   * store accepts a new event in b(ay, ag).
   */
  private long K;
  /**
   * True while a configuration request started by a(af) is outstanding; cleared in the finally
   * block of a(String, int, Throwable, byte[], Map).
   */
  private boolean L;
  /**
   * True while an upload started by E() is outstanding; cleared in the finally block of a(int,
   * Throwable, byte[]).
   */
  private boolean M;
  /**
   * True while E() is running; cleared in its finally block.
   */
  private boolean N;
  /**
   * Set by H(); a() throws IllegalStateException until it is true.
   */
  private boolean z = false;
  private final Context b;
  /**
   * Upper row id passed to the first query of a(String, long); -1 means no bound. E() loads it
   * from q().I() when it is -1, and it is reset to -1 whenever there is nothing left to send.
   */
  private long J;
  private final com.google.android.gms.common.util.c p;
  /**
   * The p.a() value read once in the constructor; C() uses it as a ceiling and c() stores it when
   * no value has been saved.
   */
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


  /**
   * Components are created in a fixed order and stored in final fields. Every one except c, y_2,
   * v, i and j has R() called on it before it is assigned, and the getters below check these
   * fields through a(di) or b(dj).
   */
  private ck(dk params)
  {
    com.google.android.gms.common.internal.y.a(params);
    b = params.a;
    J = -1L;
    p = com.google.android.gms.common.util.e.d();
    // Read once here, so O keeps the construction-time value for the life of the instance.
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
    bi formatter = new bi(this);
    formatter.R();
    l = formatter;
    as environment = new as(this);
    environment.R();
    s = environment;
    bf identity = new bf(this);
    identity.R();
    u = identity;
    am dataStore = new am(this);
    dataStore.R();
    m = dataStore;
    bg senderQueue = new bg(this);
    senderQueue.R();
    n_2 = senderQueue;
    ai audienceFilters = new ai(this);
    audienceFilters.R();
    x = audienceFilters;
    y_2 = new ab(this);
    bo networkHelper = new bo(this);
    networkHelper.R();
    this.o = networkHelper;
    ea screenTracker = new ea(this);
    screenTracker.R();
    q = screenTracker;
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
    ce remoteConfig = new ce(this);
    remoteConfig.R();
    h = remoteConfig;
    cf taskExecutor = new cf(this);
    taskExecutor.R();
    f = taskExecutor;
    // Lifecycle callbacks can only be registered through an Application object, so the other case
    // only logs through f().A().
    if ((b.getApplicationContext() instanceof Application))
    {
      // l() goes through b(dj), so this throws if the component in t failed its P() check.
      dl tracker = l();
      if ((tracker.l().getApplicationContext() instanceof Application))
      {
        Application applicationContext = (Application)tracker.l().getApplicationContext();
        // The callback object is created only once and then reused, so the unregister call below
        // removes the same object that an earlier registration added.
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
    // Final constructor step: a cl built around this instance is passed to the component in f.
    f.a(new cl(this));
  }

  /**
   * Throws IllegalStateException on every call.
   */
  static void D() {
    throw new IllegalStateException(StringDecoder.decode(""));
  }

  @WorkerThread
  final void H() {
    // Runs S() on the components in k, d and u, then logs the constant 11910, which is also
    // stamped into bundles as r elsewhere in this class.
    h().c();
    k.S();
    d.S();
    u.S();
    f().C().a(StringDecoder.decode(""), Long.valueOf(11910L));
    f().C().a(StringDecoder.decode(""));
    // The package name from u.z() decides which of two messages is logged; String.valueOf keeps a
    // null name from throwing in the concatenation.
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
      // When the suffix is empty the result is a copy of the prefix; otherwise the two parts are
      // joined.
      message = suffix.length() != 0 ? prefix.concat(suffix) : new String(prefix);
    }
    level.a(message);
    f().D().a(StringDecoder.decode(""));
    // A mismatch means a(dj) and F() were called a different number of times before this point; it
    // is logged and startup carries on.
    if (H != I) {
      f().y().a(StringDecoder.decode(""), Integer.valueOf(H), Integer.valueOf(I));
    }
    // Only from here on do calls to a() succeed; H() does not call a() itself, so it can run
    // first.
    z = true;
  }

  /**
   * Unlike most getters, this checks only for null and does not call a(di) or b(dj).
   */
  private final bt I() {
    if (v == null) {
      throw new IllegalStateException(StringDecoder.decode(""));
    }
    return v;
  }

  private final fj J() {
    // Throws through b(dj) if w is null or fails its P() check.
    b(w);
    return w;
  }

  // Takes an exclusive lock on a file in the app's files directory to guard the storage
  @WorkerThread
  private final boolean K() {
    // The file lives in the app's private files directory. Returns true only when tryLock
    // succeeds. tryLock returns null when another process holds the lock, and that case, like an
    // open or I/O failure, is logged and gives false.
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
    // The offset is drawn once, in the range 1 to 86400000 ms, and saved in preferences.g; zero
    // therefore means "not drawn yet", and nextInt plus one never produces zero. For example, now
    // = 172800000 with offset 43200000 gives 216000000 / 86400000 = 2 after integer division, so
    // the day number changes at a fixed but random time of day for each install.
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
    // q().B() is also the app id that E() works on next, so a non-empty value means E() has an app
    // to process; q().G() is the other way to return true.
    h().c();
    a();
    return q().G() || !TextUtils.isEmpty(q().B());
  }

  // Computes when the next upload should run and schedules or cancels it
  @WorkerThread
  private final void N() {
    // Every branch that does not schedule a delay ends with I().b() or I().a() followed by
    // J().y(); the only call that schedules a delay is J().a(delay), in the last branch.
    h().c();
    a();
    if (O()) {
      // After a failed delete, uploads wait one hour from K. For example, if K was 20 minutes ago,
      // remaining is 3600000 - 1200000 = 2400000 ms and the method returns without scheduling.
      // Once the hour has passed, K is cleared and the normal computation runs.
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
      // Scheduling needs both b() and M(); otherwise the pending upload is cancelled in the final
      // else branch.
      if (b() && M()) {
        long now = p.a();
        // All configuration values read through ba are clamped to at least zero, so a negative
        // setting cannot move the upload time backwards.
        long baseDelay = Math.max(0L, ba.C.b().longValue());
        int pendingFlag;
        // pendingFlag is 1 when q().H() or q().C() is true; it selects the interval and changes
        // how nextUpload is derived below.
        if (!q().H() && !q().C()) {
          pendingFlag = 0;
        } else {
          pendingFlag = 1;
        }
        long interval;
        if (pendingFlag != 0) {
          // With pendingFlag set, the interval comes from ba.x when c.A() is non-empty and differs
          // from a fixed string, and from ba.w otherwise; without it, the interval comes from
          // ba.v.
          String value = c.A();
          if (!TextUtils.isEmpty(value) && !StringDecoder.decode("").equals(value)) {
            interval = Math.max(0L, ba.x.b().longValue());
          } else {
            interval = Math.max(0L, ba.w.b().longValue());
          }
        } else {
          interval = Math.max(0L, ba.v.b().longValue());
        }
        // e().c is written after a successful upload and when a delay is forced below. e().d is
        // set when a batch is sent and cleared to 0 on success, so it stays set after a failure.
        long lastAttempt = e().c.a();
        long lastFailure = e().d.a();
        // The later of the store's two timestamps; zero means nothing is queued, and nextUpload
        // then stays 0.
        long lastQueued = Math.max(q().E(), q().F());
        long nextUpload;
        compute: {
          if (lastQueued == 0L) {
            nextUpload = 0L;
          } else {
            // now - |t - now| folds times that lie in the future back into the past: t = now +
            // 5000 becomes now - 5000, past times are unchanged, and t = 0 stays 0.
            long queuedTime = now - Math.abs(lastQueued - now);
            long attemptTime = now - Math.abs(lastAttempt - now);
            long failureTime = now - Math.abs(lastFailure - now);
            long latest = Math.max(attemptTime, failureTime);
            // Default: the queue time plus the base delay. With pendingFlag set and a previous
            // attempt or failure, the earlier of the queue time and that event plus the interval
            // is used instead.
            nextUpload = queuedTime + baseDelay;
            if (pendingFlag != 0 && latest > 0L) {
              nextUpload = Math.min(queuedTime, latest) + interval;
            }
            // When o().a(latest, interval) is false, the upload is pushed to latest + interval.
            if (!o().a(latest, interval)) {
              nextUpload = latest + interval;
            }
            // Backoff applies only when the last failure happened at or after the last queued
            // time. The loop adds D, 2D, 4D and so on until nextUpload passes failureTime. For
            // example, nextUpload = 1000, D = 100 and failureTime = 1500 give 1100, 1300 and then
            // 1700, which stops the loop. If every step up to min(20, E) stays at or below
            // failureTime, nextUpload becomes 0 and the upload is cancelled. The cap of 20 also
            // keeps the shift well below the 64-bit limit.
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
        // A zero time means there is no reason to upload, so any pending schedule is dropped.
        if (nextUpload == 0L) {
          f().E().a(StringDecoder.decode(""));
          I().b();
          J().y();
        } else if (!s().y()) {
          f().E().a(StringDecoder.decode(""));
          I().a();
          J().y();
        } else {
          // e().e holds the time of the last 503 or 429 response. When o().a(lastSuccess,
          // minInterval) is false, the target is pushed to at least lastSuccess + minInterval.
          long lastSuccess = e().e.a();
          long minInterval = Math.max(0L, ba.t.b().longValue());
          long target = !o().a(lastSuccess, minInterval) ? Math.max(nextUpload, minInterval + lastSuccess) : nextUpload;
          I().b();
          long delay = target - p.a();
          // A target already in the past is replaced by the fixed delay ba.y, and e().c is set to
          // now so that the next pass measures from this point.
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
    // Returns A, which stays false until G() has finished.
    h().c();
    a();
    return A;
  }

  // Runs the queued tasks once none of the blocking flags is set
  @WorkerThread
  private final void P()
  {
    // Tasks run in the order they were added, and the list is cleared afterwards, so each task
    // runs once. When any flag is set the tasks stay queued, and the finally blocks of E(), a(int,
    // Throwable, byte[]) and a(String, int, Throwable, byte[], Map) call P() again once their flag
    // is cleared.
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

  // Reads the 4-byte value stored at the start of the channel; 0 when it cannot be read.
  @WorkerThread
  private final int a(FileChannel fileChannel) {
    // Reads from position 0 each time, whatever the channel's current position is.
    h().c();
    if (fileChannel != null) {
      if (fileChannel.isOpen()) {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        try {
          fileChannel.position(0);
          int read = fileChannel.read(buffer);
          // A read of -1 (an empty file) returns 0 without logging. Any other short read, for
          // example 2 bytes, is logged with its count and also returns 0.
          if (read != 4) {
            if (read != -1) {
              f().A().a(StringDecoder.decode(""), Integer.valueOf(read));
            }
            return 0;
          }
          ((Buffer) buffer).flip();
          // flip sets the limit to the four bytes read and moves back to the start, so getInt
          // returns them in the buffer's default big-endian order.
          return buffer.getInt();
        } catch (IOException e) {
          f().y().a(StringDecoder.decode(""), e);
          return 0;
        }
      }
    }
    // Reached when the channel is null or closed; both are logged the same way and read as 0.
    f().y().a(StringDecoder.decode(""));
    return 0;
  }

  private final ag a(Context context, String appId, String gmpAppId, boolean enabled, boolean adIdCollection) {
    // The defaults set here stay in place when a lookup fails. versionCode starts at
    // Integer.MIN_VALUE, which b(ay, ag) and b(ay, String) treat as "no value" when they fill
    // bundle field C.
    String installerPackageName = StringDecoder.decode("");
    String versionName = StringDecoder.decode("");
    int versionCode = Integer.MIN_VALUE;
    String appName = StringDecoder.decode("");
    PackageManager packageManager = context.getPackageManager();
    // Returns null without a PackageManager; a(ag) passes this result straight to c(ag).
    if (packageManager == null) {
      f().y().a(StringDecoder.decode(""));
      return null;
    }
    try {
      // An IllegalArgumentException for an unknown package is logged and the default installer
      // name is kept.
      installerPackageName = packageManager.getInstallerPackageName(appId);
    } catch (IllegalArgumentException unused) {
      f().y().a(StringDecoder.decode(""), bk.a(appId));
    }
    // A null installer name, and one specific installer value, are both replaced with fixed
    // strings before being stored in the ag.
    if (installerPackageName == null) {
      installerPackageName = StringDecoder.decode("");
    } else if (StringDecoder.decode("").equals(installerPackageName)) {
      installerPackageName = StringDecoder.decode("");
    }
    try {
      // A missing package ends the method with null. When the package is found, the label replaces
      // the default name only if it is non-empty.
      PackageInfo packageInfo = n.a(context).b(appId, 0);
      if (packageInfo != null) {
        CharSequence label = n.a(context).b(appId);
        appName = TextUtils.isEmpty(label) ? appName : label.toString();
        versionName = packageInfo.versionName;
        versionCode = packageInfo.versionCode;
      }
    } catch (PackageManager.NameNotFoundException unused) {
      f().y().a(StringDecoder.decode(""), bk.a(appId), appName);
      return null;
    }
    // 11910 is the same constant logged in H() and stamped into bundles as r; o().b(context,
    // appId) supplies another value, and the remaining positions are fixed defaults.
    return new ag(appId, gmpAppId, versionName, versionCode, installerPackageName, 11910L, o().b(context, appId), null, enabled, false, StringDecoder.decode(""), 0L, 0L, 0, adIdCollection);
  }

  public static ck a(Context context) {
    y.a(context);
    y.a(context.getApplicationContext());
    // The first check avoids locking once the instance exists. The second, inside the class lock,
    // stops two threads from both building an instance. Only the context passed on the first
    // successful call is used to build it.
    if (a == null) {
      synchronized (ck.class) {
        if (a == null) {
          dk components = new dk(context);
          a = new ck(components);
        }
      }
    }
    return a;
  }

  @WorkerThread
  private final void a(af appMetadata) {
    // With no value in d(), no request is made: the response handler is called directly with
    // status 204 and no body, so its finally block still clears L and runs P().
    h().c();
    if (TextUtils.isEmpty(appMetadata.d())) {
      a(appMetadata.b(), 204, null, null, null);
    } else {
      String gmpAppId = appMetadata.d();
      String appInstanceId = appMetadata.c();
      Uri.Builder builder = new Uri.Builder();
      // Scheme and authority come from ba.g and ba.h, the path is a fixed prefix plus the d()
      // value, and three query parameters follow, one of which carries c().
      Uri.Builder encodedAuthority = builder.scheme(ba.g.b())
          .encodedAuthority(ba.h.b());
      String prefix = StringDecoder.decode("");
      String suffix = String.valueOf(gmpAppId);
      encodedAuthority.path(suffix.length() != 0 ? prefix.concat(suffix) : new String(prefix))
          .appendQueryParameter(StringDecoder.decode(""), appInstanceId)
          .appendQueryParameter(StringDecoder.decode(""), StringDecoder.decode(""))
          .appendQueryParameter(StringDecoder.decode(""), StringDecoder.decode(""));
      String uri = builder.build()
          .toString();
      try {
        URL url = new URL(uri);
        f().E().a(StringDecoder.decode(""), appMetadata.b());
        // The stored header value is sent only when j() already holds a record for the app and the
        // stored value is non-empty; otherwise no headers map is passed.
        fw appRecord = j().a(appMetadata.b());
        String storedHeader = j().b(appMetadata.b());
        Map headers;
        if (appRecord != null && !TextUtils.isEmpty(storedHeader)) {
          headers = new ArrayMap<>();
          headers.put(StringDecoder.decode(""), storedHeader);
        } else {
          headers = null;
        }
        // L is set only after the URL has been built, so a MalformedURLException leaves it false
        // and nothing is left waiting.
        L = true;
        bo client = s();
        String appId = appMetadata.b();
        co callback = new co(this);
        // The request is handed to client.s() as a bs together with the co callback, which is
        // built on this instance.
        client.c();
        client.Q();
        y.a(url);
        y.a(callback);
        client.s()
            .b(new bs(client, appId, url, null, headers, callback));
      } catch (MalformedURLException unused) {
        f().y().a(StringDecoder.decode(""), bk.a(appMetadata.b()), uri);
      }
    }
  }

  /**
   * Used by the getters d(), e(), o() and p(); it checks only for null, while b(dj) also requires
   * P().
   */
  private static void a(di component) {
    if (component == null) {
      throw new IllegalStateException(StringDecoder.decode(""));
    }
  }

  // Replaces the channel's content with the given 4-byte value.
  @WorkerThread
  private final boolean a(int value, FileChannel fileChannel) {
    // A null or closed channel is logged and returns false without writing.
    h().c();
    if (fileChannel == null) {
      f().y().a(StringDecoder.decode(""));
      return false;
    } else if (!fileChannel.isOpen()) {
      f().y().a(StringDecoder.decode(""));
      return false;
    } else {
      ByteBuffer buffer = ByteBuffer.allocate(4);
      buffer.putInt(value);
      ((Buffer) buffer).flip();
      try {
        // The file is cut to zero length before the four bytes are written, so a longer old
        // content cannot survive. force(true) then pushes both content and metadata to storage.
        fileChannel.truncate(0);
        fileChannel.write(buffer);
        fileChannel.force(true);
        // A size other than 4 is logged, but the method still returns true; only an IOException
        // gives false.
        if (fileChannel.size() != 4) {
          f().y().a(StringDecoder.decode(""), Long.valueOf(fileChannel.size()));
        }
        return true;
      } catch (IOException e) {
        f().y().a(StringDecoder.decode(""), e);
        return false;
      }
    }
  }

  private static boolean a(fz event, String name, Object value) {
    // An empty name or a null value gives false. Only the first parameter whose name matches is
    // examined, and the given value is compared with the field for its own type: c for Long, b for
    // String and d for Double. A match of any other type gives false.
    if (!TextUtils.isEmpty(name)) {
      if (value != null) {
        for (ga eventParam : event.a) {
          if (name.equals(eventParam.a)) {
            if ((value instanceof Long) && value.equals(eventParam.c)) {
              return true;
            }
            if ((value instanceof String) && value.equals(eventParam.b)) {
              return true;
            }
            if ((value instanceof Double) && value.equals(eventParam.d)) {
              return true;
            }
            return false;
          }
        }
        return false;
      }
    }
    return false;
  }

    private final boolean a(String appId, long maxRowId) {
        // Within one store transaction, reads the next stored bundle and up to one hour's worth of
        // its events, then filters, marks and samples them and writes the result back. It returns
        // true when at least one event was read, and false when nothing was found. q().x() is
        // paired with q().z() in the outer finally, and q().y() is reached only on the normal
        // paths.
        try {
            q().x();
            try {
                a_2 batch = new a_2();
                am store = q();
                String rowAppId = null;
                // A J of -1 means the first query gets only maxRowId as its argument; otherwise J
                // comes first and the filter text changes to match.
                long lastRowId = J;
                com.google.android.gms.common.internal.y.a(batch);
                store.c();
                store.Q();
                Cursor cursor = null;
                try {
                    SQLiteDatabase database = store.A();
                    String groupKey;
                    read: {
                        if (TextUtils.isEmpty(null)) {
                            String[] args = lastRowId != -1L
                                    ? new String[]{String.valueOf(lastRowId), String.valueOf(maxRowId)}
                                    : new String[]{String.valueOf(maxRowId)};
                            String rowFilter;
                            if (lastRowId != -1L) {
                                rowFilter = StringDecoder.decode("");
                            } else {
                                rowFilter = StringDecoder.decode("");
                            }
                            // The capacity is only a sizing hint for the StringBuilder: the filter
                            // length plus the length of the fixed text.
                            int capacity = String.valueOf(rowFilter).length() + 148;
                            cursor = database.rawQuery(new StringBuilder(capacity)
                                    .append(StringDecoder.decode(""))
                                    .append(rowFilter)
                                    .append(StringDecoder.decode(""))
                                    .toString(), args);
                            // Finding no row leaves the batch empty, so the method ends with
                            // q().y() and returns false.
                            if (!cursor.moveToFirst()) {
                                break read;
                            }
                            // The app id and a second key from this row select the bundle and
                            // events read next.
                            rowAppId = cursor.getString(0);
                            groupKey = cursor.getString(1);
                            cursor.close();
                        } else {
                            String[] args = lastRowId != -1L ? new String[]{null, String.valueOf(lastRowId)}
                                    : new String[]{null};
                            String rowFilter;
                            if (lastRowId != -1L) {
                                rowFilter = StringDecoder.decode("");
                            } else {
                                rowFilter = StringDecoder.decode("");
                            }
                            int capacity = String.valueOf(rowFilter).length() + 84;
                            cursor = database.rawQuery(new StringBuilder(capacity)
                                    .append(StringDecoder.decode(""))
                                    .append(rowFilter)
                                    .append(StringDecoder.decode(""))
                                    .toString(), args);
                            if (!cursor.moveToFirst()) {
                                break read;
                            }
                            groupKey = cursor.getString(0);
                            cursor.close();
                            rowAppId = null;
                        }

                        // Only the first matching bundle row is used. A second row is logged below
                        // and ignored, and a missing row or a parse failure ends reading with an
                        // empty batch.
                        cursor = database.query(StringDecoder.decode(""),
                                new String[]{StringDecoder.decode("")},
                                StringDecoder.decode(""),
                                new String[]{rowAppId, groupKey}, null, null,
                                StringDecoder.decode(""),
                                StringDecoder.decode(""));
                        if (!cursor.moveToFirst()) {
                            store.t().y().a(StringDecoder.decode(""), bk.a(rowAppId));
                            break read;
                        }
                        byte[] blob = cursor.getBlob(0);
                        gv input = gv.a(blob, 0, blob.length);
                        gc parsedBundle = new gc();
                        try {
                            parsedBundle.a(input);
                        } catch (IOException e) {
                            store.t().y().a(StringDecoder.decode(""),
                                    bk.a(rowAppId), e);
                            break read;
                        }
                        if (cursor.moveToNext()) {
                            store.t().A().a(StringDecoder.decode(""),
                                    bk.a(rowAppId));
                        }
                        cursor.close();
                        // Keeps the parsed bundle as batch.a; the events read next are checked
                        // against it and later written into it.
                        batch.a(parsedBundle);

                        String selection;
                        String[] selectionArgs;
                        // When J is set, the event query also applies it as a bound, and it gets
                        // one more argument.
                        if (lastRowId != -1L) {
                            selection = StringDecoder.decode("");
                            selectionArgs = new String[]{rowAppId, groupKey, String.valueOf(lastRowId)};
                        } else {
                            selection = StringDecoder.decode("");
                            selectionArgs = new String[]{rowAppId, groupKey};
                        }
                        cursor = database.query(StringDecoder.decode(""),
                                new String[]{StringDecoder.decode(""),
                                StringDecoder.decode(""),
                                StringDecoder.decode(""),
                                StringDecoder.decode("")}, selection, selectionArgs, null, null,
                                StringDecoder.decode(""), null);
                        if (!cursor.moveToFirst()) {
                            store.t().A().a(StringDecoder.decode(""), bk.a(rowAppId));
                            break read;
                        }
                        // Each row gives its id in column 0, a name in column 1, a timestamp in
                        // column 2 and a serialized event in column 3.
                        do {
                            long rowId = cursor.getLong(0);
                            byte[] data = cursor.getBlob(3);
                            gv eventInput = gv.a(data, 0, data.length);
                            fz event = new fz();
                            try {
                                event.a(eventInput);
                            } catch (IOException e) {
                                // Unreadable rows are logged and skipped
                                store.t().y().a(StringDecoder.decode(""),
                                        bk.a(rowAppId), e);
                                continue;
                            }
                            event.b = cursor.getString(1);
                            event.c = cursor.getLong(2);
                            // The batch stops reading when adding would cross an hour boundary or
                            // a size limit, or right after the event that reaches the count limit.
                            if (!batch.a(rowId, event)) {
                                break read;
                            }
                        } while (cursor.moveToNext());
                    }
                } catch (SQLiteException e) {
                    // An SQLiteException is logged, and whatever events were read before it are
                    // still processed.
                    store.t().y().a(StringDecoder.decode(""), bk.a(rowAppId), e);
                } finally {
                    if (cursor != null) {
                        // Closes whichever cursor was open last; the earlier ones were closed as
                        // soon as they were read.
                        cursor.close();
                    }
                }

                if (batch.c != null && !batch.c.isEmpty()) {
                    boolean belowLimit = false;
                    gc bundle = batch.a;
                    // The array is sized for every event read; events dropped below leave slots
                    // unused, and the array is trimmed to the kept count afterwards.
                    bundle.b = new fz[batch.c.size()];
                    int kept = 0;
                    for (int index = 0; index < batch.c.size(); index++) {
                        // Events that j().b rejects are logged and left out of the bundle. Error
                        // 11 is reported unless o().l or o().m is true for the app, or the name
                        // equals a fixed string.
                        if (j().b(batch.a.o, batch.c.get(index).b)) {
                            f().A().a(StringDecoder.decode(""),
                                    bk.a(batch.a.o), p().a(batch.c.get(index).b));
                            if (!o().l(batch.a.o) && !o().m(batch.a.o)
                                    && !StringDecoder.decode("").equals(batch.c.get(index).b)) {
                                o().a(batch.a.o, 11, StringDecoder.decode(""), batch.c.get(index).b, 0);
                            }
                        } else {
                            // An event is treated specially when j().c flags it or when fo.n
                            // matches its name; only the flagged case adds the first marker.
                            boolean flagged = j().c(batch.a.o, batch.c.get(index).b);
                            boolean tagged = flagged;
                            if (!tagged) {
                                o();
                                tagged = fo.n(batch.c.get(index).b);
                            }
                            if (tagged) {
                                boolean hasFirstMarker = false;
                                boolean hasSecondMarker = false;
                                // A null parameter array is replaced by an empty one so the scan
                                // and Arrays.copyOf below can run.
                                if (batch.c.get(index).a == null) {
                                    batch.c.get(index).a = new ga[0];
                                }
                                // Both marker parameters already present are forced to the value 1
                                // and recorded as found.
                                for (ga param : batch.c.get(index).a) {
                                    if (StringDecoder.decode("").equals(param.a)) {
                                        param.c = 1L;
                                        hasFirstMarker = true;
                                    } else if (StringDecoder.decode("").equals(param.a)) {
                                        param.c = 1L;
                                        hasSecondMarker = true;
                                    }
                                }
                                // Each missing marker is appended as a new last parameter with
                                // value 1, the first only for flagged events and the second for
                                // every tagged event.
                                if (!hasFirstMarker && flagged) {
                                    f().E().a(StringDecoder.decode(""),
                                            p().a(batch.c.get(index).b));
                                    ga[] params = Arrays.copyOf(batch.c.get(index).a, batch.c.get(index).a.length + 1);
                                    ga marker = new ga();
                                    marker.a = StringDecoder.decode("");
                                    marker.c = 1L;
                                    params[params.length - 1] = marker;
                                    batch.c.get(index).a = params;
                                }
                                if (!hasSecondMarker) {
                                    f().E().a(StringDecoder.decode(""),
                                            p().a(batch.c.get(index).b));
                                    ga[] params = Arrays.copyOf(batch.c.get(index).a, batch.c.get(index).a.length + 1);
                                    ga marker = new ga();
                                    marker.a = StringDecoder.decode("");
                                    marker.c = 1L;
                                    params[params.length - 1] = marker;
                                    batch.c.get(index).a = params;
                                }
                                // The count .e for today's day number L() is compared with the
                                // app's limit c.a. Over the limit, the first parameter with a
                                // fixed name is removed; otherwise belowLimit becomes true and is
                                // passed along when the bundle is stored.
                                if (q().a(L(), batch.a.o, false, false, false, false, true).e > c.a(batch.a.o)) {
                                    // Over the limit: drop the first matching parameter
                                    fz event = batch.c.get(index);
                                    for (int position = 0; position < event.a.length; position++) {
                                        if (StringDecoder.decode("").equals(event.a[position].a)) {
                                            // Removal by copying around the index: with four
                                            // parameters and position 1, indexes 0 and then 2 to 3
                                            // move into a new array of three.
                                            ga[] remaining = new ga[event.a.length - 1];
                                            if (position > 0) {
                                                System.arraycopy(event.a, 0, remaining, 0, position);
                                            }
                                            if (position < remaining.length) {
                                                System.arraycopy(event.a, position + 1, remaining, position, remaining.length - position);
                                            }
                                            event.a = remaining;
                                            break;
                                        }
                                    }
                                } else {
                                    belowLimit = true;
                                }
                                // A second limit applies only to events that fo.a matches and that
                                // are flagged. When the app's count .c exceeds c.b(appId, ba.p),
                                // the found parameter is removed if the other marker is present.
                                // Otherwise it is renamed and set to 10, and when it is missing
                                // this is logged.
                                if (fo.a(batch.c.get(index).b) && flagged && q()
                                        .a(L(), batch.a.o, false, false, true, false, false).c > c.b(batch.a.o, ba.p)) {
                                    f().A().a(StringDecoder.decode(""),
                                            bk.a(batch.a.o));
                                    fz event = batch.c.get(index);
                                    boolean hasOtherMarker = false;
                                    ga found = null;
                                    for (ga param : event.a) {
                                        if (StringDecoder.decode("").equals(param.a)) {
                                            found = param;
                                        } else if (StringDecoder.decode("").equals(param.a)) {
                                            hasOtherMarker = true;
                                        }
                                    }
                                    if (hasOtherMarker && found != null) {
                                        event.a = com.google.android.gms.common.util.a_2.a(event.a, new ga[]{found});
                                    } else if (found != null) {
                                        found.a = StringDecoder.decode("");
                                        found.c = 10L;
                                    } else {
                                        f().y().a(StringDecoder.decode(""),
                                                bk.a(batch.a.o));
                                    }
                                }
                            }
                            // Kept events are packed from index 0, so after the loop kept equals
                            // the number of filled slots.
                            bundle.b[kept] = batch.c.get(index);
                            kept++;
                        }
                    }
                    if (kept < batch.c.size()) {
                        bundle.b = Arrays.copyOf(bundle.b, kept);
                    }
                    // Passes the bundle's user properties c and its remaining events to a(String,
                    // ge[], fz[]), which hands them on to z().a in the order definitions, samples.
                    bundle.A = a(batch.a.o, batch.a.c, bundle.b);
                    // Sampling runs only when ba.b is enabled and the app's configuration value
                    // through q() equals a fixed string.
                    if (ba.b.b().booleanValue()) {
                        di config = c;
                        String sampledAppId = batch.a.o;
                        if (StringDecoder.decode("")
                                .equals(config.q()
                                .a(sampledAppId,
                                StringDecoder.decode("")))) {
                            // Keeps a random sample of events according to each event's rate
                            Map<String, au> statsByName = new HashMap<>();
                            fz[] sampled = new fz[bundle.b.length];
                            int count = 0;
                            SecureRandom random = o().z();
                            for (fz event : bundle.b) {
                                // Events with one particular name are looked up by the name found
                                // in one of their parameters. They are kept only when that au has
                                // no g, and they receive extra parameters from its h (when greater
                                // than 1) and i (when true).
                                if (event.b.equals(StringDecoder.decode(""))) {
                                    o();
                                    String name = (String) fo.a(event, StringDecoder.decode(""));
                                    au stats = statsByName.get(name);
                                    if (stats == null) {
                                        stats = q().a(batch.a.o, name);
                                        statsByName.put(name, stats);
                                    }
                                    if (stats.g == null) {
                                        if (stats.h > 1L) {
                                            o();
                                            event.a = fo.a(event.a, StringDecoder.decode(""), stats.h);
                                        }
                                        if (stats.i != null && stats.i) {
                                            o();
                                            event.a = fo.a(event.a, StringDecoder.decode(""),
                                                    Long.valueOf(1L));
                                        }
                                        sampled[count] = event;
                                        count++;
                                    }
                                } else {
                                    int rate;
                                    // An event that already carries the marker with value 1 is
                                    // treated as rate 1; otherwise j().d gives the app's rate for
                                    // the event name.
                                    if (!a(event, StringDecoder.decode(""), Long.valueOf(1L))) {
                                        rate = j().d(batch.a.o, event.b);
                                    } else {
                                        rate = 1;
                                    }
                                    // A rate of zero or less keeps the event unchanged and is
                                    // logged.
                                    if (rate <= 0) {
                                        f().A().a(StringDecoder.decode(""),
                                                event.b, Integer.valueOf(rate));
                                        sampled[count] = event;
                                        count++;
                                    } else {
                                        au stats = statsByName.get(event.b);
                                        if (stats == null) {
                                            stats = q().a(batch.a.o, event.b);
                                            // No stored au for the name: a fresh one with counts
                                            // of 1 and the event's own time is used.
                                            if (stats == null) {
                                                f().A().a(StringDecoder.decode(""),
                                                        batch.a.o, event.b);
                                                stats = new au(batch.a.o, event.b, 1L, 1L, event.c, 0L, null, null, null);
                                            }
                                        }
                                        o();
                                        Long markerValue = (Long) fo.a(event, StringDecoder.decode(""));
                                        boolean hasMarker = markerValue != null;
                                        // Rate 1 keeps every event. If it carries the marker and
                                        // the au has any of g, h or i set, those three are
                                        // cleared.
                                        if (rate == 1) {
                                            sampled[count] = event;
                                            count++;
                                            if (hasMarker && (stats.g != null || stats.h != null || stats.i != null)) {
                                                au cleared = stats.a(null, null, null);
                                                statsByName.put(event.b, cleared);
                                            }
                                        } else if (random.nextInt(rate) == 0) {
                                            o();
                                            event.a = fo.a(event.a, StringDecoder.decode(""),
                                                    Long.valueOf(rate));
                                            sampled[count] = event;
                                            count++;
                                            if (hasMarker) {
                                                stats = stats.a(null, Long.valueOf(rate), null);
                                            }
                                            statsByName.put(event.b, stats.b(event.c));
                                        } else {
                                            // A dropped event is still kept when it is at least
                                            // one day away from stats.f, with a marker of 1 and
                                            // the rate added. Otherwise it is dropped, and only
                                            // its marker value is remembered when present.
                                            long lastTime = stats.f;
                                            // At least one day since the last kept event
                                            if (Math.abs(event.c.longValue() - lastTime) >= 86400000L) {
                                                o();
                                                event.a = fo.a(event.a, StringDecoder.decode(""),
                                                        Long.valueOf(1L));
                                                o();
                                                event.a = fo.a(event.a, StringDecoder.decode(""),
                                                        Long.valueOf(rate));
                                                sampled[count] = event;
                                                count++;
                                                if (hasMarker) {
                                                    stats = stats.a(null, Long.valueOf(rate), Boolean.valueOf(true));
                                                }
                                                statsByName.put(event.b, stats.b(event.c));
                                            } else if (hasMarker) {
                                                statsByName.put(event.b, stats.a(markerValue, null, null));
                                            }
                                        }
                                    }
                                }
                            }
                            // Only the first count slots of sampled are filled, so the copy trims
                            // off the dropped events.
                            if (count < bundle.b.length) {
                                bundle.b = Arrays.copyOf(sampled, count);
                            }
                            for (Map.Entry<String, au> entry : statsByName.entrySet()) {
                                q().a(entry.getValue());
                            }
                        }
                    }
                    // Starting from the extreme values means the first event sets both bounds;
                    // with no events left they stay at MAX_VALUE and MIN_VALUE, and the app record
                    // below is then left unchanged.
                    bundle.e = Long.MAX_VALUE;
                    bundle.f = Long.MIN_VALUE;
                    for (int index = 0; index < bundle.b.length; index++) {
                        fz event = bundle.b[index];
                        if (event.c < bundle.e) {
                            bundle.e = event.c;
                        }
                        if (event.c > bundle.f) {
                            bundle.f = event.c;
                        }
                    }
                    String bundleAppId = batch.a.o;
                    // With no stored app record the problem is logged and the bundle is still
                    // saved; the app's times are copied only when events remain.
                    af app = q().b(bundleAppId);
                    if (app == null) {
                        f().y().a(StringDecoder.decode(""),
                                bk.a(batch.a.o));
                    } else if (bundle.b.length > 0) {
                        long time = app.h();
                        // h is the app's h() value, or null when it is 0. g prefers the non-zero
                        // g() value and otherwise falls back to h(): for example, h() = 5 with g()
                        // = 0 gives both fields 5.
                        bundle.h = time != 0L ? Long.valueOf(time) : null;
                        long otherTime = app.g();
                        if (otherTime != 0L) {
                            time = otherTime;
                        }
                        bundle.g = time != 0L ? Long.valueOf(time) : null;
                        // r() is called before o() is read; the result is cast to int for field w.
                        app.r();
                        bundle.w = (int) app.o();
                        // Records the bundle's first and last event times on the app and saves it;
                        // x then takes the app's z() value.
                        app.a(bundle.e.longValue());
                        app.b(bundle.f.longValue());
                        bundle.x = app.z();
                        q().a(app);
                    }
                    // Field E comes from j()'s record for the app. It is -1 when there is no
                    // record and batch.a.y is empty. With a record missing but y set, this is only
                    // logged.
                    if (bundle.b.length > 0) {
                        fw remoteConfig = j().a(batch.a.o);
                        if (remoteConfig != null && remoteConfig.a != null) {
                            bundle.E = remoteConfig.a;
                        } else if (TextUtils.isEmpty(batch.a.y)) {
                            bundle.E = -1L;
                        } else {
                            f().A().a(StringDecoder.decode(""),
                                    bk.a(batch.a.o));
                        }
                        // belowLimit becomes true only when a tagged event was under the app's
                        // limit in the loop above.
                        q().a(bundle, belowLimit);
                    }
                    // Receives the ids of every row read into the batch, including events that
                    // filtering or sampling later dropped.
                    q().a(batch.b);
                    am cleanupStore = q();
                    SQLiteDatabase database = cleanupStore.A();
                    try {
                        // The same app id fills both placeholders; a failure is logged and does
                        // not undo the batch.
                        database.execSQL(StringDecoder.decode(""),
                                new String[]{bundleAppId, bundleAppId});
                    } catch (SQLiteException e) {
                        cleanupStore.t().y()
                                .a(StringDecoder.decode(""),
                                bk.a(bundleAppId), e);
                    }
                    q().y();
                    return true;
                }
                q().y();
                return false;
            } finally {
                q().z();
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged and unchecked; see rethrow$.
            throw rethrow$(thrown);
        }
    }

    private final boolean a(String appId, ay event) {
        long amount;
        // Reads the string parameter that decides whether a property is written; an empty value
        // ends the method with true.
        String paramValue = event.b.d(StringDecoder.decode(""));
        if (StringDecoder.decode("").equals(event.a)) {
            // scaled to millionths; the result has to fit in a long
            double scaledAmount = event.b.c(StringDecoder.decode("")) * 1000000.0d;
            if (scaledAmount == 0.0d) {
                scaledAmount = ((double) event.b.b(StringDecoder.decode("")).longValue()) * 1000000.0d;
            }
            if (!(scaledAmount <= Long.MAX_VALUE) || !(scaledAmount >= Long.MIN_VALUE)) {
                f().A().a(StringDecoder.decode(""), bk.a(appId), Double.valueOf(scaledAmount));
                return false;
            }
            amount = Math.round(scaledAmount);
        } else {
            amount = event.b.b(StringDecoder.decode(""));
        }
        if (TextUtils.isEmpty(paramValue)) {
            return true;
        }
        // Locale.US keeps the upper-casing the same on every device, because some default locales
        // map letters differently.
        String upperValue = paramValue.toUpperCase(Locale.US);
        if (upperValue.matches(StringDecoder.decode(""))) {
            fn property;
            String prefix = String.valueOf(StringDecoder.decode(""));
            upperValue = String.valueOf(upperValue);
            // The property name is a fixed prefix plus the upper-cased value.
            String propertyName = upperValue.length() != 0 ? prefix.concat(upperValue) : new String(prefix);
            fn existing = q().c(appId, propertyName);
            // An existing Long value is added to. Otherwise, before a new property is written, a
            // statement runs with the app id twice and the limit c.b(appId, ba.G) minus one.
            if (existing == null || !(existing.e instanceof Long)) {
                am database = this.q();
                int limit = this.c.b(appId, ba.G) - 1;
                com.google.android.gms.common.internal.y.a(appId);
                database.c();
                database.Q();
                try {
                    database.A().execSQL(StringDecoder.decode(""), new String[]{appId, appId, String.valueOf(limit)});
                } catch (SQLiteException sqliteException) {
                    database.t().y().a(StringDecoder.decode(""), bk.a(appId), sqliteException);
                }
                property = new fn(appId, event.c, propertyName, this.p.a(), amount);
            } else {
                amount += ((Long) existing.e).longValue();
                property = new fn(appId, event.c, propertyName, this.p.a(), amount);
            }
            // A store failure is logged and error 9 is reported, but the method still returns
            // true.
            if (!q().a(property)) {
                f().y().a(StringDecoder.decode(""), bk.a(appId), p().c(property.c), property.e);
                o().a(appId, 9, null, null, 0);
            }
        }
        return true;
    }

    private final fy[] a(String appId, ge[] samples, fz[] definitions) {
        com.google.android.gms.common.internal.y.a(appId);
        // The samples and definitions are passed to z().a in the opposite order from this method's
        // parameters.
        return z().a(appId, definitions, samples);
    }

    @WorkerThread
    private final ag b(String appId) {
        ag appInfo = null;
        af appMetadata = q().b(appId);
        if (appMetadata == null || TextUtils.isEmpty(appMetadata.i())) {
            f().D().a(StringDecoder.decode(""), appId);
        } else {
            try {
                String installedVersion = n.a(this.b).b(appId, 0).versionName;
                if (appMetadata.i() != null && !appMetadata.i().equals(installedVersion)) {
                    f().A().a(StringDecoder.decode(""), bk.a(appId));
                    return null;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // package not found: go on with the stored values
            }
            appInfo = new ag(appId, appMetadata.d(), appMetadata.i(), appMetadata.j(), appMetadata.k(), appMetadata.l(), appMetadata.m(), null, appMetadata.n(), false, appMetadata.f(), appMetadata.A(), 0L, 0, appMetadata.B());
        }
        return appInfo;
    }

    @WorkerThread
    private final void b(ay event, ag appInfo) {
        // Stores one event, or drops it, inside a store transaction, then calls N(). Apart from
        // the early returns, the steps run in this order: limit checks, parameter additions,
        // aggregate update, building the bundle header, then writing the event.
        com.google.android.gms.common.internal.y.a(appInfo);
        com.google.android.gms.common.internal.y.a(appInfo.a);
        // Start time for the duration logged at the end.
        long start = System.nanoTime();
        h().c();
        a();
        String appId = appInfo.a;
        o();
        // When fo.a rejects the event, the method returns without logging anything.
        if(!fo.a(event, appInfo)) {
            return;
        } else {
            // When appInfo.h is false, only the stored app record is updated through d(ag), and
            // the event is not recorded.
            if (!appInfo.h) {
                d(appInfo);
                return;
            } else if (j().b(appId, event.a)) {
                f().A().a(StringDecoder.decode(""), bk.a(appId), p().a(event.a));
                boolean flag = o().l(appId) || o().m(appId);
                if (!flag && !StringDecoder.decode("").equals(event.a)) {
                    o().a(appId, 11, StringDecoder.decode(""), event.a, 0);
                }
                if (flag) {
                    af app = q().b(appId);
                    if (app != null) {
                        long lastActivity = Math.max(app.q(), app.p());
                        if (Math.abs(p.a() - lastActivity) > ba.B.b()) {
                            f().D().a(StringDecoder.decode(""));
                            a(app);
                        }
                    }
                }
                return;
            } else {
                // The detailed description from p() is built only when f().a(2) is true.
                if (f().a(2)) {
                    f().E().a(StringDecoder.decode(""), p().a(event));
                }
                q().x();

                try {
                    d(appInfo);
                    // Two event names go through a(String, ay) first. If it returns false, the
                    // transaction is finished with q().y() and the event is dropped.
                    boolean flag = StringDecoder.decode("").equals(event.a) || StringDecoder.decode("").equals(event.a);
                    if (flag && !a(appId, event)) {
                        q().y();
                        return;
                    } else {
                        boolean limitedEvent = fo.a(event.a);
                        boolean isEvent = StringDecoder.decode("").equals(event.a);
                        // Today's counts, by the day number from L(), for this app.
                        an aggregates = q().a(L(), appId, true, limitedEvent, false, isEvent, false);
                        long excess = aggregates.b - ba.m.b();
                        if (excess > 0) {
                            // only every thousandth rejected event is logged
                            if (excess % 1000 == 1) {
                                f().y().a(StringDecoder.decode(""), bk.a(appId), aggregates.b);
                            }
                            q().y();
                            return;
                        } else {
                            if (limitedEvent) {
                                // Events that fo.a matches have their own limit ba.o; going over
                                // it also reports error 16.
                                long limitedExcess = aggregates.a - ba.o.b();
                                if (limitedExcess > 0) {
                                    if (limitedExcess % 1000L == 1) {
                                        f().y().a(StringDecoder.decode(""), bk.a(appId), aggregates.a);
                                    }
                                    o().a(appId, 16, StringDecoder.decode(""), event.a, 0);
                                    q().y();
                                    return;
                                }
                            }

                            if (isEvent) {
                                // The app limit from c.b is clamped to between 0 and 1000000, and
                                // only the first excess event is logged.
                                long eventExcess = aggregates.d - Math.max(0, Math.min(1000000, c.b(appInfo.a, ba.n)));
                                if (eventExcess > 0L) {
                                    if (eventExcess == 1L) {
                                        f().y().a(StringDecoder.decode(""), bk.a(appId), aggregates.d);
                                    }
                                    q().y();
                                    return;
                                }
                            }

                            Bundle params = event.b.b();
                            // Adds event.c to the parameters under a key. When o().j is true for
                            // the app, two markers with value 1 are added as well.
                            o().a(params, StringDecoder.decode(""), event.c);
                            if (o().j(appId)) {
                                o().a(params, StringDecoder.decode(""), 1L);
                                o().a(params, StringDecoder.decode(""), 1L);
                            }

                            // q().c(appId) returns a count, which is logged when positive.
                            long purged = q().c(appId);
                            if (purged > 0L) {
                                f().A().a(StringDecoder.decode(""), bk.a(appId), purged);
                            }

                            at tracker = new at(
                                    this, event.c, appId, event.a, event.d, 0L, params);
                            au eventAggregate = q().a(appId, tracker.b);
                            if (eventAggregate == null) {
                                long eventTypeCount = q().f(appId);
                                // A new name is refused when the app already has 500 or more names
                                // and fo.a matches this one; error 8 is reported. The return
                                // leaves the try without q().y(), so only q().z() runs, and N() is
                                // not called.
                                if (eventTypeCount >= 500L && limitedEvent) {
                                    f().y().a(StringDecoder.decode(""), bk.a(appId), p().a(tracker.b), 500);
                                    o().a(appId, 8, null, null, 0);
                                    return;
                                }

                                eventAggregate = new au(appId, tracker.b, 0L, 0L, tracker.c, 0L, null, null, null);
                            } else {
                                // For a known name, the tracker is rebuilt with the stored e value
                                // and the aggregate takes the tracker's time.
                                tracker = tracker.a(this, eventAggregate.e);
                                eventAggregate = eventAggregate.a(tracker.c);
                            }

                            q().a(eventAggregate);
                            h().c();
                            a();
                            com.google.android.gms.common.internal.y.a(tracker);
                            com.google.android.gms.common.internal.y.a(appInfo);
                            com.google.android.gms.common.internal.y.a(tracker.a);
                            com.google.android.gms.common.internal.y.b(tracker.a.equals(appInfo.a));
                            // Bundle header fields copied from appInfo. C is null when j_2 is the
                            // Integer.MIN_VALUE default, and v is null when f is 0.
                            gc inputDetails = new gc();
                            inputDetails.a = 1;
                            inputDetails.i = StringDecoder.decode("");
                            inputDetails.o = appInfo.a;
                            inputDetails.n = appInfo.d;
                            inputDetails.p = appInfo.c;
                            inputDetails.C = appInfo.j_2 == Integer.MIN_VALUE ? null : (int) appInfo.j_2;
                            inputDetails.q = appInfo.e;
                            inputDetails.y = appInfo.b;
                            inputDetails.v = appInfo.f == 0L ? null : appInfo.f;
                            // The pair from e().a is copied only when appInfo.o is true. When
                            // there is no pair and x().a(b) is false, a Settings.Secure value is
                            // used instead: null is logged and replaced by a fixed string, and an
                            // empty value is logged but kept.
                            Pair idPair = e().a(appInfo.a);
                            if (idPair != null && !TextUtils.isEmpty((CharSequence) idPair.first)) {
                                if (appInfo.o) {
                                    inputDetails.s = (String) idPair.first;
                                    inputDetails.t = (Boolean) idPair.second;
                                }
                            } else if (!x().a(this.b)) {
                                String id = Settings.Secure.getString(this.b.getContentResolver(), StringDecoder.decode(""));
                                if (id == null) {
                                    f().A().a(StringDecoder.decode(""), bk.a(inputDetails.o));
                                    id = StringDecoder.decode("");
                                } else if (id.isEmpty()) {
                                    f().A().a(StringDecoder.decode(""), bk.a(inputDetails.o));
                                }

                                inputDetails.D = id;
                            }

                            // Device fields: Build.MODEL, the OS release, x().x() cast to int, and
                            // x().y().
                            x().Q();
                            inputDetails.k = Build.MODEL;
                            x().Q();
                            inputDetails.j = Build.VERSION.RELEASE;
                            inputDetails.m = (int) x().x();
                            inputDetails.l = x().y();
                            inputDetails.r = null;
                            inputDetails.d = null;
                            inputDetails.e = null;
                            inputDetails.f = null;
                            inputDetails.F = appInfo.l;
                            // G is cleared when both B() and al.B() are true; y() is called first
                            // for its checks.
                            if (B() && al.B()) {
                                y();
                                inputDetails.G = null;
                            }

                            af app = q().b(appInfo.a);
                            af previousApp = app;
                            // With no stored app record, a new one is built from appInfo and saved
                            // at once, so u and B below always have a record to come from.
                            if (app == null) {
                                previousApp = new af(this, appInfo.a);
                                previousApp.a(y().y());
                                previousApp.d(appInfo.k);
                                previousApp.b(appInfo.b);
                                previousApp.c(e().b(appInfo.a));
                                previousApp.f(0L);
                                previousApp.a(0L);
                                previousApp.b(0L);
                                previousApp.e(appInfo.c);
                                previousApp.c(appInfo.j_2);
                                previousApp.f(appInfo.d);
                                previousApp.d(appInfo.e);
                                previousApp.e(appInfo.f);
                                previousApp.a(appInfo.h);
                                previousApp.o(appInfo.l);
                                q().a(previousApp);
                            }

                            inputDetails.u = previousApp.c();
                            inputDetails.B = previousApp.f();
                            List userProperties = q().a(appInfo.a);
                            inputDetails.c = new ge[userProperties.size()];

                            // Each stored user property becomes a ge with the same c and d values;
                            // o().a then writes its value according to type.
                            for (int i = 0; i < userProperties.size(); ++i) {
                                ge userProperty = inputDetails.c[i] = new ge();
                                userProperty.b = ((fn) userProperties.get(i)).c;
                                userProperty.a = ((fn) userProperties.get(i)).d;
                                o().a(userProperty, ((fn) userProperties.get(i)).e);
                            }

                            storeEvent:
                            {
                                long eventId;
                                try {
                                    // If serialization fails, the bundle is not stored and the
                                    // labelled block is left, but the transaction still reaches
                                    // q().y().
                                    eventId = q().a(inputDetails);
                                } catch (IOException e) {
                                    f().y().a(StringDecoder.decode(""), bk.a(inputDetails.o), e);
                                    break storeEvent;
                                }

                                am database = q();
                                boolean processConditionsImmediately = false;
                                // Conditions are processed at once when the tracker's e contains a
                                // fixed tag, or when j().c flags the event and today's .e count is
                                // below c.a(appId); neither check runs when e is null.
                                if (tracker.e != null) {
                                    Iterator<String> tags = tracker.e.iterator();
                                    while (tags.hasNext()) {
                                        String tag = tags.next();
                                        if (StringDecoder.decode("").equals(tag)) {
                                            processConditionsImmediately = true;
                                            break;
                                        }
                                    }

                                    if (!processConditionsImmediately) {
                                        boolean conditional = j().c(tracker.a, tracker.b);
                                        an appAggregates = q().a(L(), tracker.a, false, false, false, false, false);
                                        processConditionsImmediately = conditional && appAggregates.e < c.a(tracker.a);
                                    }
                                }

                                // A successful write clears K, so N() no longer waits for the
                                // failed-delete hour.
                                if (database.a(tracker, eventId, processConditionsImmediately)) {
                                    this.K = 0L;
                                }
                            }

                            q().y();
                            if (f().a(2)) {
                                f().E().a(StringDecoder.decode(""), p().a(tracker));
                            }
                        }
                    }
                } finally {
                    q().z();
                }

                // N() runs after the transaction has closed. The log that follows rounds
                // nanoseconds to whole milliseconds: 1499999 ns logs 1 ms and 1500000 ns logs 2
                // ms.
                N();
                // elapsed time in milliseconds, rounded
                f().E().a(StringDecoder.decode(""), (System.nanoTime() - start + 500000L) / 1000000L);
            }
        }
    }

    /**
     * Used by most getters; throws IllegalStateException when the component is null or its P()
     * returns false.
     */
    private static void b(dj record) {
        if(record == null) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else if(!record.P()) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

    @WorkerThread
    private final void d(ag appInfo) {
        h().c();
        a();
        com.google.android.gms.common.internal.y.a(appInfo);
        com.google.android.gms.common.internal.y.a(appInfo.a);
        af app = q().b(appInfo.a);
        String instanceId = e().b(appInfo.a);
        boolean needsSave = true;
        boolean changed = false;
        // A new record or a changed instance id also takes a fresh y().y() value.
        if (app == null) {
            app = new af(this, appInfo.a);
            app.a(y().y());
            app.c(instanceId);
            changed = true;
        } else if (!instanceId.equals(app.e())) {
            app.c(instanceId);
            app.a(y().y());
            changed = true;
        }

        if (!TextUtils.isEmpty(appInfo.b) && !appInfo.b.equals(app.d())) {
            app.b(appInfo.b);
            changed = true;
        }

        if (!TextUtils.isEmpty(appInfo.k) && !appInfo.k.equals(app.f())) {
            app.d(appInfo.k);
            changed = true;
        }

        if (appInfo.e != 0L && appInfo.e != app.l()) {
            app.d(appInfo.e);
            changed = true;
        }

        if (!TextUtils.isEmpty(appInfo.c) && !appInfo.c.equals(app.i())) {
            app.e(appInfo.c);
            changed = true;
        }

        if (appInfo.j_2 != app.j()) {
            app.c(appInfo.j_2);
            changed = true;
        }

        if (appInfo.d != null && !appInfo.d.equals(app.k())) {
            app.f(appInfo.d);
            changed = true;
        }

        if (appInfo.f != app.m()) {
            app.e(appInfo.f);
            changed = true;
        }

        if (appInfo.h != app.n()) {
            app.a(appInfo.h);
            changed = true;
        }

        if (!TextUtils.isEmpty(appInfo.g) && !appInfo.g.equals(app.y())) {
            app.g(appInfo.g);
            changed = true;
        }

        if (appInfo.l != app.A()) {
            app.o(appInfo.l);
            changed = true;
        }

        // needsSave starts true, so a difference in o forces a save on its own; otherwise a save
        // happens only if some earlier field changed.
        if (appInfo.o != app.B()) {
            app.b(appInfo.o);
        } else {
            needsSave = changed;
        }

        if (needsSave) {
            q().a(app);
        }

    }

    public final ab A() {
        a(y_2);

        return y_2;
    }

    @WorkerThread
    public final boolean B() {
        // Returns false when c.x() is true. Otherwise the default is the value c.b returns for a
        // fixed key; when that is missing, the default is true unless a_2.b() holds. e().c then
        // receives this default and gives the final answer.
        boolean allMeasurementEnabled = false;
        h().c();
        a();

        if (!c.x()) {
            Boolean manifestValue = c.b(StringDecoder.decode(""));
            if (manifestValue != null) {
                allMeasurementEnabled = manifestValue.booleanValue();
            } else {
                if (!com.google.android.gms.common.api.internal.a_2.b()) {
                    allMeasurementEnabled = true;
                }
            }

            allMeasurementEnabled = e().c(allMeasurementEnabled);
        }

        return allMeasurementEnabled;
    }


    final long C() {
        // A stored 0 means "not saved" and gives O. Otherwise the smaller value is returned: O =
        // 1000 with 800 stored gives 800, and 1200 stored gives 1000.
        Long timeout = e().h.a();
        return timeout == 0L ? O : Math.min(O, timeout.longValue());
    }

    // Collects the queued bundles of one app into a batch and hands it to the network thread.
    @WorkerThread
    public final void E() {
        h().c();
        a();
        // N stays true for the whole call so that P() keeps G queued; the finally block clears it
        // and runs P().
        N = true;
        try {
            // An unknown (null) state and a true state each stop the upload with a log message.
            Boolean state = w().D();
            if (state == null) {
                f().A().a(StringDecoder.decode(""));
                return;
            }
            if (state) {
                f().y().a(StringDecoder.decode(""));
                return;
            }
            // Within the hour after a failed delete, N() handles the wait instead.
            if (K > 0L) {
                N();
                return;
            }
            h().c();
            // An upload is already in flight, so a second one is not started.
            if (F != null) {
                f().E().a(StringDecoder.decode(""));
                return;
            }
            if (!s().y()) {
                f().E().a(StringDecoder.decode(""));
                N();
                return;
            }
            long currentTimeMillis = p.a();
            // Processes stored events into a bundle first, through a(String, long), passing now
            // minus al.z() as its long argument; the boolean result is not used here.
            a(null, currentTimeMillis - al.z());
            long lastUploadTime = e().c.a();
            if (lastUploadTime != 0L) {
                f().D().a(StringDecoder.decode(""),
                        Long.valueOf(Math.abs(currentTimeMillis - lastUploadTime)));
            }
            // An empty app id goes to the final else branch: J is reset, and q().a(now minus
            // al.z()) may name an app whose configuration is then requested through a(af).
            String appId = q().B();
            if (!TextUtils.isEmpty(appId)) {
                if (J == -1L) {
                    J = q().I();
                }
                // The number of bundles and the total size per upload come from per-app settings;
                // the size is clamped to at least zero.
                int countLimit = c.b(appId, ba.i);
                int sizeLimit = Math.max(0, c.b(appId, ba.j));
                List bundles = q().a(appId, countLimit, sizeLimit);
                if (!bundles.isEmpty()) {
                    Iterator iterator = bundles.iterator();
                    String firstValue = null;
                    while (iterator.hasNext()) {
                        gc bundle = (gc) ((Pair) iterator.next()).first;
                        if (!TextUtils.isEmpty(bundle.s)) {
                            firstValue = bundle.s;
                            break;
                        }
                    }
                    // The batch ends before the first bundle whose s differs from the first non-empty one.
                    if (firstValue != null) {
                        for (int index = 0; index < bundles.size(); index++) {
                            gc bundle = (gc) ((Pair) bundles.get(index)).first;
                            if (!TextUtils.isEmpty(bundle.s) && !bundle.s.equals(firstValue)) {
                                bundles = bundles.subList(0, index);
                                break;
                            }
                        }
                    }
                    gb batch = new gb();
                    batch.a = new gc[bundles.size()];
                    List<Long> rowIds = new ArrayList<>(bundles.size());
                    // Field G survives in the sent bundles only when both al.B() and c.c(appId)
                    // are true.
                    boolean keepG = al.B() && c.c(appId);
                    for (int index = 0; index < batch.a.length; index++) {
                        batch.a[index] = (gc) ((Pair) bundles.get(index)).first;
                        rowIds.add((Long) ((Pair) bundles.get(index)).second);
                        // Each bundle gets the constant 11910 in r, the send time in d, and z set
                        // to false.
                        batch.a[index].r = 11910L;
                        batch.a[index].d = currentTimeMillis;
                        batch.a[index].z = false;
                        if (!keepG) {
                            batch.a[index].G = null;
                        }
                    }
                    String batchDescription = f().a(2) ? p().a(batch) : null;
                    byte[] payload = o().a(batch);
                    String uploadUrl = ba.s.b();
                    try {
                        URL url = new URL(uploadUrl);
                        // The row ids go into F so that a(int, Throwable, byte[]) knows which rows
                        // to delete; if F is somehow already set, this is logged and F is left
                        // unchanged.
                        com.google.android.gms.common.internal.y.b(!rowIds.isEmpty());
                        if (F != null) {
                            f().y().a(StringDecoder.decode(""));
                        } else {
                            F = new ArrayList<>(rowIds);
                        }
                        // e().d is written when the batch is sent and cleared only on a success
                        // response, so until then N() treats the send time as the last failure
                        // time.
                        e().d.a(currentTimeMillis);
                        String fallback = StringDecoder.decode("");
                        String firstAppId = batch.a.length > 0 ? batch.a[0].o : fallback;
                        f().E().a(StringDecoder.decode(""),
                                firstAppId, Integer.valueOf(payload.length), batchDescription);
                        // M stays true until the response handler's finally block, which keeps G
                        // queued meanwhile.
                        M = true;
                        bo network = s();
                        cn callback = new cn(this);
                        network.c();
                        network.Q();
                        com.google.android.gms.common.internal.y.a(url);
                        com.google.android.gms.common.internal.y.a(payload);
                        com.google.android.gms.common.internal.y.a(callback);
                        // Sent through s().s() as a bs carrying the payload and the cn callback;
                        // unlike a(af), no headers are passed.
                        network.s().b(new bs(network, appId, url, payload, null, callback));
                        return;
                    } catch (MalformedURLException e) {
                        f().y().a(StringDecoder.decode(""),
                                bk.a(appId), uploadUrl);
                        return;
                    }
                }
            } else {
                J = -1L;
                String staleId = q().a(currentTimeMillis - al.z());
                if (!TextUtils.isEmpty(staleId)) {
                    af info = q().b(staleId);
                    if (info != null) {
                        a(info);
                    }
                }
            }
        } finally {
            N = false;
            P();
        }
    }

    final void F() {
        // The counterpart of a(dj); H() compares the two counters.
        I++;
    }

    // Compares the version stored in the locked file with the current one and upgrades it when older.
    @WorkerThread
    final void G() {
        // The body runs at most once, because A is set to true at the end whatever the outcome
        // was. A stored value greater than the current one is logged and left alone; a smaller one
        // is overwritten. An empty file reads as 0 in a(FileChannel), which counts as smaller than
        // any positive current value.
        h().c();
        a();
        if (!A) {
            f().C().a(StringDecoder.decode(""));
            h().c();
            a();
            if (O() && K()) {
                int storedVersion = a(E);
                int currentVersion = y().B();
                h().c();
                if (storedVersion > currentVersion) {
                    f().y().a(StringDecoder.decode(""),
                            Integer.valueOf(storedVersion), Integer.valueOf(currentVersion));
                } else if (storedVersion < currentVersion) {
                    if (a(currentVersion, E)) {
                        f().E().a(StringDecoder.decode(""),
                                Integer.valueOf(storedVersion), Integer.valueOf(currentVersion));
                    } else {
                        f().y().a(StringDecoder.decode(""),
                                Integer.valueOf(storedVersion), Integer.valueOf(currentVersion));
                    }
                }
            }
            A = true;
            N();
        }
    }

    public final String a(String appId) {
        // Runs a cm on the h() component and waits up to 30 seconds. A timeout, an interrupt or a
        // task failure is logged and gives null.
        Future future = h().a(new cm(this, appId));
        String value;
        try {
            value = (String) future.get(30000L, TimeUnit.MILLISECONDS);
        } catch (TimeoutException | InterruptedException | ExecutionException e) {
            f().y().a(StringDecoder.decode(""),
                    bk.a(appId), e);
            value = null;
        }
        return value;
    }

    final void a() {
        // Throws IllegalStateException until H() has set z.
        if (!z) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

    @WorkerThread
    protected final void a(int statusCode, Throwable error, byte[] responseBody) {
        // Handles an upload response. F is taken and cleared before anything else, so a new E()
        // can start even when this call fails.
        h().c();
        a();
        try {
            if (responseBody == null) {
                responseBody = new byte[0];
            }
            List<Long> rowIds = F;
            F = null;
            // Only 200 and 204 with no error count as success. Any failure records the time in
            // e().d, and 503 or 429 also record it in e().e, which N() uses to enforce its minimum
            // interval.
            if (statusCode != 200 && statusCode != 204 || error != null) {
                f().E().a(StringDecoder.decode(""),
                        Integer.valueOf(statusCode), error);
                e().d.a(p.a());
                if (statusCode == 503 || statusCode == 429) {
                    e().e.a(p.a());
                }
                N();
            } else {
                try {
                    // On success e().c is set to now and the failure time is cleared before N()
                    // reschedules.
                    e().c.a(p.a());
                    e().d.a(0L);
                    N();
                    f().E().a(StringDecoder.decode(""),
                            Integer.valueOf(statusCode), Integer.valueOf(responseBody.length));
                    q().x();
                    try {
                        for (Long rowId : rowIds) {
                            am store = q();
                            long id = rowId;
                            store.c();
                            store.Q();
                            SQLiteDatabase database = store.A();
                            String[] args = {String.valueOf(id)};
                            try {
                                // Each row must delete exactly one row. Any other count throws
                                // SQLiteException, which skips q().y() for the remaining deletes
                                // and is caught by the outer handler.
                                if (database.delete(StringDecoder.decode(""),
                                        StringDecoder.decode(""), args) != 1) {
                                    throw new SQLiteException(StringDecoder.decode(""));
                                }
                            } catch (SQLiteException e) {
                                store.t().y()
                                        .a(StringDecoder.decode(""),
                                        e);
                                throw e;
                            }
                        }
                        q().y();
                    } finally {
                        q().z();
                    }
                    // When more data is waiting, E() runs again at once. It runs while M is still
                    // true, so its own P() call leaves G queued, and the P() in this finally block
                    // runs them.
                    if (s().y() && M()) {
                        E();
                    } else {
                        J = -1L;
                        N();
                    }
                    K = 0L;
                } catch (SQLiteException e) {
                    f().y().a(StringDecoder.decode(""),
                            e);
                    // A failed delete stores p.b() in K, which makes N() and E() hold off uploads
                    // for an hour.
                    K = p.b();
                    f().E().a(StringDecoder.decode(""),
                            Long.valueOf(K));
                }
            }
        } finally {
            M = false;
            P();
        }
    }

    // Deletes every stored row of the app, then stores freshly built app metadata.
    final void a(ag appInfo) {
        // Deletes rows keyed by the app id from eight tables; the combined count is logged when
        // positive, and an SQLiteException is only logged. The app is then registered again
        // through c(ag), using an ag built from current package data.
        q().b(appInfo.a);
        am dbStore = q();
        String appId = appInfo.a;
        com.google.android.gms.common.internal.y.a(appId);
        dbStore.c();
        dbStore.Q();
        try {
            SQLiteDatabase database = dbStore.A();
            String[] args = {appId};
            int deleted = database.delete(StringDecoder.decode(""), StringDecoder.decode(""), args) + 0
                    + database.delete(StringDecoder.decode(""), StringDecoder.decode(""), args)
                    + database.delete(StringDecoder.decode(""), StringDecoder.decode(""), args)
                    + database.delete(StringDecoder.decode(""), StringDecoder.decode(""), args)
                    + database.delete(StringDecoder.decode(""), StringDecoder.decode(""), args)
                    + database.delete(StringDecoder.decode(""), StringDecoder.decode(""), args)
                    + database.delete(StringDecoder.decode(""), StringDecoder.decode(""), args);
            int totalDeleted = database.delete(StringDecoder.decode(""), StringDecoder.decode(""), args) + deleted;
            if (totalDeleted > 0) {
                dbStore.t().E().a(StringDecoder.decode(""), appId, Integer.valueOf(totalDeleted));
            }
        } catch (SQLiteException e) {
            dbStore.t().y().a(StringDecoder.decode(""), bk.a(appId), e);
        }
        c(a(b, appInfo.a, appInfo.b, appInfo.h, appInfo.o));
    }

    @WorkerThread
    final void a(aj conditionalProperty) {
        // Does nothing when b(String) cannot build an ag for the app.
        ag appInfo = b(conditionalProperty.a);
        if (appInfo != null) {
            a(conditionalProperty, appInfo);
        }
    }

    @WorkerThread
    final void a(aj conditionalProperty, ag appInfo) {
        // triggerNow starts at 1 and is cleared when an active property already exists or the new
        // one has a non-empty f.
        int triggerNow = 1;
        com.google.android.gms.common.internal.y.a(conditionalProperty);
        com.google.android.gms.common.internal.y.a(conditionalProperty.a);
        com.google.android.gms.common.internal.y.a((Object) conditionalProperty.b);
        com.google.android.gms.common.internal.y.a(conditionalProperty.c);
        com.google.android.gms.common.internal.y.a(conditionalProperty.c.a);
        h().c();
        a();
        // An empty appInfo.b means nothing is stored, and when appInfo.h is false only the app
        // record is updated.
        if (!TextUtils.isEmpty(appInfo.b)) {
            if (!appInfo.h) {
                d(appInfo);
            } else {
                // Works on a copy marked inactive, so the caller's object is not changed.
                aj property = new aj(conditionalProperty);
                property.e = false;
                q().x();
                try {
                    aj existing = q().d(property.a, property.c.a);
                    if (existing != null && !existing.b.equals(property.b)) {
                        f().A().a(StringDecoder.decode(""), p().c(property.c.a), property.b, existing.b);
                    }
                    // An already active property keeps its stored b, d, h, f, i and e, and takes
                    // the new value with the stored c.b and c.c.
                    if (existing != null && existing.e) {
                        property.b = existing.b;
                        property.d = existing.d;
                        property.h = existing.h;
                        property.f = existing.f;
                        property.i = existing.i;
                        property.e = existing.e;
                        property.c = new fl(property.c.a, existing.c.b, property.c.a(), existing.c.c);
                        triggerNow = 0;
                    } else if (TextUtils.isEmpty(property.f)) {
                        property.c = new fl(property.c.a, property.d, property.c.a(), property.c.c);
                        property.e = true;
                    } else {
                        triggerNow = 0;
                    }
                    // An active property also writes a user property record. Only a newly
                    // activated one (triggerNow still 1) logs its i event through b(ay, ag).
                    if (property.e) {
                        fl attribute = property.c;
                        fn userPropertyRecord = new fn(property.a, property.b, attribute.a, attribute.b, attribute.a());
                        if (q().a(userPropertyRecord)) {
                            f().D().a(StringDecoder.decode(""), property.a, p().c(userPropertyRecord.c), userPropertyRecord.e);
                        } else {
                            f().y().a(StringDecoder.decode(""), bk.a(property.a), p().c(userPropertyRecord.c), userPropertyRecord.e);
                        }
                        if (triggerNow != 0 && property.i != null) {
                            b(new ay(property.i, property.d), appInfo);
                        }
                    }
                    // The property row is saved whether or not it is active; success and failure
                    // are only logged.
                    if (q().a(property)) {
                        f().D().a(StringDecoder.decode(""), property.a, p().c(property.c.a), property.c.a());
                    } else {
                        f().y().a(StringDecoder.decode(""), bk.a(property.a), p().c(property.c.a), property.c.a());
                    }
                    q().y();
                } finally {
                    q().z();
                }
            }
        }
    }

    @WorkerThread
    final void a(ay event, ag metadata) {
        com.google.android.gms.common.internal.y.a(metadata);
        com.google.android.gms.common.internal.y.a(metadata.a);
        h().c();
        a();
        String packageName = metadata.a;
        long timestamp = event.d;
        o();
        if (fo.a(event, metadata)) {
            if (!metadata.h) {
                d(metadata);
            } else {
                q().x();
                try {
                    am dbStore = q();
                    com.google.android.gms.common.internal.y.a(packageName);
                    dbStore.c();
                    dbStore.Q();
                    List<aj> expired;
                    // A negative timestamp skips the query; each of the three lookups handles it
                    // this way and uses an empty list.
                    if (timestamp < 0L) {
                        dbStore.t().A().a(StringDecoder.decode(""), bk.a(packageName), Long.valueOf(timestamp));
                        expired = Collections.emptyList();
                    } else {
                        expired = dbStore.a(StringDecoder.decode(""), new String[]{packageName, String.valueOf(timestamp)});
                    }
                    for (aj conditionalProperty : expired) {
                        if (conditionalProperty != null) {
                            f().D().a(StringDecoder.decode(""), conditionalProperty.a, p().c(conditionalProperty.c.a), conditionalProperty.c.a());
                            if (conditionalProperty.g != null) {
                                b(new ay(conditionalProperty.g, timestamp), metadata);
                            }
                            // Each expired property row is removed through e(packageName, name)
                            // after its event has been logged.
                            q().e(packageName, conditionalProperty.c.a);
                        }
                    }
                    am timedOutStore = q();
                    com.google.android.gms.common.internal.y.a(packageName);
                    timedOutStore.c();
                    timedOutStore.Q();
                    List<aj> timedOut;
                    if (timestamp < 0L) {
                        timedOutStore.t().A().a(StringDecoder.decode(""), bk.a(packageName), Long.valueOf(timestamp));
                        timedOut = Collections.emptyList();
                    } else {
                        timedOut = timedOutStore.a(StringDecoder.decode(""), new String[]{packageName, String.valueOf(timestamp)});
                    }
                    List timedOutEvents = new ArrayList<>(timedOut.size());
                    for (aj conditionalProperty : timedOut) {
                        if (conditionalProperty != null) {
                            f().D().a(StringDecoder.decode(""), conditionalProperty.a, p().c(conditionalProperty.c.a), conditionalProperty.c.a());
                            // A timed-out property removes its user property through
                            // b(packageName, name) as well as its own row.
                            q().b(packageName, conditionalProperty.c.a);
                            if (conditionalProperty.k != null) {
                                timedOutEvents.add(conditionalProperty.k);
                            }
                            q().e(packageName, conditionalProperty.c.a);
                        }
                    }
                    ArrayList timedOutList = (ArrayList) timedOutEvents;
                    int timedOutCount = timedOutList.size();
                    int index = 0;
                    // The timed-out events are sent only after all timed-out properties have been
                    // removed, and each is given the current timestamp.
                    while (index < timedOutCount) {
                        Object item = timedOutList.get(index);
                        index++;
                        ay timedOutEvent = (ay) item;
                        b(new ay(timedOutEvent, timestamp), metadata);
                    }
                    am triggeredStore = q();
                    String eventName = event.a;
                    com.google.android.gms.common.internal.y.a(packageName);
                    com.google.android.gms.common.internal.y.a(eventName);
                    triggeredStore.c();
                    triggeredStore.Q();
                    List<aj> triggered;
                    if (timestamp < 0L) {
                        triggeredStore.t().A().a(StringDecoder.decode(""), bk.a(packageName), triggeredStore.o().a(eventName), Long.valueOf(timestamp));
                        triggered = Collections.emptyList();
                    } else {
                        triggered = triggeredStore.a(StringDecoder.decode(""), new String[]{packageName, eventName, String.valueOf(timestamp)});
                    }
                    List triggeredEvents = new ArrayList<>(triggered.size());
                    // Properties triggered by this event become active user attributes.
                    for (aj conditionalProperty : triggered) {
                        if (conditionalProperty != null) {
                            fl attribute = conditionalProperty.c;
                            fn userPropertyRecord = new fn(conditionalProperty.a, conditionalProperty.b, attribute.a, timestamp, attribute.a());
                            if (q().a(userPropertyRecord)) {
                                f().D().a(StringDecoder.decode(""), conditionalProperty.a, p().c(userPropertyRecord.c), userPropertyRecord.e);
                            } else {
                                f().y().a(StringDecoder.decode(""), bk.a(conditionalProperty.a), p().c(userPropertyRecord.c), userPropertyRecord.e);
                            }
                            if (conditionalProperty.i != null) {
                                triggeredEvents.add(conditionalProperty.i);
                            }
                            // The property row is rewritten as active, holding the user property
                            // record just written.
                            conditionalProperty.c = new fl(userPropertyRecord);
                            conditionalProperty.e = true;
                            q().a(conditionalProperty);
                        }
                    }
                    // The event itself is stored between the timed-out events and the triggered
                    // events.
                    b(event, metadata);
                    ArrayList triggeredList = (ArrayList) triggeredEvents;
                    int triggeredCount = triggeredList.size();
                    int triggeredIndex = 0;
                    while (triggeredIndex < triggeredCount) {
                        Object item = triggeredList.get(triggeredIndex);
                        triggeredIndex++;
                        ay triggeredEvent = (ay) item;
                        b(new ay(triggeredEvent, timestamp), metadata);
                    }
                    q().y();
                } finally {
                    q().z();
                }
            }
        }
    }

   @WorkerThread
   final void a(ay event, String appId) {
      // A version mismatch against the installed package is logged and drops the event. A missing
      // package is logged, except for one event name, and the event is then processed with the
      // stored values.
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
      // Counted against I, which F() increments; H() logs when the two differ.
      ++this.H;
   }

   @WorkerThread
   final void a(fl property, ag appInfo) {
      this.h().c();
      this.a();
      if (!TextUtils.isEmpty(appInfo.b)) {
         if (!appInfo.h) {
            this.d(appInfo);
         } else {
            // The name is checked first and then the value; a non-zero error code is reported with
            // the name cut to 24 characters by fo.a and a length. For a value error, the length is
            // given only for string values and is 0 otherwise.
            int error = this.o().e(property.a);
            if (error != 0) {
               this.o();
               String shortName = fo.a(property.a, 24, true);
               int nameLength = property.a != null ? property.a.length() : 0;
               this.o().a(appInfo.a, error, StringDecoder.decode(""), shortName, nameLength);
            } else {
               error = this.o().b(property.a, property.a());
               if (error != 0) {
                  this.o();
                  String shortName = fo.a(property.a, 24, true);
                  Object value = property.a();
                  int valueLength = 0;
                  if (value != null && (value instanceof String || value instanceof CharSequence)) {
                     valueLength = String.valueOf(value).length();
                  }

                  this.o().a(appInfo.a, error, StringDecoder.decode(""), shortName, valueLength);
               } else {
                  // o().c turns the value into the form that is stored; a null result means
                  // nothing is written.
                  Object value = this.o().c(property.a, property.a());
                  if (value != null) {
                     fn record = new fn(appInfo.a, property.c, property.a, property.b, value);
                     this.f().D().a(StringDecoder.decode(""), this.p().c(record.c), value);
                     this.q().x();

                     try {
                        this.d(appInfo);
                        // q().y() runs whether or not the write succeeded. A failed write is
                        // logged and reported as error 9.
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
      // The list is created on the first call; the tasks wait in G until P() runs them.
      if (this.G == null) {
         this.G = new ArrayList<>();
      }

      this.G.add(task);
   }

   @WorkerThread
   final void a(String packageName, int statusCode, Throwable throwable, byte[] responseBody, Map<String, List<String>> headers) {
      // Handles a configuration response. 200, 204 and 304 with no error count as success; 404 is
      // handled like a success but stores no new configuration.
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
            // With no stored app record, the response is only logged, and the transaction still
            // completes.
            if (metadata == null) {
               this.f().A().a(StringDecoder.decode(""), bk.a(packageName));
            } else if (!successfulUpload && statusCode != 404) {
               // A failure stores now through metadata.h, calls j().c for the package, and records
               // the failure time in e().d before N() reschedules.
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
               // Only the first value of the response header is passed on, and it is null when the
               // header is missing.
               List<String> headerValues = null;
               if (headers != null) {
                  headerValues = headers.get(StringDecoder.decode(""));
               }

               String headerValue = null;
               if (headerValues != null && headerValues.size() > 0) {
                  headerValue = headerValues.get(0);
               }

               // A body with any other success status goes to j(); a false result returns before
               // the record is updated, which skips q().y(). For 404 and 304, an empty
               // configuration is stored only when j() holds no record for the package.
               if (statusCode != 404 && statusCode != 304) {
                  if (!this.j().a(packageName, responseBody, headerValue)) {
                     return;
                  }
               } else if (this.j().a(packageName) == null && !this.j().a(packageName, null, null)) {
                  return;
               }

               // The success time is stored through metadata.g; c(ag) resets this same value to 0
               // when the app's d value becomes set.
               metadata.g(this.p.a());
               this.q().a(metadata);
               if (statusCode == 404) {
                  this.f().B().a(StringDecoder.decode(""), packageName);
               } else {
                  this.f().E().a(StringDecoder.decode(""), Integer.valueOf(statusCode), Integer.valueOf(responseBody.length));
               }

               // When an upload is possible and data is waiting, E() starts at once; otherwise N()
               // reschedules.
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
      // Its only effect is to have N() recompute the upload schedule.
      this.N();
   }

   final void b(ag appInfo) {
      // Brings the stored app record in line with appInfo after the usual checks.
      this.h().c();
      this.a();
      y.a(appInfo.a);
      this.d(appInfo);
   }

   @WorkerThread
   final void b(aj conditionalProperty) {
      // Does nothing when b(String) cannot build an ag for the app.
      ag appInfo = this.b(conditionalProperty.a);
      if (appInfo != null) {
         this.b(conditionalProperty, appInfo);
      }
   }

   @WorkerThread
   final void b(aj conditionalProperty, ag appInfo) {
      y.a(conditionalProperty);
      y.a(conditionalProperty.a);
      y.a(conditionalProperty.c);
      y.a(conditionalProperty.c.a);
      this.h().c();
      this.a();
      if (!TextUtils.isEmpty(appInfo.b)) {
         if (!appInfo.h) {
            this.d(appInfo);
         } else {
            this.q().x();

            try {
               this.d(appInfo);
               aj existing = this.q().d(conditionalProperty.a, conditionalProperty.c.a);
               if (existing != null) {
                  this.f().D().a(StringDecoder.decode(""), conditionalProperty.a, this.p().c(conditionalProperty.c.a));
                  this.q().e(conditionalProperty.a, conditionalProperty.c.a);
                  if (existing.e) {
                     this.q().b(conditionalProperty.a, conditionalProperty.c.a);
                  }

                  if (conditionalProperty.k != null) {
                     Bundle params = conditionalProperty.k.b != null ? conditionalProperty.k.b.b() : null;
                     ay event = this.o().a(conditionalProperty.k.a, params, existing.b, conditionalProperty.k.d, true, false);
                     this.b(event, appInfo);
                  }
               } else {
                  this.f().A().a(StringDecoder.decode(""), bk.a(conditionalProperty.a), this.p().c(conditionalProperty.c.a));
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
         // Two o().h checks must pass, together with n.a(b).a() or both cb.a and ey.a; a true
         // result is then checked again by o().f with y().A().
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

    @WorkerThread
    public final byte[] b(@NonNull final ay eventParcel, @Size(min = 1L) final String appId) {
        this.a();
        this.h().c();
        D();
        com.google.android.gms.common.internal.y.a(eventParcel);
        com.google.android.gms.common.internal.y.a(appId);
        final gb batch = new gb();
        this.q().x();
        try {
            final af appMetadata = this.q().b(appId);
            if (appMetadata == null) {
                this.f().D().a(StringDecoder.decode(""), appId);
                return new byte[0];
            }
            if (!appMetadata.n()) {
                this.f().D().a(StringDecoder.decode(""), appId);
                return new byte[0];
            }
            // Unlike b(ay, ag), a false result from a(String, ay) is only logged here, and the
            // event is still built.
            if ((StringDecoder.decode("").equals(eventParcel.a)
                    || StringDecoder.decode("").equals(eventParcel.a)) && !this.a(appId, eventParcel)) {
                this.f().A().a(StringDecoder.decode(""), bk.a(appId));
            }
            final gc uploadRecord = new gc();
            batch.a = new gc[] { uploadRecord };
            uploadRecord.a = 1;
            uploadRecord.i = StringDecoder.decode("");
            uploadRecord.o = appMetadata.b();
            uploadRecord.n = appMetadata.k();
            uploadRecord.p = appMetadata.i();
            final long rawValue = appMetadata.j();
            // Integer.MIN_VALUE stands for "no value"
            uploadRecord.C = rawValue == Integer.MIN_VALUE ? null : Integer.valueOf((int) rawValue);
            uploadRecord.q = appMetadata.l();
            uploadRecord.y = appMetadata.d();
            uploadRecord.v = appMetadata.m();
            // G is cleared only when B(), al.B() and c.c for the app are all true.
            if (this.B() && al.B() && this.c.c(uploadRecord.o)) {
                this.y();
                uploadRecord.G = null;
            }
            final Pair idPair = this.e().a(appMetadata.b());
            // The pair from e().a is used only when the app's B() is true and the pair's first
            // value is non-empty.
            if (appMetadata.B() && idPair != null && !TextUtils.isEmpty((CharSequence) idPair.first)) {
                uploadRecord.s = (String) idPair.first;
                uploadRecord.t = (Boolean) idPair.second;
            }
            this.x().Q();
            uploadRecord.k = Build.MODEL;
            this.x().Q();
            uploadRecord.j = Build.VERSION.RELEASE;
            uploadRecord.m = (int) this.x().x();
            uploadRecord.l = this.x().y();
            uploadRecord.u = appMetadata.c();
            uploadRecord.B = appMetadata.f();
            final List<fn> properties = this.q().a(appMetadata.b());
            uploadRecord.c = new ge[properties.size()];
            for (int i = 0; i < properties.size(); ++i) {
                final ge userProperty = new ge();
                uploadRecord.c[i] = userProperty;
                userProperty.b = properties.get(i).c;
                userProperty.a = properties.get(i).d;
                this.o().a(userProperty, properties.get(i).e);
            }
            final Bundle bundle = eventParcel.b.b();
            // One event name gets two fixed parameters set to 1, and every event gets event.c
            // under a fixed key.
            if (StringDecoder.decode("").equals(eventParcel.a)) {
                bundle.putLong(StringDecoder.decode(""), 1L);
                this.f().D().a(StringDecoder.decode(""));
                bundle.putLong(StringDecoder.decode(""), 1L);
            }
            bundle.putString(StringDecoder.decode(""), eventParcel.c);
            if (this.o().j(uploadRecord.o)) {
                this.o().a(bundle, StringDecoder.decode(""), Long.valueOf(1L));
                this.o().a(bundle, StringDecoder.decode(""), Long.valueOf(1L));
            }
            final au eventStats = this.q().a(appId, eventParcel.a);
            long previous;
            // A new au starts with a count of 1 and the event's time; an existing one is updated
            // through a(d).a(). The stored e value, or 0 for a new one, becomes the previous value
            // passed to the tracker.
            if (eventStats == null) {
                final au updated = new au(appId, eventParcel.a, 1L, 0L, eventParcel.d, 0L, null, null, null);
                this.q().a(updated);
                previous = 0L;
            }
            else {
                previous = eventStats.e;
                final au updated = eventStats.a(eventParcel.d).a();
                this.q().a(updated);
            }
            final at eventData = new at(this, eventParcel.c, appId, eventParcel.a, eventParcel.d, previous, bundle);
            final fz event = new fz();
            uploadRecord.b = new fz[] { event };
            event.c = eventData.c;
            event.b = eventData.b;
            event.d = eventData.d;
            // The parameter array is sized from eData.e.a(), and each name is given its value by
            // o().a.
            event.a = new ga[eventData.e.a()];
            final Iterator<String> iterator = eventData.e.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                final String paramName = iterator.next();
                final ga eventParam = new ga();
                event.a[index] = eventParam;
                eventParam.a = paramName;
                final Object paramValue = eventData.e.a(paramName);
                this.o().a(eventParam, paramValue);
                ++index;
            }
            uploadRecord.A = this.a(appMetadata.b(), uploadRecord.c, uploadRecord.b);
            // With a single event, the bundle's first and last times are both that event's time.
            uploadRecord.e = event.c;
            uploadRecord.f = event.c;
            long value = appMetadata.h();
            uploadRecord.h = value != 0L ? Long.valueOf(value) : null;
            final long other = appMetadata.g();
            if (other != 0L) {
                value = other;
            }
            uploadRecord.g = value != 0L ? Long.valueOf(value) : null;
            appMetadata.r();
            uploadRecord.w = (int) appMetadata.o();
            uploadRecord.r = 11910L;
            uploadRecord.d = this.p.a();
            // z is TRUE here, while E() sets it to false on the bundles it sends.
            uploadRecord.z = Boolean.TRUE;
            appMetadata.a(uploadRecord.e.longValue());
            appMetadata.b(uploadRecord.f.longValue());
            this.q().a(appMetadata);
            this.q().y();
        }
        finally {
            this.q().z();
        }
        try {
            // The byte array is sized exactly from batch.f() before the batch writes itself
            // through gw; o().a then produces the returned bytes.
            final byte[] bytes = new byte[batch.f()];
            final gw output = gw.a(bytes, 0, bytes.length);
            batch.a(output);
            output.a();
            return this.o().a(bytes);
        }
        catch (IOException e) {
            this.f().y().a(StringDecoder.decode(""), bk.a(appId), e);
            return null;
        }
    }

    @WorkerThread
    protected final void c() {
        this.h().c();
        this.q().D();
        // Seeding e().c with now stops N() from treating the last attempt as the zero time.
        if (this.e().c.a() == 0L) {
            this.e().c.a(this.p.a());
        }
        // e().h starts out as O; C() returns the smaller of the two.
        if (Long.valueOf(this.e().h.a()).longValue() == 0L) {
            this.f().E().a(StringDecoder.decode(""), Long.valueOf(this.O));
            this.e().h.a(this.O);
        }
        if (!this.b()) {
            if (this.B()) {
                // These checks repeat the parts of the expression in b(), so the log shows which
                // part failed.
                if (!this.o().h(StringDecoder.decode(""))) {
                    this.f().y().a(StringDecoder.decode(""));
                }
                if (!this.o().h(StringDecoder.decode(""))) {
                    this.f().y().a(StringDecoder.decode(""));
                }
                if (!n.a(this.b).a()) {
                    if (!cb.a(this.b)) {
                        this.f().y().a(StringDecoder.decode(""));
                    }
                    if (!ey.a(this.b, false)) {
                        this.f().y().a(StringDecoder.decode(""));
                    }
                }
                this.f().y().a(StringDecoder.decode(""));
            }
        }
        else {
            if (!TextUtils.isEmpty(this.y().A())) {
                final String stored = this.e().y();
                if (stored == null) {
                    this.e().c(this.y().A());
                }
                else if (!stored.equals(this.y().A())) {
                    this.f().C().a(StringDecoder.decode(""));
                    this.e().B();
                    this.r.E();
                    this.r.C();
                    this.e().c(this.y().A());
                    this.e().h.a(this.O);
                    this.e().i.a(null);
                }
            }
            this.l().a(this.e().i.a());
            if (!TextUtils.isEmpty(this.y().A())) {
                final dl dispatchHelper = this.l();
                dispatchHelper.c();
                dispatchHelper.Q();
                if (dispatchHelper.p.b()) {
                    dispatchHelper.i().B();
                    final String storedVersion = dispatchHelper.u().C();
                    if (!TextUtils.isEmpty(storedVersion)) {
                        dispatchHelper.h().Q();
                        // When the stored OS version differs from Build.VERSION.RELEASE, an event
                        // carrying the previous version is sent through the l() component.
                        if (!storedVersion.equals(Build.VERSION.RELEASE)) {
                            final Bundle bundle = new Bundle();
                            bundle.putString(StringDecoder.decode(""), storedVersion);
                            dispatchHelper.a(StringDecoder.decode(""), StringDecoder.decode(""), bundle);
                        }
                    }
                }
                this.w().a(new AtomicReference<String>());
            }
        }
        this.N();
    }

    /**
     * Collects the events read in a(String, long): a is the parsed bundle, b the row ids, c the
     * events in order, and d the running total of the events' f() sizes.
     */
    final class a_2 implements ao {
        gc a;
        List<Long> b;
        List<fz> c;
        private long d;
        private ck e = ck.this;

        private a_2() {}

        /**
         * Hour bucket of the entry's timestamp; entries of different hours are not batched together.
         */
        private static long a(fz entry) {
            // For example, 7200000 and 10799999 ms both fall in bucket 2, and 10800000 ms falls in
            // bucket 3.
            return entry.c / 1000L / 60L / 60L;
        }

        @Override
        public final void a(gc record) {
            com.google.android.gms.common.internal.y.a(record);
            // The bundle passed here becomes batch.a, which a(String, long) later fills with
            // events.
            this.a = record;
        }

        /**
         * Adds a record to the batch. returns true if we should keep adding records, false if not.
         */
        @Override
        public final boolean a(long rowId, fz event) {
            com.google.android.gms.common.internal.y.a(event);
            // Both lists are created on the first add, so c stays null for a batch that never
            // received an event; a(String, long) checks for that.
            if (this.c == null) {
                this.c = new ArrayList<>();
            }
            if (this.b == null) {
                this.b = new ArrayList<>();
            }

            //reject the batch if our hour-buckets don't match since a single batch isn't allowed to span hours.
            if (this.c.size() > 0 && a(this.c.get(0)) != a(event)) {
                return false;
            }

            long newSize = this.d + event.f();
            // An event is added only when the new total stays strictly below ba.k. The count limit
            // ba.l, at least 1, is checked after adding, so with a limit of 3 the third event is
            // kept and false is returned.
            if (newSize < Math.max(0, ba.k.b().intValue())) {
                this.d = newSize;
                this.c.add(event);
                this.b.add(Long.valueOf(rowId));
                return this.c.size() < Math.max(1, ba.l.b().intValue());
            } else {
                //refuse the batch if it will exceed the intended max size.
                return false;
            }
        }
    }

    @WorkerThread
    public final void c(ag appInfo) {
        h().c();
        a();
        com.google.android.gms.common.internal.y.a(appInfo);
        com.google.android.gms.common.internal.y.a(appInfo.a);
        if (!TextUtils.isEmpty(appInfo.b)) {
            af loadAppMetadata = q().b(appInfo.a);
            // When the stored record has no d value but appInfo has a b value, the time stored
            // through g is reset to 0 and j().d is called for the app.
            if (loadAppMetadata != null && TextUtils.isEmpty(loadAppMetadata.d())
                    && !TextUtils.isEmpty(appInfo.b)) {
                loadAppMetadata.g(0L);
                q().a(loadAppMetadata);
                j().d(appInfo.a);
            }
            if (!appInfo.h) {
                d(appInfo);
            } else {
                String text;
                // A timestamp of 0 means "now"; a mode other than 0 or 1 is logged and treated as
                // 0.
                long timestamp = appInfo.m;
                if (timestamp == 0L) {
                    timestamp = p.a();
                }
                int mode = appInfo.n;
                if (mode == 0 || mode == 1) {
                    mode = appInfo.n;
                } else {
                    f().A().a(StringDecoder.decode(""), bk.a(appInfo.a), Integer.valueOf(appInfo.n));
                    mode = 0;
                }
                q().x();
                try {
                    af appMetadata;
                    af storedMetadata = q().b(appInfo.a);
                    // A stored d value that differs from appInfo.b makes the app's rows be deleted
                    // from nine tables and the app treated as new.
                    if (storedMetadata == null || storedMetadata.d() == null || storedMetadata.d().equals(appInfo.b)) {
                        appMetadata = storedMetadata;
                    } else {
                        f().A().a(StringDecoder.decode(""), bk.a(storedMetadata.b()));
                        am dataStore = q();
                        String packageName = storedMetadata.b();
                        dataStore.Q();
                        dataStore.c();
                        com.google.android.gms.common.internal.y.a(packageName);
                        try {
                            SQLiteDatabase writeableDatabase = dataStore.A();
                            String[] whereArgs = new String[]{packageName};
                            int deleted =
                                    ((((((((0 + writeableDatabase.delete(StringDecoder.decode(""),
                                            StringDecoder.decode(""), whereArgs)) + writeableDatabase
                                            .delete(StringDecoder.decode(""), StringDecoder
                                                    .decode(""), whereArgs)) + writeableDatabase
                                            .delete(StringDecoder.decode(""), StringDecoder
                                                    .decode(""), whereArgs)) + writeableDatabase
                                            .delete(StringDecoder.decode(""), StringDecoder
                                                    .decode(""), whereArgs)) + writeableDatabase
                                            .delete(StringDecoder.decode(""), StringDecoder
                                                    .decode(""), whereArgs)) + writeableDatabase
                                            .delete(StringDecoder.decode(""), StringDecoder
                                                    .decode(""), whereArgs)) + writeableDatabase
                                            .delete(StringDecoder.decode(""), StringDecoder
                                                    .decode(""), whereArgs)) + writeableDatabase
                                            .delete(StringDecoder.decode(""), StringDecoder
                                                    .decode(""), whereArgs));
                            int totalDeleted = writeableDatabase.delete(StringDecoder.decode(""),
                                    StringDecoder.decode(""), whereArgs) + deleted;
                            if (totalDeleted > 0) {
                                text = StringDecoder.decode("");

                                dataStore.t().E().a(text, packageName, Integer.valueOf
                                        (totalDeleted));
                            }
                        } catch (SQLiteException e) {
                            dataStore.t().y().a(StringDecoder.decode(""),
                                    bk.a(packageName), e);
                        }
                        appMetadata = null;
                    }
                    // When the version in i() changes, an event carrying the previous version is
                    // stored before the record is updated.
                    if (!(appMetadata == null || appMetadata.i() == null || appMetadata
                            .i().equals(appInfo.c))) {
                        Bundle bundle = new Bundle();
                        text = StringDecoder.decode("");

                        bundle.putString(text, appMetadata.i());
                        a(new ay(StringDecoder.decode(""), new av
                                (bundle), StringDecoder.decode(""), timestamp), appInfo);
                    }
                    d(appInfo);
                    au eventStats = null;

                    // A fixed event name for each mode is looked up; no stored au means this is
                    // the first run.
                    if (mode == 0) {
                        eventStats = q().a(appInfo.a, StringDecoder.decode(""));
                    } else if (mode == 1) {
                        eventStats = q().a(appInfo.a, StringDecoder.decode(""));
                    }

                    if (eventStats == null) {
                        // Rounds up to the next whole hour: 5400000 ms gives (1 + 1) * 3600000 =
                        // 7200000.
                        long nextHour = (1L + timestamp / 3600000L) * 3600000L;

                        Bundle bundle;
                        String key;
                        if (mode == 0) {
                            a(new fl(StringDecoder.decode(""), timestamp, Long.valueOf(nextHour), StringDecoder.decode("")), appInfo);
                            h().c();
                            a();
                            bundle = new Bundle();
                            text = StringDecoder.decode("");

                            bundle.putLong(text, 1L);
                            key = StringDecoder.decode("");
                            bundle.putLong(key, 1L);
                            text = StringDecoder.decode("");
                            bundle.putLong(text, 0L);
                            key = StringDecoder.decode("");
                            bundle.putLong(key, 0L);
                            text = StringDecoder.decode("");
                            bundle.putLong(text, 0L);
                            key = StringDecoder.decode("");
                            bundle.putLong(key, 0L);
                            if (b.getPackageManager() == null) {
                                f().y().a(StringDecoder.decode(""), bk.a(appInfo.a));
                            } else {
                                PackageInfo packageInfo = null;

                                try {
                                    packageInfo = n.a(b).b(appInfo.a, 0);
                                } catch (PackageManager.NameNotFoundException e) {
                                    f().y().a(StringDecoder.decode(""), bk.a(appInfo.a), e);
                                }
                                // A first install time different from the last update time sets a
                                // bundle flag. When they are equal, the property value is 1
                                // instead of 0. A first install time of 0 skips both.
                                if (packageInfo != null && packageInfo.firstInstallTime != 0L) {
                                    int notUpdated = 0;
                                    if (packageInfo.firstInstallTime != packageInfo.lastUpdateTime) {
                                        bundle.putLong(StringDecoder.decode(""), 1L);
                                    } else {
                                        notUpdated = 1;
                                    }
                                    a(new fl(StringDecoder.decode(""), timestamp,
                                            Long.valueOf(notUpdated != 0 ? 1L : 0L), StringDecoder.decode("")), appInfo);
                                }

                                ApplicationInfo applicationInfo = null;

                                try {
                                    applicationInfo = n.a(b).a(appInfo.a, 0);
                                } catch (PackageManager.NameNotFoundException e) {
                                    f().y().a(StringDecoder.decode(""), bk.a(appInfo.a), e);
                                }
                                // FLAG_SYSTEM and FLAG_UPDATED_SYSTEM_APP
                                if (applicationInfo != null) {
                                    if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                                        bundle.putLong(StringDecoder.decode(""), 1L);
                                    }
                                    if ((applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
                                        bundle.putLong(StringDecoder.decode(""), 1L);
                                    }
                                }
                            }

                            am dataStore = q();
                            String appId = appInfo.a;
                            com.google.android.gms.common.internal.y.a(appId);
                            dataStore.c();
                            dataStore.Q();

                            // A count of zero or more from the store is added to the bundle; a
                            // negative result is left out.
                            long previousCount = dataStore.h(appId, StringDecoder.decode(""));
                            if (previousCount >= 0L) {
                                bundle.putLong(StringDecoder.decode(""), previousCount);
                            }

                            a(new ay(StringDecoder.decode(""), new av(bundle), StringDecoder.decode(""), timestamp), appInfo);
                        } else if (mode == 1) {
                            // Mode 1 records its own property and an event with only two
                            // parameters.
                            a(new fl(StringDecoder.decode(""), timestamp, Long.valueOf(nextHour), StringDecoder.decode("")), appInfo);
                            h().c();
                            a();
                            bundle = new Bundle();
                            text = StringDecoder.decode("");

                            bundle.putLong(text, 1L);
                            key = StringDecoder.decode("");
                            bundle.putLong(key, 1L);

                            a(new ay(StringDecoder.decode(""), new av(bundle), StringDecoder.decode(""), timestamp), appInfo);
                        }
                        // On the first run, an event with one fixed parameter set to 1 is stored
                        // in both modes.
                        Bundle params = new Bundle();
                        text = StringDecoder.decode("");

                        params.putLong(text, 1L);

                        a(new ay(StringDecoder.decode(""), new av(params), StringDecoder.decode(""), timestamp), appInfo);
                    } else {
                        // On later runs, an event with no parameters is stored only when appInfo.i
                        // is true.
                        if (appInfo.i) {
                            Bundle params = new Bundle();
                            a(new ay(StringDecoder.decode(""), new av(params), StringDecoder.decode(""), timestamp), appInfo);
                        }
                    }
                    q().y();
                } finally {
                    q().z();
                }
            }
        }
    }

    public final al d() {
        // Returns c without any check.
        return this.c;
    }

    public final bv e() {
        // Checks only that d is non-null.
        a((di) this.d);
        return this.d;
    }

    public final bk f() {
        // Throws through b(dj); g() is the variant that returns null instead.
        b(this.e_3);
        return this.e_3;
    }

    public final bk g() {
        // Returns null when e_3 is missing or its P() is false, so callers can skip logging
        // instead of throwing.
        return (this.e_3 == null || !this.e_3.P()) ? null : this.e_3;
    }

    public final cf h() {
        b(this.f);
        return this.f;
    }

    public final fd i() {
        b(this.g);
        return this.g;
    }

    public final ce j() {
        b(this.h);
        return this.h;
    }

    final cf k() {
        // Returns f without the b(dj) check that h() performs.
        return this.f;
    }

    public final dl l() {
        b(this.t);
        return this.t;
    }

    public final AppMeasurement m() {
        // Returned without any check.
        return this.i;
    }

    public final FirebaseAnalytics n() {
        return this.j;
    }

    public final fo o() {
        // Checks only that k is non-null.
        a((di) this.k);
        return this.k;
    }

    public final bi p() {
        // Checks only that l is non-null.
        a((di) this.l);
        return this.l;
    }

    public final am q() {
        b(this.m);
        return this.m;
    }

    public final ea v() {
        b(this.q);
        return this.q;
    }

    public final ee w() {
        b(this.r);
        return this.r;
    }

    public final Context t() {
        // The context taken from the dk passed to the constructor.
        return this.b;
    }

    public final com.google.android.gms.common.util.c u() {
        // Returns p, whose a() and b() values supply the times used throughout this class.
        return this.p;
    }

    public final as x() {
        b(this.s);
        return this.s;
    }

    public final bf y() {
        b(this.u);
        return this.u;
    }

    public final ai z() {
        b(this.x);
        return this.x;
    }

    public final bg r() {
        b(this.n_2);
        return this.n_2;
    }

    public final bo s() {
        b(this.o);
        return this.o;
    }

    /**
     * The cast to a type variable is unchecked, so a checked Throwable passes through without
     * being declared; callers write "throw rethrow$(x)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
