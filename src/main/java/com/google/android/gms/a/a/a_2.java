/*
 * Gets an identifier string and a limit flag from a bound service and returns them as an a_3
 * value. Connecting resolves the service intent, binds it and waits for the binder, then wraps it
 * as an hi interface. Fields a, b and c hold the connection, the interface and the connected flag,
 * guarded by this. A timer thread e, guarded by lock d, disconnects once h ms pass without a new
 * read. The static a(Context) runs one connect, read, report and disconnect cycle.
 */
package com.google.android.gms.a.a;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.android.gms.c.hi;
import com.google.android.gms.c.hj;
import com.google.android.gms.common.e;
import com.google.android.gms.common.i;
import com.google.android.gms.common.internal.y;

import strings.StringDecoder;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class a_2 {
    /**
     * Used for both binding and unbinding; with the safe-context option it is the application
     * context when that is non-null.
     */
    private final Context f;
    
    @Nullable private hi b;
    @Nullable private e a;
    
    private boolean c;
    /**
     * Lock only for the timer field e, kept separate from this so timer handling does not need the
     * connection lock.
     */
    private Object d;
    
    /**
     * Idle timeout in ms; a value of zero or less means no timer is ever started.
     */
    private long h;
    @Nullable private b e;
    /**
     * Chooses which of the two service actions a(Context, boolean) binds to.
     */
    private boolean g;
    
    public static final class a_3 {
        
        private final String a;
        private final boolean b;
        
        public a_3(String advertisingId, boolean limit) {
            this.a = advertisingId;
            this.b = limit;
        }
        
        public final String a() {
            return a;
        }
        
        public final boolean b() {
            return b;
        }
        
        public final String toString() {
            String id = a;
            boolean limit = b;
            // Seven plus the id length is only an initial capacity hint; String.valueOf gives a
            // null id the length of "null".
            return new StringBuilder(7 + String.valueOf(id).length()).append(StringDecoder.decode("")).append(id).append(StringDecoder.decode("")).append(limit).toString();
        }
        
    }

    // Disconnects the owner when the latch is not released within the timeout.
    static final class b extends Thread {
        
        /**
         * A weak reference lets the client be collected while the timer waits.
         */
        private WeakReference<a_2> c;
        private long d;
        /**
         * Counting this down stops the wait without disconnecting.
         */
        CountDownLatch a;
        
        /**
         * Becomes true only after the timer disconnected a live client; a() reads it to tell a
         * timed-out disconnect from an explicit one.
         */
        boolean b;
        
        public b(a_2 client, long timeoutMs) {
            this.c = new WeakReference<>(client);
            this.d = timeoutMs;
            this.a = new CountDownLatch(1);
            this.b = false;
            // The thread starts in its constructor, so creating a b arms the timer at once.
            start();
        }
        
        private final void a() {
            a_2 client = this.c.get();
            if (client != null) {
                client.b();
                this.b = true;
            }
        }
        
        @Override
        public final void run() {
            try {
                // await returns false when the timeout elapses, which disconnects; it returns true
                // when c() counts down, which exits quietly. Interruption also disconnects.
                if (!a.await(d, TimeUnit.MILLISECONDS)) {
                    a();
                }
            } catch (InterruptedException e) {
                a();
            }
        }

    }
    
    public a_2(Context context, long timeoutMs, boolean safeApplicationContext, boolean limitAdTracking) {
        this.d = new Object();
        y.a(context);
        if (safeApplicationContext) {
            Context appContext = context.getApplicationContext();
            this.f = appContext != null ? appContext : context;
        } else {
            this.f = context;
        }
        this.c = false;
        this.h = timeoutMs;
        this.g = limitAdTracking;
    }
    
    public static a_3 a(Context context) throws com.google.android.gms.common.b, IOException {
        c preferences = new c(context);
        boolean safeApplicationContext = preferences.a(StringDecoder.decode(""), false);
        float samplePercentage = preferences.a(StringDecoder.decode(""), 0f);
        String tag = preferences.a(StringDecoder.decode(""), StringDecoder.decode(""));
        boolean limitAdTracking = preferences.a(StringDecoder.decode(""), false);
        
        // A timeout of -1 means no idle timer, since c() only creates one when h > 0.
        a_2 client = new a_2(context, -1, safeApplicationContext, limitAdTracking);
        a_3 advertisingIdInfo;
        
        try {
            long startTime = SystemClock.elapsedRealtime();
            // Connects without a timer. a() then calls c(), which finds no timer to cancel and
            // starts none.
            client.b(false);
            advertisingIdInfo = client.a();
            client.a(advertisingIdInfo, safeApplicationContext, samplePercentage, SystemClock.elapsedRealtime() - startTime, tag, null);
        } catch(Throwable e) {
            // Failures are reported with an elapsed time of -1 and rethrown; the finally block
            // disconnects on both paths.
            client.a(null, safeApplicationContext, samplePercentage, -1, tag, e);
            throw e;
        } finally {
            client.b();
        }
        
        return advertisingIdInfo;
    }
    
    private static hi a(Context context, e connection) throws IOException {
        try {
            // Waits up to 10000 ms for the binder. Interruption becomes an IOException with a
            // fixed message, and any other failure is wrapped.
            IBinder binder = connection.a(10000L, TimeUnit.MILLISECONDS);
            return hj.a(binder);
        } catch (InterruptedException e) {
            throw new IOException(StringDecoder.decode(""));
        } catch (Throwable e) {
            throw new IOException(e);
        }
    }
    
    private static e a(Context context, boolean limitAdTracking) throws com.google.android.gms.common.b, IOException {
        try {
            context.getPackageManager().getPackageInfo(StringDecoder.decode(""), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new com.google.android.gms.common.b(9);
        }
        
        // Only availability results 0 and 2 go on to binding; every other result throws
        // IOException.
        switch((i.a().a(context))) {
            default:
                throw new IOException(StringDecoder.decode(""));
            case 0:
            case 2:
                String serviceAction = limitAdTracking ? StringDecoder.decode("") : StringDecoder.decode("");
                e connection = new e();
                boolean bound;
                
                Intent intent = new Intent(serviceAction);
                intent.setPackage(StringDecoder.decode(""));
                try {
                    // A bind that returns false or throws is reported as IOException, so a
                    // returned connection has always been bound.
                    bound = com.google.android.gms.common.a.a_2.a().a(context, intent, connection, Context.BIND_AUTO_CREATE);
                } catch (Throwable e) {
                    throw new IOException(e);
                }
                
                if (bound) {
                    return connection;
                }
                throw new IOException(StringDecoder.decode(""));
        }
    }
    
    public static void a(boolean debug) {
        
    }

    // Reports the outcome for a random share of calls, given by the sampling rate.
    private final boolean a(a_3 adInfo, boolean normalizeApplicationContext, float percentage, long elapsed, String tag, Throwable exception) {
        // Math.random() is in [0, 1), so a rate of 1 reports every call, a rate of 0.25 about a
        // quarter of them, and 0 almost none.
        if (!(Math.random() > (double) percentage)) {
            HashMap<String,String> params = new HashMap<>();
            params.put(StringDecoder.decode(""), normalizeApplicationContext ? StringDecoder.decode("") : StringDecoder.decode(""));
            if (adInfo != null) {
                params.put(StringDecoder.decode(""), adInfo.b() ? StringDecoder.decode("") : StringDecoder.decode(""));
            }
            if (adInfo != null && adInfo.a() != null) {
                // The identifier itself is never added, only its length; for a 36-character id the
                // value is "36".
                params.put(StringDecoder.decode(""), Integer.toString(adInfo.a().length()));
            }
            if (exception != null) {
                params.put(StringDecoder.decode(""), exception.getClass().getName());
            }
            if (tag != null && !tag.isEmpty()) {
                params.put(StringDecoder.decode(""), tag);
            }
            params.put(StringDecoder.decode(""), StringDecoder.decode(""));
            params.put(StringDecoder.decode(""), Long.toString(elapsed));
            // Sending happens on a separate thread so the caller is not held up; true means a
            // report was started.
            com.google.android.gms.a.a.b thread = new com.google.android.gms.a.a.b(this, params);
            thread.start();
            return true;
        } else {
            return false;
        }
    }
    
    private final void b(boolean startTimer) throws com.google.android.gms.common.b, IOException {        
        y.c(StringDecoder.decode(""));
        synchronized (this) {
            // Disconnecting first means a reconnect never leaves an older binding open.
            if (c) {
                b();
            }
            a = a(f, g);
            try {
                b = a(f, a);
            } catch (IOException e) {
                // If the interface cannot be obtained, the fresh binding is released and cleared,
                // so c stays false.
                f.unbindService(a);
                a = null;
                throw e;
            }
            c = true;
            if (startTimer) {
                c();
            }
        }
    }

    // Restarts the thread that disconnects after the timeout.
    private final void c() {
        // Counting down and joining ends the current timer before a new one is made, so at most
        // one timer runs per client. An interrupted join is ignored.
        synchronized (this.d) {
            if (e != null) {
                e.a.countDown();
                try {
                    e.join();
                } catch (InterruptedException e) {
                    
                }
            }
            if (this.h > 0) {
                this.e = new b(this, this.h);
            }
        }
    }
    
    public a_3 a() throws IOException {
        y.c(StringDecoder.decode(""));
        a_3 advertisingInfo;
        synchronized (this) {
            if (!c) {
                synchronized (d) {
                    // A disconnect caused by the timer (e.b true) is silently reconnected. After
                    // an explicit b(), or when no timer ever ran, this throws instead.
                    if (e == null || !e.b) {
                        throw new IOException(StringDecoder.decode(""));
                    }
                }
                
                try {
                    b(false);
                } catch (Exception e) {
                    throw new IOException(StringDecoder.decode(""), e);
                }
                
                if (!c) {
                    throw new IOException(StringDecoder.decode(""));
                }
            }

            y.a(a);
            y.a(b);
            
            try {
                // Reads the id through b.a() and the flag through b.a(true); a RemoteException is
                // logged and rethrown as IOException.
                advertisingInfo = new a_3(b.a(), b.a(true));
            } catch (RemoteException remoteException) {
                Log.i(StringDecoder.decode(""), StringDecoder.decode(""), remoteException);
                throw new IOException(StringDecoder.decode(""));
            }
        }
        
        // Runs outside synchronized(this) because it joins the timer thread, and that thread may
        // be blocked in b(), which needs this lock. Restarting here keeps the connection alive for
        // h ms after the latest read.
        c();
        return advertisingInfo;
    }
    
    public void b() {
        y.c(StringDecoder.decode(""));
        synchronized (this) {
            // Does nothing when never connected. Unbind errors are only logged, and the state is
            // cleared either way so a later connect starts fresh.
            if (f != null && a != null) {
                try {
                    if (c) {
                        com.google.android.gms.common.a.a_2.a();
                        f.unbindService(a);
                    }
                } catch (Throwable e) {
                    Log.i(StringDecoder.decode(""), StringDecoder.decode(""), e);
                }
                
                c = false;
                b = null;
                a = null;
            }
        }
    }
    
    protected void finalize() throws Throwable {
        // Releases a binding still held when the client is collected.
        b();
        super.finalize();
    }
    
}
