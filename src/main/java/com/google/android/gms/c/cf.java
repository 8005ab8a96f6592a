package com.google.android.gms.c;

import android.os.Looper;

import strings.StringDecoder;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A class for managing a pool of thread-like tasks.
 * 
 * Tasks execute sequentially on one worker thread, scheduled according to
 * priority. Tasks for the second worker thread execute in the order they
 * were added.
 * 
 */
public final class cf extends dj {
    final Object h = new Object();

    /**
     * Thread management.
     */
    cj b;

    cj c;

    private ExecutorService a;

    final Semaphore i = new Semaphore(2);

    private final PriorityBlockingQueue<ci<?>> d = new PriorityBlockingQueue<ci<?>>();

    private final BlockingQueue<ci<?>> e = new LinkedBlockingQueue<ci<?>>();

    private final Thread.UncaughtExceptionHandler f = new ch(this, StringDecoder.decode(""));

    private final Thread.UncaughtExceptionHandler g = new ch(this, StringDecoder.decode(""));

    volatile boolean j;

    /**
     * Sequencing for priority task objects.
     */
    static final AtomicLong k = new AtomicLong(Long.MIN_VALUE);

    /**
     * Constructs a new task scheduler.
     * 
     * @param manager Passed on to the base component.
     */
    cf(ck manager) {
        super(manager);
    }

    private final void a(ci<?> task) {
        synchronized (h) {
            d.add(task);
            if (b == null) {
                b = new cj(this, StringDecoder.decode(""), d);
                b.setUncaughtExceptionHandler(f);
                b.start();
            } else {
                b.a();
            }
        }
    }

    /**
     * Reports if the current thread is the UI thread.
     */
    public static boolean y() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Gets the executor service, instantiating it if necessary.
     */
    final ExecutorService A() {
        synchronized (h) {
            if (a == null) {
                a = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(100));
            }
            return a;
        }
    }

    /**
     * Adds a Callable to the priority task queue, or runs it directly when
     * called on the priority queue's worker thread.
     */
    public final <V> Future<V> a(Callable<V> callable) {
        Q();
        com.google.android.gms.common.internal.y.a(callable);

        final ci<V> task = new ci<V>(this, callable, false, StringDecoder.decode(""));
        if (Thread.currentThread() == b) {
            if (!d.isEmpty()) {
                t().A().a(StringDecoder.decode(""));
            }
            task.run();
        } else {
            a(task);
        }
        return task;
    }

    /**
     * Adds a Runnable to the priority task queue.
     */
    public final void a(Runnable runnable) {
        Q();
        com.google.android.gms.common.internal.y.a(runnable);

        a(new ci(this, runnable, false, StringDecoder.decode("")));
    }

    /**
     * Adds a Callable to the priority task queue ahead of normal tasks, or
     * runs it directly when called on the priority queue's worker thread.
     */
    public final <V> Future<V> b(Callable<V> callable) {
        Q();
        com.google.android.gms.common.internal.y.a(callable);

        final ci<V> task = new ci<V>(this, callable, true, StringDecoder.decode(""));
        if (Thread.currentThread() == b) {
            task.run();
        } else {
            a(task);
        }
        return task;
    }

    /**
     * Asserts that we are running on the background thread.
     */
    @Override
    public final void b() {
        if (Thread.currentThread() != c) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

    /**
     * Adds a Runnable to the end of the background thread's task queue.
     */
    public final void b(Runnable runnable) {
        Q();
        com.google.android.gms.common.internal.y.a(runnable);

        final ci task = new ci(this, runnable, false, StringDecoder.decode(""));

        synchronized (h) {
            e.add(task);
            if (c == null) {
                c = new cj(this, StringDecoder.decode(""), e);
                c.setUncaughtExceptionHandler(g);
                c.start();
            } else {
                c.a();
            }
        }
    }

    /**
     * Assert that we are running on the foreground thread.
     */
    @Override
    public final void c() {
        if (Thread.currentThread() != b) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

    /**
     * Tells if the current thread is the priority queue's worker thread.
     */
    public final boolean z() {
        return Thread.currentThread() == b;
    }

    @Override
    protected final boolean w() {
        return false;
    }
}
