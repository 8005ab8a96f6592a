package com.google.android.gms.c;

/**
 * Resets the host's service interface after a failed connection.
 */
final class ex implements Runnable {
    /** Service connector owner. */
    private es a;

    /**
     * Creates the runnable.
     * @param connector Service connector instance.
     */
    ex(es connector) {
        a = connector;
    }

    @Override
    public final void run() {
        // Resets interface
        a.a.b = null;
        a.a.H();
    }
}
