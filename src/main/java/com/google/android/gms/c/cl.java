package com.google.android.gms.c;

/** The first job on the worker thread: initialises the components, then starts up the controller. */
final class cl implements Runnable {
    private ck a;

    cl(ck measurementController) {
        this.a = measurementController;
    }

    @Override
    public final void run() {
        // H() and G() must run before c(), which starts up the controller.
        this.a.H();
        this.a.G();
        this.a.c();
    }
}
