/*
 * Tracks which screen is current for the app's activities. A screen object ed is kept per Activity
 * in e; b holds the current screen, c the one before it and d the time it was replaced, and f
 * holds listeners. On the main thread, b(activity) makes an activity's screen current, c(activity)
 * clears b and queues ec, and a(activity, name, class) sets a screen explicitly. Every change
 * passes through the private a(activity, screen, close), which asks the listeners, updates b, c
 * and d, and queues eb; the queued tasks then write field a.
 */
package com.google.android.gms.c;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.Size;
import android.support.annotation.WorkerThread;
import android.util.ArrayMap;

import com.google.android.gms.measurement.AppMeasurement;

import strings.StringDecoder;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ea extends dj {
    /**
     * Screen as seen by the queued tasks: eb sets it to the new screen and ec clears it.
     */
    protected ed a;
    /**
     * Current screen on the main thread; volatile, so a read from another thread, as in z(), sees
     * the latest value.
     */
    private volatile AppMeasurement.g b;
    /**
     * Screen current before b last changed, with d holding the k().b() time of that change; used
     * as a source for up to one second.
     */
    private AppMeasurement.g c;
    private long d;
    /**
     * True while listeners run; a screen set from inside a listener is refused.
     */
    private boolean g;
    /**
     * Screen stored with package i under the lock in a(String, g).
     */
    private AppMeasurement.g h;
    private String i;
    private final Map<Activity, ed> e = new ArrayMap<>();
    /**
     * Copy-on-write, so a listener may add or remove listeners while the loop runs.
     */
    private final CopyOnWriteArrayList<AppMeasurement.f> f = new CopyOnWriteArrayList<>();

    public ea(ck measurementController) {
        super(measurementController);
    }

    // Keeps the last separated part of the name, cut to 36 characters.
    private static String a(String className) {
        String[] split = className.split(StringDecoder.decode(""));
        int length = split.length;
        // Example: if the split yields three parts and the third is 40 characters, it is cut to
        // its first 36.
        String substring = length == 0 ? className.substring(0, 36) : split[length - 1];
        return substring.length() > 36 ? substring.substring(0, 36) : substring;
    }

    @MainThread
    private final void a(Activity activity, ed screen, boolean closeCurrentScreen) {
        boolean shouldDispatch = true;
        // A screen left less than a second ago still counts as the source.
        AppMeasurement.g source = this.b != null ? this.b : (this.c == null || Math.abs(k().b() - this.d) >= 1000L) ? null : this.c;
        AppMeasurement.g sourceCopy = source != null ? new AppMeasurement.g(source) : null;
        // Reset in finally, so an exception cannot leave explicit screen setting blocked.
        this.g = true;
        try {
            for (AppMeasurement.f listener : this.f) {
                try {
                    shouldDispatch &= listener.a(sourceCopy, screen);
                } catch (Exception e) {
                    t().y().a(StringDecoder.decode(""),
                            e);
                }
            }
        } catch (Exception e) {
            t().y().a(StringDecoder.decode(""), e);
        } finally {
            this.g = false;
        }
        // Read before b changes, so eb compares the new screen with the one current or just left.
        AppMeasurement.g previous = this.b == null ? this.c : this.b;
        if (shouldDispatch) {
            if (screen.c == null) {
                screen.c = a(activity.getClass().getCanonicalName());
            }
            // The object stored and queued is new ed(screen), not the map entry itself.
            ed screenCopy = new ed(screen);
            // Current moves to previous with its time, and the new screen becomes current, before
            // the queued task runs.
            this.c = this.b;
            this.d = k().b();
            this.b = screenCopy;
            s().a(new eb(this, closeCurrentScreen, previous, screenCopy));
        }
    }

    // Lets the screen tasks in this package end the session of a screen.
    @WorkerThread
    final void a(@NonNull ed screen) {
        // Clearing screen.a after r().a returns true means the same ed passes false on any later
        // call.
        d().a(k().b());
        if (r().a(screen.a)) {
            screen.a = false;
        }
    }

    public static void a(AppMeasurement.g screen, Bundle bundle) {
        // Skipped for a null bundle or screen, or when the bundle already has the first key, so
        // values set earlier are kept; a null name is left out.
        if (bundle != null && screen != null && !bundle.containsKey(StringDecoder.decode(""))) {
            if (screen.b != null) {
                bundle.putString(StringDecoder.decode(""), screen.b);
            }
            bundle.putString(StringDecoder.decode(""), screen.c);
            bundle.putLong(StringDecoder.decode(""), screen.d);
        }
    }

    @MainThread
    final ed a(@NonNull Activity activity) {
        ed result;
        com.google.android.gms.common.internal.y.a(activity);
        ed existing = this.e.get(activity);
        if (existing == null) {
            String screenClass = a(activity.getClass().getCanonicalName());
            // New entries get a null name, the shortened class name and p().y() as d.
            ed created = new ed(null, screenClass, p().y());
            this.e.put(activity, created);
            result = created;
        } else {
            result = existing;
        }
        return result;
    }

    @MainThread
    public final void a(Activity activity, Bundle bundle) {
        ed screen;
        // Does nothing for a null bundle or an activity with no entry; the nested bundle is read
        // back by dz.onActivityCreated.
        if (bundle != null && (screen = this.e.get(activity)) != null) {
            Bundle screenState = new Bundle();
            screenState.putLong(StringDecoder.decode(""), screen.d);
            screenState.putString(StringDecoder.decode(""), screen.b);
            screenState.putString(StringDecoder.decode(""), screen.c);
            bundle.putBundle(StringDecoder.decode(""), screenState);
        }
    }

    @MainThread
    public final void a(@NonNull Activity activity, @Nullable @Size(max = 36, min = 1) String screenName, @Nullable @Size(max = 36, min = 1) String screenClass) {
        // Checks in order: activity present, cf.y(), not inside a listener, a current screen
        // exists and the activity has an entry; each failure is logged and nothing changes.
        if (activity == null) {
            t().A().a(StringDecoder.decode(""));
        } else {
            s();
            if (!cf.y()) {
                t().A().a(StringDecoder.decode(""));
            } else if (!this.g) {
                if (this.b == null) {
                    t().A().a(StringDecoder.decode(""));
                } else if (this.e.get(activity) == null) {
                    t().A().a(StringDecoder.decode(""));
                } else {
                    if (screenClass == null) {
                        screenClass = a(activity.getClass().getCanonicalName());
                    }
                    // A repeat needs both the class and, through fo.a, the name to match the
                    // current screen.
                    boolean equals = this.b.c.equals(screenClass);
                    boolean safeEquals = fo.a(this.b.b, screenName);
                    if (equals && safeEquals) {
                        t().B().a(StringDecoder.decode(""));
                    } else if (screenName != null && (screenName.length() <= 0 || screenName.length() > 100)) {
                        t().A().a(StringDecoder.decode(""),
                                Integer.valueOf(screenName.length()));
                    } else if (screenClass == null || (screenClass.length() > 0 && screenClass.length() <= 100)) {
                        t().E().a(StringDecoder.decode(""),
                                screenName == null ? StringDecoder.decode("") : screenName, screenClass);
                        // The new ed replaces the activity's entry and is dispatched with
                        // closeCurrentScreen true, so eb first ends the screen it held.
                        ed screen = new ed(screenName, screenClass, p().y());
                        this.e.put(activity, screen);
                        a(activity, screen, true);
                    } else {
                        t().A().a(StringDecoder.decode(""),
                                Integer.valueOf(screenClass.length()));
                    }
                }
            } else {
                t().A().a(StringDecoder.decode(""));
            }
        }
    }

    @MainThread
    public final void a(@NonNull AppMeasurement.f listener) {
        if (listener == null) {
            t().A().a(StringDecoder.decode(""));
            return;
        }
        // Removing first keeps each listener in the list once, moved to the end.
        this.f.remove(listener);
        this.f.add(listener);
    }

    @WorkerThread
    public final void a(String packageName, AppMeasurement.g screen) {
        c();
        synchronized (this) {
            // A null screen for a different package than the stored one is ignored.
            if (this.i == null || this.i.equals(packageName) || screen != null) {
                this.i = packageName;
                this.h = screen;
            }
        }
    }

    @MainThread
    public final void b(Activity activity) {
        // The activity's entry goes through the listener check without closing the previous
        // screen, then ae is queued with the time read now.
        a(activity, a(activity), false);
        ab tracker = d();
        long now = tracker.k().b();
        tracker.s().a(new ae(tracker, now));
    }

    @MainThread
    public final void b(@NonNull AppMeasurement.f listener) {
        this.f.remove(listener);
    }

    @MainThread
    public final void c(Activity activity) {
        ed screenForActivity = a(activity);
        // The screen moves to c with this time, so a screen set within a second still names it as
        // source.
        this.c = this.b;
        this.d = k().b();
        this.b = null;
        s().a(new ec(this, screenForActivity));
    }

    @MainThread
    public final void d(Activity activity) {
        // A later a(activity) for the same activity creates a fresh entry.
        this.e.remove(activity);
    }

    @Override
    protected final boolean w() {
        return false;
    }

    @WorkerThread
    public final ed y() {
        // Returns the screen last written by the queued tasks, after Q() and c() run.
        Q();
        c();
        return this.a;
    }

    public final AppMeasurement.g z() {
        AppMeasurement.g current = this.b;
        // Returns a new g built from the current screen, or null when none is current, as after a
        // pause.
        return current == null ? null : new AppMeasurement.g(current);
    }
}
