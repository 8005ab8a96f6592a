// Stand-in for the services library's reader of the app's services configuration (a resource file bundled with the app).
package com.google.android.gms.common.api.internal;

public final class a_2 {
    private a_2() {
    }

    // Whether that configuration turns measurement off: no such configuration is bundled here, so it does not.
    public static boolean b() {
        return false;
    }
}
