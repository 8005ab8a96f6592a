package com.google.android.gms.c;

import android.content.Context;

/** Base of every component: holds the controller and reaches the other components through it. */
abstract class di {
    /**
     * Fixed at construction. Each accessor below returns the controller's current answer and
     * caches nothing.
     */
    final ck p;

    di(ck measurementController) {
        this.p = measurementController;
    }

    /** Guards the calls that only the service side may make; this side is the client. */
    final void a() {
        ck.D();
    }

    /** Asserts that the caller runs on the network thread. */
    public void b() {
        p.h().b();
    }

    /** Asserts that the caller runs on the worker thread. */
    public void c() {
        p.h().c();
    }

    final ab d() {
        return p.A();
    }

    final ai e() {
        return p.z();
    }

    final dl f() {
        return p.l();
    }

    final as h() {
        return p.x();
    }

    final ee i() {
        return p.w();
    }

    final ea j() {
        return p.v();
    }

    final com.google.android.gms.common.util.c k() {
        return p.u();
    }

    final Context l() {
        return p.t();
    }

    final am n() {
        return p.q();
    }

    final bi o() {
        return p.p();
    }

    final fo p() {
        return p.o();
    }

    final ce q() {
        return p.j();
    }

    final fd r() {
        return p.i();
    }

    final cf s() {
        return p.h();
    }

    final bk t() {
        return p.f();
    }

    final bv u() {
        return p.e();
    }

    final al v() {
        return p.d();
    }
}
