// Stand-in for the services library's check that a caller uid is the device's services app.
package com.google.android.gms.common.util;

import android.content.Context;

public final class n {
    private n() {
    }

    // The services app is not installed here, so no uid is it.
    public static boolean a(Context context, int uid) {
        return false;
    }
}
