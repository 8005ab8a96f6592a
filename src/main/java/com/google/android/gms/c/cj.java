/*
 * Runs as a worker thread that drains a BlockingQueue of ci tasks handed in by cf, running flagged
 * tasks at the priority the thread started with and the rest at background priority. It first
 * takes one of the owner's semaphore permits. When the queue empties, it waits up to 30 seconds,
 * or until a() wakes it, and skips the wait when the owner's j flag is set. It exits if the queue
 * is still empty under the owner's lock h. On exit it returns the permit and clears whichever of
 * the owner's b or c fields points at it.
 */
package com.google.android.gms.c;

import android.os.Process;

import strings.StringDecoder;

import java.util.concurrent.BlockingQueue;

final class cj extends Thread {
    /**
     * Wait monitor.
     */
    private final Object a;

    /**
     * The queued tasks.
     */
    private final BlockingQueue<ci<?>> b;

    /**
     * The owning task scheduler.
     */
    private cf c;

    public cj(cf owner, String name, BlockingQueue queue) {
        super();
        this.c = owner;

        com.google.android.gms.common.internal.y.a((Object) name);
        com.google.android.gms.common.internal.y.a(queue);
        this.a = new Object();
        this.b = queue;
        this.setName(name);
    }

    /**
     * Handler for InterruptedException.
     */
    private final void a(InterruptedException exc) {
        c.t().A().a(String.valueOf(getName()).concat(StringDecoder.decode("")), exc);
    }

    /**
     * Manually wake up the worker thread.
     */
    public final void a() {
        synchronized (a) {
            a.notifyAll();
        }
    }

    @Override
    public final void run() {
        /**
         * Acquire a thread permit.
         */
        boolean acquired = false;
        // An interrupt while waiting for a permit is logged and the acquire is retried, so the
        // loop below never runs without a permit.
        while (!acquired) {
            try {
                c.i.acquire();
                acquired = true;
            } catch (InterruptedException exc) {
                a(exc);
            }
        }

        /**
         * Main loop.
         */
        try {
            int threadPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                for (ci<?> task = b.poll(); task != null; task = b.poll()) {
                    Process.setThreadPriority(task.a ? threadPriority : Process.THREAD_PRIORITY_BACKGROUND);
                    task.run();
                }
                /**
                 * Wait if there is nothing in the queue.
                 */
                synchronized (a) {
                    if (b.peek() == null && !c.j) {
                        try {
                            a.wait(30000L);
                        } catch (InterruptedException exc) {
                            a(exc);
                        }
                    }
                }
                /**
                 * Finish if there is still nothing in the queue.
                 */
                synchronized (c.h) {
                    // This check runs under h, which cf also holds while queueing a task, so a
                    // task queued before the check keeps the loop running.
                    if (b.peek() == null) {
                        break;
                    }
                }
            }
        } finally {
            /**
             * Release the permit.
             */
            synchronized (c.h) {
                c.i.release();
                c.h.notifyAll();
                if (this == c.b) {
                    c.b = null;
                } else if (this == c.c) {
                    c.c = null;
                } else {
                    c.t().y().a(StringDecoder.decode(""));
                }
            }
        }
    }
}
