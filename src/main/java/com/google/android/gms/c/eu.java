package com.google.android.gms.c;

import android.content.ComponentName;

/**
 * Disconnected state runnable.
 */
final class eu implements Runnable {
    /** Service connector instance. */
    private es b;

    /** Connected component name instance. */
    private ComponentName a;

    /**
     * Creates disconnected state runnable.
     * @param connector Runnable owner.
     * @param name Component name instance.
     */
    eu(es connector, ComponentName name) {
        b = connector;
        a = name;
    }

    @Override
    public final void run() {
        // Provide handling of service disconnected state
        b.a.a(a);
    }
}
