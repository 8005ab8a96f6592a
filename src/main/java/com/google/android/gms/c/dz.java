/*
 * Forwards activity lifecycle events to the screen tracking in ea and to other host objects.
 * onActivityCreated reads the launching intent's hierarchical data URI and, when there is no saved
 * state, hands a bundle built from it to the host. It then checks one query parameter against a
 * set of substrings and passes the value on when it matches. Its finally block restores screen
 * fields written by onActivitySaveInstanceState, even when the URI handling throws or returns
 * early. Resume and pause mark the screen as shown or left in ea and queue timed tasks.
 */
package com.google.android.gms.c;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.MainThread;
import android.text.TextUtils;

import strings.StringDecoder;

@TargetApi(14)
@MainThread
final class dz implements Application.ActivityLifecycleCallbacks {
    /**
     * Host that supplies every collaborator used below; set once by the constructor.
     */
    private dl a;

    dz(dl measurementHost) {
        a = measurementHost;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        try {
            a.t().E().a(StringDecoder.decode(""));
            Intent intent = activity.getIntent();
            if (intent != null) {
                Uri data = intent.getData();
                if (data != null) {
                    if (data.isHierarchical()) {
                        // A recreated activity gets a non-null bundle and skips reporting the URI
                        // bundle.
                        if (bundle == null) {
                            Bundle extractCampaignParams = a.p().a(data);
                            a.p();
                            // The origin value is picked by fo.a(intent) before the bundle is
                            // reported.
                            String origin = fo.a(intent) ? StringDecoder.decode("") : StringDecoder.decode("");
                            // A null bundle from a.p().a(data) means nothing is reported.
                            if (extractCampaignParams != null) {
                                a.a(origin, StringDecoder.decode(""), extractCampaignParams);
                            }
                        }
                        // This parameter check runs for recreated activities too, unlike the
                        // bundle step above.
                        String queryParameter = data.getQueryParameter(StringDecoder.decode(""));
                        if (TextUtils.isEmpty(queryParameter)) {
                            return;
                        }
                        // The value must contain the first substring and at least one of the five
                        // others; otherwise a message goes to a.t().D() and the method returns.
                        if (queryParameter.contains(StringDecoder.decode("")) && (queryParameter
                                .contains(StringDecoder.decode("")) || queryParameter
                                .contains(StringDecoder.decode("")) || queryParameter
                                .contains(StringDecoder.decode("")) || queryParameter
                                .contains(StringDecoder.decode("")) || queryParameter
                                .contains(StringDecoder.decode("")))) {
                            a.t().D().a(StringDecoder.decode(""),
                                    queryParameter);
                            if (!TextUtils.isEmpty(queryParameter)) {
                                a.a(StringDecoder.decode(""), StringDecoder.decode(""),
                                        (Object) queryParameter);
                            }
                        } else {
                            a.t().D()
                                    .a(StringDecoder.decode(""));
                            return;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Any Throwable from the URI handling is passed to a.t().y(), so activity creation is
            // not interrupted.
            a.t().y().a(StringDecoder.decode(""),
                    e);
        } finally {
            // Runs on every path, including the early returns above, so saved screen state is
            // restored whenever a saved bundle exists.
            ea screenManager = a.j();
            if (bundle != null) {
                Bundle savedState = bundle.getBundle(StringDecoder.decode(""));
                if (savedState != null) {
                    // ea.a(activity) returns the ed kept for this activity, creating and
                    // registering one if needed, so the three restored fields land on the tracked
                    // object.
                    ed screen = screenManager.a(activity);
                    screen.d = savedState.getLong(StringDecoder.decode(""));
                    screen.b = savedState.getString(StringDecoder.decode(""));
                    screen.c = savedState.getString(StringDecoder.decode(""));
                }
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Drops the activity's entry from ea's map.
        a.j().d(activity);
    }

    @Override
    @MainThread
    public final void onActivityPaused(Activity activity) {
        // ea.c ends the current screen before the fh task is queued.
        a.j().c(activity);
        fd statistics = a.r();
        // The time is read here on the main thread, so the queued task gets the moment of the
        // event rather than the moment it runs.
        long now = statistics.k().b();
        statistics.s().a(new fh(statistics, now));
    }

    @Override
    @MainThread
    public final void onActivityResumed(Activity activity) {
        // ea.b makes this activity's screen current and queues its own task before fg is queued.
        a.j().b(activity);
        fd statistics = a.r();
        long now = statistics.k().b();
        statistics.s().a(new fg(statistics, now));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Writes the current screen fields into the bundle; onActivityCreated reads them back on
        // recreation.
        a.j().a(activity, bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
