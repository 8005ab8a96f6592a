package com.google.android.gms.c;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.firebase.analytics.FirebaseAnalytics;

import strings.StringDecoder;
import java.util.ArrayList;
import java.util.List;

public class ck {
    private static volatile ck a;

    final class a_2 implements ao {
        gc a;
        List<Long> b;
        List<fz> c;
        private long d;
        private ck e = ck.this;

        private a_2() {}

        /**
         * Hour bucket of the entry's timestamp; entries of different hours are not batched together.
         */
        private static long a(fz entry) {
            return entry.c / 1000L / 60L / 60L;
        }

        @Override
        public final void a(gc record) {
            com.google.android.gms.common.internal.y.a(record);
            this.a = record;
        }

        /**
         * Adds a record to the batch. returns true if we should keep adding records, false if not.
         */
        @Override
        public final boolean a(long timestamp, fz events) {
            com.google.android.gms.common.internal.y.a(events);
            if (this.c == null) {
                this.c = new ArrayList<>();
            }
            if (this.b == null) {
                this.b = new ArrayList<>();
            }

            //reject the batch if our hour-buckets don't match since a single batch isn't allowed to span hours.
            if (this.c.size() > 0 && a(this.c.get(0)) != a(events)) {
                return false;
            }

            long newSize = this.d + events.f();
            if (newSize < Math.max(0, ba.k.b().intValue())) {
                this.d = newSize;
                this.c.add(events);
                this.b.add(Long.valueOf(timestamp));
                return this.c.size() < Math.max(1, ba.l.b().intValue());
            } else {
                //refuse the batch if it will exceed the intended max size.
                return false;
            }
        }
    }

    private final al c;
    private boolean z = false;
    private final bv d;
    private final bk e_3;
    private final cf f;
    private final fd g;
    private final fo k;
    private final bi l;
    private final Context b;
    private final ce h;
    private final am m;
    private final com.google.android.gms.common.util.c p;
    private final as s;
    private final bf u;
    private final ai x;
    private final ee r;
    private final ea q;
    private final bt v;
    private final AppMeasurement i;
    private final FirebaseAnalytics j;
    private final fj w;
    private final dl t;
    private final bg n_2;
    private final bo o;

    @WorkerThread
    public final void c(ag appInfo) {
        h().c();
        a();
        com.google.android.gms.common.internal.y.a(appInfo);
        com.google.android.gms.common.internal.y.a(appInfo.a);
        if (!TextUtils.isEmpty(appInfo.b)) {
            af loadAppMetadata = q().b(appInfo.a);
            if (loadAppMetadata != null && TextUtils.isEmpty(loadAppMetadata.d())
                    && !TextUtils.isEmpty(appInfo.b)) {
                loadAppMetadata.g(0L);
                q().a(loadAppMetadata);
                j().d(appInfo.a);
            }
            if (!appInfo.h) {
                d(appInfo);
            } else {
                String text;
                long timestamp = appInfo.m;
                if (timestamp == 0L) {
                    timestamp = p.a();
                }
                int mode = appInfo.n;
                if (mode == 0 || mode == 1) {
                    mode = appInfo.n;
                } else {
                    f().A().a(StringDecoder.decode(""), bk.a(appInfo.a), Integer.valueOf(appInfo.n));
                    mode = 0;
                }
                q().x();
                try {
                    af appMetadata;
                    af loadAppMetadata2 = q().b(appInfo.a);
                    if (loadAppMetadata2 == null || loadAppMetadata2.d() == null || loadAppMetadata2.d().equals(appInfo.b)) {
                        appMetadata = loadAppMetadata2;
                    } else {
                        f().A().a(StringDecoder.decode(""), bk.a(loadAppMetadata2.b()));
                        am dataStore = q();
                        String packageName = loadAppMetadata2.b();
                        dataStore.Q();
                        dataStore.c();
                        com.google.android.gms.common.internal.y.a(packageName);
                        try {
                            SQLiteDatabase writeableDatabase = dataStore.A();
                            String[] whereArgs = new String[]{packageName};
                            int delete =
                                    ((((((((0 + writeableDatabase.delete(StringDecoder.decode(""),
                                            StringDecoder.decode(""), whereArgs)) + writeableDatabase
                                            .delete(StringDecoder.decode(""), StringDecoder
                                                    .decode(""), whereArgs)) + writeableDatabase
                                            .delete(StringDecoder.decode(""), StringDecoder
                                                    .decode(""), whereArgs)) + writeableDatabase
                                            .delete(StringDecoder.decode(""), StringDecoder
                                                    .decode(""), whereArgs)) + writeableDatabase
                                            .delete(StringDecoder.decode(""), StringDecoder
                                                    .decode(""), whereArgs)) + writeableDatabase
                                            .delete(StringDecoder.decode(""), StringDecoder
                                                    .decode(""), whereArgs)) + writeableDatabase
                                            .delete(StringDecoder.decode(""), StringDecoder
                                                    .decode(""), whereArgs)) + writeableDatabase
                                            .delete(StringDecoder.decode(""), StringDecoder
                                                    .decode(""), whereArgs));
                            int delete2 = writeableDatabase.delete(StringDecoder.decode(""),
                                    StringDecoder.decode(""), whereArgs) + delete;
                            if (delete2 > 0) {
                                text = StringDecoder.decode("");

                                dataStore.t().E().a(text, packageName, Integer.valueOf
                                        (delete2));
                            }
                        } catch (SQLiteException e) {
                            dataStore.t().y().a(StringDecoder.decode(""),
                                    bk.a(packageName), e);
                        }
                        appMetadata = null;
                    }
                    if (!(appMetadata == null || appMetadata.i() == null || appMetadata
                            .i().equals(appInfo.c))) {
                        Bundle bundle = new Bundle();
                        text = StringDecoder.decode("");

                        bundle.putString(text, appMetadata.i());
                        a(new ay(StringDecoder.decode(""), new av
                                (bundle), StringDecoder.decode(""), timestamp), appInfo);
                    }
                    d(appInfo);
                    au userProperty = null;

                    if (mode == 0) {
                        userProperty = q().a(appInfo.a, StringDecoder.decode(""));
                    } else if (mode == 1) {
                        userProperty = q().a(appInfo.a, StringDecoder.decode(""));
                    }

                    if (userProperty == null) {
                        long nextHour = (1L + timestamp / 3600000L) * 3600000L;

                        Bundle bundle;
                        String text2;
                        if (mode == 0) {
                            a(new fl(StringDecoder.decode(""), timestamp, Long.valueOf(nextHour), StringDecoder.decode("")), appInfo);
                            h().c();
                            a();
                            bundle = new Bundle();
                            text = StringDecoder.decode("");

                            bundle.putLong(text, 1L);
                            text2 = StringDecoder.decode("");
                            bundle.putLong(text2, 1L);
                            text = StringDecoder.decode("");
                            bundle.putLong(text, 0L);
                            text2 = StringDecoder.decode("");
                            bundle.putLong(text2, 0L);
                            text = StringDecoder.decode("");
                            bundle.putLong(text, 0L);
                            text2 = StringDecoder.decode("");
                            bundle.putLong(text2, 0L);
                            if (b.getPackageManager() == null) {
                                f().y().a(StringDecoder.decode(""), bk.a(appInfo.a));
                            } else {
                                PackageInfo packageInfo = null;

                                try {
                                    packageInfo = n.a(b).b(appInfo.a, 0);
                                } catch (PackageManager.NameNotFoundException e) {
                                    f().y().a(StringDecoder.decode(""), bk.a(appInfo.a), e);
                                }
                                if (packageInfo != null && packageInfo.firstInstallTime != 0L) {
                                    int notUpdated = 0;
                                    if (packageInfo.firstInstallTime != packageInfo.lastUpdateTime) {
                                        bundle.putLong(StringDecoder.decode(""), 1L);
                                    } else {
                                        notUpdated = 1;
                                    }
                                    a(new fl(StringDecoder.decode(""), timestamp,
                                            Long.valueOf(notUpdated != 0 ? 1L : 0L), StringDecoder.decode("")), appInfo);
                                }

                                ApplicationInfo applicationInfo = null;

                                try {
                                    applicationInfo = n.a(b).a(appInfo.a, 0);
                                } catch (PackageManager.NameNotFoundException e) {
                                    f().y().a(StringDecoder.decode(""), bk.a(appInfo.a), e);
                                }
                                // FLAG_SYSTEM and FLAG_UPDATED_SYSTEM_APP
                                if (applicationInfo != null) {
                                    if ((applicationInfo.flags & 1) != 0) {
                                        bundle.putLong(StringDecoder.decode(""), 1L);
                                    }
                                    if ((applicationInfo.flags & 128) != 0) {
                                        bundle.putLong(StringDecoder.decode(""), 1L);
                                    }
                                }
                            }

                            am dataStore2 = q();
                            String str = appInfo.a;
                            com.google.android.gms.common.internal.y.a(str);
                            dataStore2.c();
                            dataStore2.Q();

                            long longValue = dataStore2.h(str, StringDecoder.decode(""));
                            if (longValue >= 0L) {
                                bundle.putLong(StringDecoder.decode(""), longValue);
                            }

                            a(new ay(StringDecoder.decode(""), new av(bundle), StringDecoder.decode(""), timestamp), appInfo);
                        } else if (mode == 1) {
                            a(new fl(StringDecoder.decode(""), timestamp, Long.valueOf(nextHour), StringDecoder.decode("")), appInfo);
                            h().c();
                            a();
                            bundle = new Bundle();
                            text = StringDecoder.decode("");

                            bundle.putLong(text, 1L);
                            text2 = StringDecoder.decode("");
                            bundle.putLong(text2, 1L);

                            a(new ay(StringDecoder.decode(""), new av(bundle), StringDecoder.decode(""), timestamp), appInfo);
                        }
                        Bundle bundle2 = new Bundle();
                        text = StringDecoder.decode("");

                        bundle2.putLong(text, 1L);

                        a(new ay(StringDecoder.decode(""), new av(bundle2), StringDecoder.decode(""), timestamp), appInfo);
                    } else {
                        if (appInfo.i) {
                            Bundle bundle3 = new Bundle();
                            a(new ay(StringDecoder.decode(""), new av(bundle3), StringDecoder.decode(""), timestamp), appInfo);
                        }
                    }
                    q().y();
                } finally {
                    q().z();
                }
            }
        }
    }

    public final al d() {
        return this.c;
    }

    public final bv e() {
        a((di) this.d);
        return this.d;
    }

    public final bk f() {
        b(this.e_3);
        return this.e_3;
    }

    public final bk g() {
        return (this.e_3 == null || !this.e_3.P()) ? null : this.e_3;
    }

    public final cf h() {
        b(this.f);
        return this.f;
    }

    public final fd i() {
        b(this.g);
        return this.g;
    }

    public final ce j() {
        b(this.h);
        return this.h;
    }

    final cf k() {
        return this.f;
    }

    public final dl l() {
        b(this.t);
        return this.t;
    }

    public final AppMeasurement m() {
        return this.i;
    }

    public final FirebaseAnalytics n() {
        return this.j;
    }

    public final fo o() {
        a((di) this.k);
        return this.k;
    }

    public final bi p() {
        a((di) this.l);
        return this.l;
    }

    public final am q() {
        b(this.m);
        return this.m;
    }

    public final ea v() {
        b(this.q);
        return this.q;
    }

    public final ee w() {
        b(this.r);
        return this.r;
    }

    public final Context t() {
        return this.b;
    }

    public final com.google.android.gms.common.util.c u() {
        return this.p;
    }

    public final as x() {
        b(this.s);
        return this.s;
    }

    public final bf y() {
        b(this.u);
        return this.u;
    }

    public final ai z() {
        b(this.x);
        return this.x;
    }

    public final bg r() {
        b(this.n_2);
        return this.n_2;
    }

    public final bo s() {
        b(this.o);
        return this.o;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
