// Stand-in for the services library's helpers around the device's services app, which is not installed here.
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageManager;

public final class s {
    private s() {
    }

    // The services app's own Context: there is none, as the app is not installed.
    public static Context c(Context context) {
        return null;
    }

    // Whether the package belongs to the uid.
    public static boolean a(Context context, int uid, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        String[] packages = packageManager == null ? null : packageManager.getPackagesForUid(uid);
        if (packages != null) {
            for (String owned : packages) {
                if (packageName.equals(owned)) {
                    return true;
                }
            }
        }
        return false;
    }
}
