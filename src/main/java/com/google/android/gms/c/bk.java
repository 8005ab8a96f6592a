package com.google.android.gms.c;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.measurement.AppMeasurement;

import strings.StringDecoder;

/** A manager for an app's logging. */
public final class bk extends dj {

    private final long c = 11910L;

    private final char b;

    // message logging helpers
    private final bm d;
    private final bm e;
    private final bm f;

    private final bm g;
    private final bm h;
    private final bm i;

    private final bm j;
    private final bm k;
    private final bm l;

    // tag for showing logs
    private final String a = ba.c.b();

    bk(ck registry) {
        super(registry);

        // prefix character depends on the configuration
        if (v().w()) {
            b = 'C';
        } else {
            b = 'c';
        }

        this.d = new bm(this, Log.ERROR, false, false);
        this.e = new bm(this, Log.ERROR, true, false);
        this.f = new bm(this, Log.ERROR, false, true);

        this.g = new bm(this, Log.WARN, false, false);
        this.h = new bm(this, Log.WARN, true, false);
        this.i = new bm(this, Log.WARN, false, true);

        this.j = new bm(this, Log.INFO, false, false);
        this.k = new bm(this, Log.DEBUG, false, false);
        this.l = new bm(this, Log.VERBOSE, false, false);
    }

    /** Creates a non-redactable string for logging */
    protected static Object a(String text) {
        return (text == null) ? null : new bn(text);
    }

    // prepare log parameter for sanitized display
    private static String a(boolean redact, Object value) {
        String result;

        if (value == null) {
            return StringDecoder.decode("");
        } else if (value instanceof Integer) {
            value = Long.valueOf(((long) (Integer) value));
        }

        if (value instanceof Long) {
            if (!redact) {
                result = String.valueOf(value);
            } else if (Math.abs(((Long) value)) < 100) {
                result = String.valueOf(value);
            } else {
                // prefix depends on the sign of the value
                String prefix = (String.valueOf(value).charAt(0) == '-') ? StringDecoder.decode("") : StringDecoder.decode("");

                // replace the value with the range of numbers that have as many digits
                String digits = String.valueOf(Math.abs(((Long) value)));
                long powerBase = Math.round(Math.pow(10, (digits.length() - 1)));
                long powerLimit = Math.round(Math.pow(10, digits.length()) - 1);
                result = prefix + powerBase + StringDecoder.decode("") + prefix + powerLimit;
            }
        } else if (value instanceof Boolean) {
            result = String.valueOf(value);
        } else if (value instanceof Throwable) {
            // for Throwables, append the first stack trace element that lies in the
            // package of AppMeasurement or of ck
            Throwable throwable = (Throwable) value;
            StringBuilder stackBuilder = new StringBuilder(redact ? throwable.getClass().getName() : throwable.toString());

            // find the package names of AppMeasurement and ck
            String appMeasurementPackage = bk.b(AppMeasurement.class.getCanonicalName());
            String controllerPackage = bk.b(ck.class.getCanonicalName());

            // identify the first stack trace element that lies in one of these packages
            for (StackTraceElement element : throwable.getStackTrace()) {
                if (element.isNativeMethod()) {
                    continue;
                }

                String entryClassName = element.getClassName();
                if (entryClassName != null) {
                    entryClassName = bk.b(entryClassName);

                    if (entryClassName.equals(appMeasurementPackage) || entryClassName.equals(controllerPackage)) {
                        stackBuilder.append(StringDecoder.decode(""));
                        stackBuilder.append(element);
                        break;
                    }
                }
            }

            result = stackBuilder.toString();
        } else if (value instanceof bn) {
            result = ((bn) value).a;
        } else {
            result = redact ? StringDecoder.decode("") : String.valueOf(value);
        }

        return result;
    }

    // format a message string and parameter values for sanitized display
    private static String a(boolean redact, String message, Object param1, Object param2,
            Object param3) {
        if (message == null) {
            message = StringDecoder.decode("");
        }

        String text1 = a(redact, param1);
        String text2 = a(redact, param2);
        String text3 = a(redact, param3);

        StringBuilder builder = new StringBuilder();
        String separator = StringDecoder.decode("");

        if (!TextUtils.isEmpty(message)) {
            builder.append(message);
            separator = StringDecoder.decode("");
        }

        if (!TextUtils.isEmpty(text1)) {
            builder.append(separator);
            builder.append(text1);
            separator = StringDecoder.decode("");
        }

        if (!TextUtils.isEmpty(text2)) {
            builder.append(separator);
            builder.append(text2);
            separator = StringDecoder.decode("");
        }

        if (!TextUtils.isEmpty(text3)) {
            builder.append(separator);
            builder.append(text3);
        }

        return builder.toString();
    }

    // remove the last segment (delimited by ".") from a string (used for class names)
    private static String b(String entityName) {
        if (TextUtils.isEmpty(entityName)) {
            entityName = StringDecoder.decode("");
        } else {
            int lastDot = entityName.lastIndexOf('.');
            if (lastDot != -1) {
                entityName = entityName.substring(0, lastDot);
            }
        }

        return entityName;
    }

    @Override
    protected final boolean w() {
        return false;
    }

    /** Gets the logger for error messages. */
    public final bm y() {
        return d;
    }

    /** Gets an alternate logger for error messages. */
    public final bm z() {
        return e;
    }

    /** Gets the logger for warnings. */
    public final bm A() {
        return g;
    }

    /** Gets the extra logger for warnings. */
    public final bm B() {
        return i;
    }

    /** Gets the logger for info. */
    public final bm C() {
        return j;
    }

    /** Gets the logger for debug info. */
    public final bm D() {
        return k;
    }

    /** Gets the logger for verbose info. */
    public final bm E() {
        return l;
    }

    /** Returns the stored pair joined into a string, or null if none is stored. */
    public final String F() {
        Pair<String, Long> sample;

        if ((sample = u().b.a()) == null || sample == bv.a) {
            return null;
        }

        String value = sample.first;
        String count = String.valueOf(sample.second);

        return new StringBuilder(String.valueOf(count).length() + 1 + String.valueOf(value).length()).append(count)
                .append(StringDecoder.decode("")).append(value).toString();
    }


    protected final void a(final int level, final String message) {
        Log.println(level, a, message);
    }

    // core logging method
    protected final void a(final int level, final boolean forceLocalPrint, final boolean forceRemoteCollection, String message,
            Object param1, final Object param2, final Object param3) {

        // print to the local console if loggable for the level and local print is not disabled
        if (!forceLocalPrint && a(level)) {
            a(level, a(false, message, param1, param2, param3));
        }

        // collect remotely only if level is at least WARN
        if (!forceRemoteCollection && level >= Log.WARN) {
            com.google.android.gms.common.internal.y.a((Object) message);
            cf backgroundRunner = p.k();
            if (backgroundRunner == null) {
                a(Log.ERROR, StringDecoder.decode(""));
            } else if (!backgroundRunner.P()) {
                a(Log.ERROR, StringDecoder.decode(""));
            } else {
                // guard against bad logging levels
                final int nonNegativeLevel = (level < 0) ? 0 : level;
                final int finalLevel = (nonNegativeLevel >= 9) ? 8 : nonNegativeLevel;

                // level indicator character
                final char levelPrefix = StringDecoder.decode("").charAt(finalLevel);
                // prefix character
                final char constPrefix = b;
                // use version as prefix
                final long realVersion = c;
                // reformat sanitized version of the message
                final String result = a(true, message, param1, param2, param3);

                // add preamble
                String entries = StringDecoder.decode("")
                        + levelPrefix
                        + constPrefix
                        + realVersion
                        + StringDecoder.decode("")
                        + result;
                if (entries.length() > 1024) {
                    entries = entries.substring(0, 1024);
                }

                backgroundRunner.a(new bl(this, entries));
            }
        }
    }

    protected final boolean a(final int level) {
        return Log.isLoggable(a, level);
    }
}
