package com.google.android.gms.c;

/** Tells the controller, on the worker thread, that the network connectivity changed. */
final class bu implements Runnable {
    private bt a;
    private boolean b;

    bu(bt receiver, boolean connected) {
        this.a = receiver;
        this.b = connected;
    }

    @Override
    public final void run() {
        // Passes the connectivity flag to bt's b, on the thread running this.
        this.a.b.a(this.b);
    }
}
