/*
 * Wraps a Callable or Runnable as a FutureTask carrying a flag and a sequence number from the
 * shared counter in cf, so a priority queue takes flagged tasks first and otherwise in creation
 * order. Failures are logged through the owner before the future records them.
 */
package com.google.android.gms.c;

import android.support.annotation.NonNull;

import strings.StringDecoder;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

final class ci<V> extends FutureTask<V> implements Comparable {
    /**
     * Extra priority modifier.
     */
    final boolean a;

    /**
     * Sequence number.
     */
    private final long b;

    /**
     * Task name.
     */
    private final String c;

    /**
     * Owner.
     */
    private cf d;

    ci(cf owner, Runnable runnable, boolean immediate, String name) {
        super(runnable, null);

        this.d = owner;

        com.google.android.gms.common.internal.y.a((Object) name);
        // The shared counter starts at Long.MIN_VALUE and grows by one per task, so each later
        // task gets a larger number, for example MIN_VALUE and then MIN_VALUE+1.
        b = cf.k.getAndIncrement();
        this.c = name;
        this.a = false;

        if (b == Long.MAX_VALUE) {
            owner.t().y().a(StringDecoder.decode(""));
        }
    }

    ci(cf owner, Callable callable, boolean immediate, String name) {
        super(callable);

        this.d = owner;

        com.google.android.gms.common.internal.y.a((Object) name);
        this.b = cf.k.getAndIncrement();
        this.c = name;
        this.a = immediate;

        if (this.b == Long.MAX_VALUE) {
            owner.t().y().a(StringDecoder.decode(""));
        }
    }

    /**
     * Orders in decreasing order of priority.
     */
    @Override
    public final int compareTo(@NonNull Object obj) {
        final ci other = (ci) obj;

        // A flagged task returns -1 against an unflagged one, which puts it at the head of the
        // priority queue.
        if (a != other.a) {
            return a ? -1 : 1;
        }

        if (b < other.b)
            return -1;
        if (b > other.b)
            return 1;

        // this should never happen
        d.t().z().a(StringDecoder.decode(""), Long.valueOf(b));
        return 0;
    }

    /**
     * Logs an exception thrown by this task.
     */
    @Override
    protected final void setException(Throwable e) {
        d.t().y().a(c, e);
        // A cg is also handed to the default uncaught handler before the exception is stored for
        // Future.get.
        if (e instanceof cg) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }

        super.setException(e);
    }
}
