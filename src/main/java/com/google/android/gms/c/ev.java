package com.google.android.gms.c;

import static strings.StringDecoder.decode;

/**
 * Connected state runnable.
 */
final class ev implements Runnable {
    /** Service connector instance. */
    private es b;

    /** Connected interface. */
    private bc a;

    /**
     * Creates connected state runnable.
     * @param serviceConnector Runnable owner.
     * @param serviceInterface Connected state instance.
     */
    ev(es serviceConnector, bc serviceInterface) {
        b = serviceConnector;
        a = serviceInterface;
    }

    @Override
    public final void run() {
        synchronized (b) {
            b.b = false;

            if (!b.a.y()) {
                // Report about connection
                b.a.t().D().a(decode(""));
                // Proceed connected state
                b.a.a(a);
            }
        }
    }
}
