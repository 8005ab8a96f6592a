package com.google.android.gms.c;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.support.annotation.WorkerThread;

import strings.StringDecoder;

import java.math.BigInteger;
import java.util.Locale;

/** The app's identity: package, version, installer and GMP app id, read once when ck.H() initialises it. */
final class bf extends dj {
    /**
     * Set in a_(): a is the package name, b the GMP app id or null, c the version name, d the
     * version code, e the installer, and f is 1 or 0.
     */
    private String a;
    private String b;
    private String c;
    private int d;
    private String e;
    private int f;

    bf(ck measurementController) {
        super(measurementController);
    }

    /** The info that this app sends with every call to the service; logState is bk's log-state token or null. */
    @WorkerThread
    final ag a(String logState) {
        c();
        Q();
        Boolean adIdCollection = v().b(StringDecoder.decode(""));
        // A null flag from v() counts as allowed, so ad id collection is on unless it is set to
        // false.
        return new ag(z(), A(), this.c, this.d, this.e, 11910L, p().b(l(), z()), logState, p.B(), false,
                StringDecoder.decode(""), 0L, 0L, 0, adIdCollection == null || adIdCollection.booleanValue());
    }

    @Override
    protected final void a_() {
        String packageName = l().getPackageName();
        String installerPackageName = StringDecoder.decode("");
        String versionName = StringDecoder.decode("");
        // MIN_VALUE stays when the package manager is missing or the lookup fails.
        int versionCode = Integer.MIN_VALUE;
        PackageManager packageManager = l().getPackageManager();
        if (packageManager == null) {
            t().y().a(StringDecoder.decode(""), bk.a(packageName));
        } else {
            try {
                // getInstallerPackageName throws IllegalArgumentException for an unknown package.
                // In that case the default installer is kept.
                installerPackageName = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException e) {
                t().y().a(StringDecoder.decode(""), bk.a(packageName));
            }
            // A null installer and one specific installer name are each replaced by a fixed value.
            if (installerPackageName == null) {
                installerPackageName = StringDecoder.decode("");
            } else if (StringDecoder.decode("").equals(installerPackageName)) {
                installerPackageName = StringDecoder.decode("");
            }
            try {
                PackageInfo packageInfo = n.a(l()).b(packageName, 0);
                if (packageInfo != null) {
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // versionName is still the default here, because the lookup threw before setting
                // it.
                t().y().a(StringDecoder.decode(""), bk.a(packageName), versionName);
            }
        }
        // The GMP app id comes with the app's resources
        Resources resources = l().getResources();
        int resourceId = resources.getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), packageName);
        // A resource id of 0 means the resource is absent, so the GMP app id stays null.
        String gmpAppId = resourceId == 0 ? null : resources.getString(resourceId);
        this.a = packageName;
        this.b = gmpAppId;
        this.c = versionName;
        this.d = versionCode;
        this.e = installerPackageName;
        // 1: this app is the services app itself, so its service can be used without asking for it
        this.f = StringDecoder.decode("").equals(packageName) ? 1 : 0;
    }

    final String A() {
        Q();
        return this.b;
    }

    final int B() {
        Q();
        return this.d;
    }

    final int C() {
        Q();
        return this.f;
    }

    @Override
    protected final boolean w() {
        return true;
    }

    /** A new app instance id: 128 random bits. */
    @WorkerThread
    final String y() {
        byte[] bytes = new byte[16];
        p().z().nextBytes(bytes);
        // With signum 1, BigInteger reads the bytes as unsigned, so the formatted value is never
        // negative.
        return String.format(Locale.US, StringDecoder.decode(""), new BigInteger(1, bytes));
    }

    final String z() {
        Q();
        return this.a;
    }
}
