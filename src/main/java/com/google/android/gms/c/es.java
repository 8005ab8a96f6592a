package com.google.android.gms.c;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.google.android.gms.common.a_2;
import com.google.android.gms.common.internal.ac;
import com.google.android.gms.common.internal.ad;
import com.google.android.gms.common.internal.y;

import static strings.StringDecoder.decode;

/**
 * Manages the connection of a host to its service.
 */
public final class es implements ServiceConnection, ac, ad {
    /**
     * Enclosing service host class instance.
     */
    final ee a;

    /**
     * Whether a connection attempt is in progress.
     */
    volatile boolean b;

    /**
     * Service client.
     */
    private volatile bj c;

    /**
     * Creates service connector, specific for passed service host.
     * @param serviceHost Interface host.
     */
    protected es(ee serviceHost) {
        a = serviceHost;
    }

    /**
     * Starts connecting to the service.
     */
    @WorkerThread
    public final void a() {
        a.c();

        // Host context
        Context context;

        context = a.l();

        synchronized (this) {
            if (b) {
                a.t().E().a(decode(""));
                return;
            }

            if (c != null) {
                a.t().E().a(decode(""));
                return;
            }

            c = new bj(context, Looper.getMainLooper(), this, this);
            a.t().E().a(decode(""));
            b = true;

            // Execute connection
            c.d();
        }
    }

    /**
     * Connection suspension callback.
     * @param i Connection error description code.
     */
    @MainThread
    @Override
    public final void a(int i) {
        y.b(decode(""));

        a.t().D().a(decode(""));

        // Defer release of connection
        a.s().a(new ew(this));
    }

    /**
     * Executes asynchronous connection to a service.
     * @param intent Data intent parameters.
     */
    @WorkerThread
    public final void a(Intent intent) {
        a.c();
        // Host context
        Context context;

        context = a.l();

        // Get connection instance
        com.google.android.gms.common.a.a_2 binder = com.google.android.gms.common.a.a_2.a();

        synchronized (this) {
            if (b) a.t().E().a(decode(""));
            else {
                a.t().E().a(decode(""));
                b = true;

                // Bind service
                binder.a(context, intent,
                        a.a, Context.BIND_AUTO_CREATE | Context.BIND_ADJUST_WITH_ACTIVITY);
            }
        }
    }

    /**
     * Called when the client has connected.
     *
     * @param connectionHint connection callback parameters.
     */
    @MainThread
    @Override
    public final void a(@Nullable Bundle connectionHint) {
        y.b(decode(""));

        synchronized (this) {
            try {
                // Connected client
                bc iface =
                        (bc) c.l();

                // Reset reference on connection client
                c = null;

                // Set interface connection
                a.s().a(new ev(this, iface));
                return;
            }
            catch (DeadObjectException ignored) { }
            catch (IllegalStateException ignored) { }

            // Let reconnection.
            c = null;

            // Reset status
            b = false;
        }
    }

    /**
     * Called when the client could not connect.
     *
     * @param result Connection result.
     */
    @MainThread
    @Override
    public final void a(@NonNull a_2 result) {
        y.b(decode(""));

        // Get current logger instance
        bk logger = a.p.g();

        if (logger != null) {
            logger.A().a(decode(""), result);
        }

        // Reset connection state
        synchronized (this) {
            b = false;
            c = null;
        }

        // Do disconnect
        a.s().a(new ex(this));
    }

    /**
     * Called when the service has been bound with the given Binder.
     *
     * @param name The concrete component name that has been connected.
     * @param service The IBinder provided.
     */
    @MainThread
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        y.b(decode(""));

        synchronized (this) {
            if (service == null) {
                b = false;

                a.t().y().a(decode(""));
            }
            else {
                // Interface of service
                bc iface = null;

                try {
                    String interfaceDescriptor = service.getInterfaceDescriptor();

                    if (!decode("").equals(interfaceDescriptor)) {
                        a.t().y().a(decode(""), interfaceDescriptor);
                    } else {
                        if (service != null) {
                            IInterface local = service.queryLocalInterface(decode(""));

                            if (local instanceof bc) {
                                iface = (bc) local;
                            } else {
                                iface = new be(service);
                            }
                        }

                        a.t().E().a(decode(""));
                    }
                } catch (RemoteException ex) {
                    a.t().y().a(decode(""));
                }

                if (iface == null) {
                    b = false;

                    try  {
                        com.google.android.gms.common.a.a_2.a();
                        a.l().unbindService(a.a);
                    }
                    catch (IllegalArgumentException ex) { } // Silent and safe
                }
                else {
                    // Hand the interface to the host
                    a.s().a(new et(this, iface));
                }
            }
        }
    }

    /**
     * Called when the connection to the service has been lost.
     *
     * @param name The concrete component name that has been connected.
     */
    @MainThread
    @Override
    public final void onServiceDisconnected(ComponentName name) {
        y.b(decode(""));

        a.t().D().a(decode(""));

        // Defer release of connection
        a.s().a(new eu(this, name));
    }
}
