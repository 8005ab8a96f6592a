// Stand-in for the services library's check that a caller is signed by the services app's maker.
package com.google.android.gms.common;

import android.content.Context;

public final class t {
    private t() {
    }

    public static t a(Context context) {
        return new t();
    }

    // The trusted signatures come with the services app, which is not installed here, so no uid is trusted.
    public boolean a(int uid) {
        return false;
    }
}
