/*
 * Public face of measurement that forwards its work to the ck it holds. getInstance returns
 * whatever ck.a(context).m() yields, and event logging and listener registration both go through
 * that controller's l(). The nested classes hold name lookup tables resolved through fo, the
 * listener interfaces, a screen record and a conditional user property; the last two have copy
 * constructors.
 */
package com.google.android.gms.measurement;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.c.ck;
import com.google.android.gms.c.fo;

public final class AppMeasurement {
    private final ck a;

    public AppMeasurement(ck controller) {
        this.a = controller;
    }

    /**
     * Nothing is cached here; each call asks ck.a(context) again.
     */
    public static AppMeasurement getInstance(Context context) {
        return ck.a(context).m();
    }

    /**
     * Origin, name and params are passed on unchanged; nothing is checked here.
     */
    public void logEventInternal(String origin, String name, Bundle params) {
        this.a.l().a(origin, name, params);
    }

    public void registerOnMeasurementEventListener(c listener) {
        this.a.l().a(listener);
    }

    // Name tables: a holds the public names, b the internal codes at the same index. The names are hidden
    // and nothing in this tree gives them, so the tables are empty and every lookup finds nothing.
    public static final class a_2 {
        public static final String[] a = {};
        public static final String[] b = {};

        /**
         * Resolves the name through fo.a, passing the two tables in the order a, b.
         */
        public static String a(String name) {
            return fo.a(name, a, b);
        }
    }

    /**
     * Same lookup shape as a_2, with its own pair of tables.
     */
    public static final class d {
        public static final String[] a = {};
        public static final String[] b = {};

        public static String a(String name) {
            return fo.a(name, a, b);
        }
    }

    /**
     * Another lookup of the same shape, with its own tables.
     */
    public static final class e {
        public static final String[] a = {};
        public static final String[] b = {};

        public static String a(String name) {
            return fo.a(name, a, b);
        }
    }

    // Takes events in place of logging them; only one can be set.
    public interface b {
        void a(String origin, String name, Bundle params, long timestamp);
    }

    // Told of each logged event.
    public interface c {
        void a(String origin, String name, Bundle params, long timestamp);
    }

    // Told of each screen change; answering false stops the change from being logged.
    public interface f {
        boolean a(g previous, g next);
    }

    // A screen: its name, class and id.
    public static class g {
        public String b;
        public String c;
        public long d;

        public g() {
        }

        /**
         * Copies each field; the strings are immutable, so the copy shares nothing that can
         * change.
         */
        public g(g other) {
            this.b = other.b;
            this.c = other.c;
            this.d = other.d;
        }
    }

    /**
     * Plain holder of public fields that nothing here checks or defaults, so a new one starts with
     * nulls, zeros and false.
     */
    public static final class ConditionalUserProperty {
        public String mAppId;
        public String mOrigin;
        public String mName;
        public Object mValue;
        public long mCreationTimestamp;
        public String mTriggerEventName;
        public long mTriggerTimeout;
        public String mTimedOutEventName;
        public Bundle mTimedOutEventParams;
        public String mTriggeredEventName;
        public Bundle mTriggeredEventParams;
        public long mTriggeredTimestamp;
        public long mTimeToLive;
        public String mExpiredEventName;
        public Bundle mExpiredEventParams;
        public boolean mActive;

        public ConditionalUserProperty() {
        }

        public ConditionalUserProperty(ConditionalUserProperty other) {
            this.mAppId = other.mAppId;
            this.mOrigin = other.mOrigin;
            this.mName = other.mName;
            // mValue is shared, not copied, so a mutable value stays linked to the source.
            this.mValue = other.mValue;
            this.mCreationTimestamp = other.mCreationTimestamp;
            this.mTriggerEventName = other.mTriggerEventName;
            this.mTriggerTimeout = other.mTriggerTimeout;
            this.mTimedOutEventName = other.mTimedOutEventName;
            // Each Bundle is copied into a new one, so the copy can add or drop keys without
            // touching the source. The values inside are still shared, because the Bundle copy is
            // shallow, and null stays null.
            this.mTimedOutEventParams = other.mTimedOutEventParams == null ? null : new Bundle(other.mTimedOutEventParams);
            this.mTriggeredEventName = other.mTriggeredEventName;
            this.mTriggeredEventParams = other.mTriggeredEventParams == null ? null : new Bundle(other.mTriggeredEventParams);
            this.mTriggeredTimestamp = other.mTriggeredTimestamp;
            this.mTimeToLive = other.mTimeToLive;
            this.mExpiredEventName = other.mExpiredEventName;
            this.mExpiredEventParams = other.mExpiredEventParams == null ? null : new Bundle(other.mExpiredEventParams);
            this.mActive = other.mActive;
        }
    }
}
