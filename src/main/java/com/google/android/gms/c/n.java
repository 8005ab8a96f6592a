package com.google.android.gms.c;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/** Wraps the package manager of a context. */
final class n {
    private final Context a;

    private n(Context context) {
        this.a = context;
    }

    static n a(Context context) {
        return new n(context);
    }

    final ApplicationInfo a(String packageName, int flags) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException for a package that is not installed.
        return this.a.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /** Whether this app holds the permission: PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED. */
    final int a(String permission) {
        // Checks the permission against this app's own package name.
        return this.a.getPackageManager().checkPermission(permission, this.a.getPackageName());
    }

    /** An instant app gets no receiver or service of its own to wake it, so it is exempt from needing them. */
    final boolean a() {
        // isInstantApp() exists only from API 26 (O), so older versions answer false without
        // calling it.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this.a.getPackageManager().isInstantApp();
    }

    final PackageInfo b(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.a.getPackageManager().getPackageInfo(packageName, flags);
    }

    final CharSequence b(String packageName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = this.a.getPackageManager();
        // Looks the package up with no flags, throwing NameNotFoundException if it is unknown.
        return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0));
    }
}
