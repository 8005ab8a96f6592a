package com.google.android.gms.c;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.MainThread;
import android.text.TextUtils;

import egggr.TVVXZ;

@TargetApi(14)
@MainThread
final class dz implements Application.ActivityLifecycleCallbacks {
    private dl a;

    dz(dl measurementHost) {
        a = measurementHost;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        try {
            a.t().E().a(TVVXZ.spu(""));
            Intent intent = activity.getIntent();
            if (intent != null) {
                Uri data = intent.getData();
                if (data != null) {
                    if (data.isHierarchical()) {
                        if (bundle == null) {
                            Bundle extractCampaignParams = a.p().a(data);
                            a.p();
                            String origin = fo.a(intent) ? TVVXZ.spu("") : TVVXZ.spu("");
                            if (extractCampaignParams != null) {
                                a.a(origin, TVVXZ.spu(""), extractCampaignParams);
                            }
                        }
                        String queryParameter = data.getQueryParameter(TVVXZ.spu(""));
                        if (TextUtils.isEmpty(queryParameter)) {
                            return;
                        }
                        if (queryParameter.contains(TVVXZ.spu("")) && (queryParameter
                                .contains(TVVXZ.spu("")) || queryParameter
                                .contains(TVVXZ.spu("")) || queryParameter
                                .contains(TVVXZ.spu("")) || queryParameter
                                .contains(TVVXZ.spu("")) || queryParameter
                                .contains(TVVXZ.spu("")))) {
                            a.t().D().a(TVVXZ.spu(""),
                                    queryParameter);
                            if (!TextUtils.isEmpty(queryParameter)) {
                                a.a(TVVXZ.spu(""), TVVXZ.spu(""),
                                        (Object) queryParameter);
                            }
                        } else {
                            a.t().D()
                                    .a(TVVXZ.spu(""));
                            return;
                        }
                    }
                }
            }
        } catch (Throwable th) {
            a.t().y().a(TVVXZ.spu(""),
                    th);
        }
        ea screenManager = a.j();
        if (bundle != null) {
            Bundle savedState = bundle.getBundle(TVVXZ.spu(""));
            if (savedState != null) {
                ed eventLogger = screenManager.a(activity);
                eventLogger.d = savedState.getLong(TVVXZ.spu(""));
                eventLogger.b = savedState.getString(TVVXZ.spu(""));
                eventLogger.c = savedState.getString(TVVXZ.spu(""));
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        a.j().d(activity);
    }

    @Override
    @MainThread
    public final void onActivityPaused(Activity activity) {
        a.j().c(activity);
        fd statistics = a.r();
        long currentTimeMillis = statistics.k().b();
        statistics.s().a(new fh(statistics, currentTimeMillis));
    }

    @Override
    @MainThread
    public final void onActivityResumed(Activity activity) {
        a.j().b(activity);
        fd statistics = a.r();
        long currentTimeMillis = statistics.k().b();
        statistics.s().a(new fg(statistics, currentTimeMillis));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        a.j().a(activity, bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
