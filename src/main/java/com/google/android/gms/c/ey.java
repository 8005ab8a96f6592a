package com.google.android.gms.c;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import strings.StringDecoder;

/** Whether the app declares the library's service, enabled; the companion of cb.a(Context) for the receiver. */
final class ey {
    private ey() {
    }

    /** jobService picks the job-scheduler variant of the service instead of the plain one. */
    static boolean a(Context context, boolean jobService) {
        com.google.android.gms.common.internal.y.a(context);
        try {
            PackageManager packageManager = context.getPackageManager();
            // A missing package manager counts as no service, not as an error.
            if (packageManager == null) {
                return false;
            }
            String serviceClass = jobService ? StringDecoder.decode("") : StringDecoder.decode("");
            // A component the app does not declare throws NameNotFoundException, which also gives
            // false.
            ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, serviceClass), PackageManager.GET_SERVICES);
            // A declared but disabled service also gives false.
            return serviceInfo != null && serviceInfo.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
