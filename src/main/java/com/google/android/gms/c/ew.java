package com.google.android.gms.c;

import android.content.ComponentName;

import static strings.StringDecoder.decode;

/**
 * Reports a suspended connection as a disconnect.
 */
final class ew implements Runnable {
    /** Service connector instance. */
    private es a;

    /**
     * Creates the runnable.
     * @param connector Service connector instance.
     */
    ew(es connector) {
        a = connector;
    }

    @Override
    public final void run() {
        // Execute service disconnected state
        a.a.a(new ComponentName(a.a.l(), decode("")));
    }
}
