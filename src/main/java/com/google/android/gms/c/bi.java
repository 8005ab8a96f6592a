/*
 * Turns measurement data into readable multi-line text: filter definitions, event and property
 * records, upload batches and Bundles. Every formatter first checks y(). When y() is false it
 * returns the input's toString() or the name unchanged. When y() is true it maps event, parameter
 * and property names through the AppMeasurement name tables into cached display strings. Nested
 * structures are written by overloaded helpers that all append to one StringBuilder, with the
 * nesting depth passed down as an indent count. The three static caches are shared by all
 * instances and are filled lazily under a lock on each array.
 */
package com.google.android.gms.c;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.google.android.gms.measurement.AppMeasurement;

import strings.StringDecoder;

public final class bi extends dj {
    /**
     * Each cache is sized to the table it caches, so index i here lines up with index i of that
     * table; entries stay null until a name at that index is first looked up while y() is true.
     */
    private static String[] a = new String[AppMeasurement.a_2.a.length];
    private static String[] b = new String[AppMeasurement.d.a.length];
    private static String[] c = new String[AppMeasurement.e.a.length];

    bi(ck controller) {
        super(controller);
    }

    @Nullable
    private final String a(av eventParams) {
        // Null gives null, and y() false gives toString(); otherwise the bundle from
        // eventParams.b() is rendered by the Bundle formatter, so its keys get parameter-name
        // mapping.
        return eventParams == null ? null : !y() ? eventParams.toString() : a(eventParams.b());
    }

    // Looks the name up in codeNames and returns a display string for it, built once per index and cached.
    @Nullable
    private static String a(String name, String[] codeNames, String[] fallbackPrefixes, String[] cache) {
        int i = 0;
        com.google.android.gms.common.internal.y.a(codeNames);
        com.google.android.gms.common.internal.y.a(fallbackPrefixes);
        com.google.android.gms.common.internal.y.a(cache);
        // The three arrays are parallel, and these checks guarantee that every index the loop
        // reaches is valid in all of them.
        com.google.android.gms.common.internal.y.b(codeNames.length == fallbackPrefixes.length);
        com.google.android.gms.common.internal.y.b(codeNames.length == cache.length);
        while (i < codeNames.length) {
            // The first index where fo.a accepts the pair wins, and later matches are never
            // examined.
            if (fo.a(name, codeNames[i])) {
                // Locking the shared array makes the lazy write and the later read of cache[i]
                // consistent across threads, so each slot is built at most once.
                synchronized (cache) {
                    if (cache[i] == null) {
                        // For a match at index 2, the result is fallbackPrefixes[2], a separator,
                        // codeNames[2] and a closing token; it is stored in cache[2] and returned
                        // as is on later calls.
                        cache[i] = fallbackPrefixes[i] + StringDecoder.decode("") + codeNames[i] + StringDecoder.decode("");
                    }
                    name = cache[i];
                }
                return name;
            }
            i++;
        }
        // Reached when nothing matches, including when codeNames is empty; the caller gets its own
        // string back.
        return name;
    }

    /**
     * Writes one parameter filter as a block whose header and footer sit at depth i and whose
     * fields sit one level deeper. Inside the block come c, then d shown as a parameter name, then
     * the optional string filter, then the number filter b. A null filter writes nothing at all.
     */
    private final void a(StringBuilder builder, int i, fr paramFilter) {
        if (paramFilter != null) {
            a(builder, i);
            builder.append(StringDecoder.decode(""));
            a(builder, i, StringDecoder.decode(""), paramFilter.c);
            a(builder, i, StringDecoder.decode(""), b(paramFilter.d));
            int depth = i + 1;
            String name = StringDecoder.decode("");
            fu stringFilter = paramFilter.a;
            if (stringFilter != null) {
                a(builder, depth);
                builder.append(name);
                builder.append(StringDecoder.decode(""));
                if (stringFilter.a != null) {
                    String comparisonType = StringDecoder.decode("");
                    // Unboxes the Integer code: 1 to 6 each pick their own label, and any other
                    // value keeps the default label set just above.
                    switch (stringFilter.a) {
                        case 1:
                            comparisonType = StringDecoder.decode("");
                            break;
                        case 2:
                            comparisonType = StringDecoder.decode("");
                            break;
                        case 3:
                            comparisonType = StringDecoder.decode("");
                            break;
                        case 4:
                            comparisonType = StringDecoder.decode("");
                            break;
                        case 5:
                            comparisonType = StringDecoder.decode("");
                            break;
                        case 6:
                            comparisonType = StringDecoder.decode("");
                            break;
                        default:
                            break;
                    }
                    a(builder, depth, StringDecoder.decode(""), comparisonType);
                }
                a(builder, depth, StringDecoder.decode(""), stringFilter.b);
                a(builder, depth, StringDecoder.decode(""), stringFilter.c);
                // The list of values appears only when it has entries; each value gets its own
                // line at depth + 2, inside a sub-block opened at depth + 1.
                if (stringFilter.d.length > 0) {
                    a(builder, depth + 1);
                    builder.append(StringDecoder.decode(""));
                    for (String value : stringFilter.d) {
                        a(builder, depth + 2);
                        builder.append(value);
                        builder.append(StringDecoder.decode(""));
                    }
                    builder.append(StringDecoder.decode(""));
                }
                // Closes the string-filter block at the same depth as its header, so the output's
                // nesting stays balanced.
                a(builder, depth);
                builder.append(StringDecoder.decode(""));
            }
            // Passing i + 1 makes the number filter's header line up with the string filter
            // written above it.
            a(builder, i + 1, StringDecoder.decode(""), paramFilter.b);
            a(builder, i);
            builder.append(StringDecoder.decode(""));
        }
    }

    /**
     * Writes a number filter block: header and footer at depth i, fields at i + 1. The comparison
     * code 1 to 4 selects a label and any other code keeps the default, then fields b through e
     * follow in order; fields that are null produce no line.
     */
    private final void a(StringBuilder stringBuilder, int i, String name, fs numberFilter) {
        if (numberFilter != null) {
            a(stringBuilder, i);
            stringBuilder.append(name);
            stringBuilder.append(StringDecoder.decode(""));
            if (numberFilter.a != null) {
                String label = StringDecoder.decode("");
                switch (numberFilter.a) {
                    case 1:
                        label = StringDecoder.decode("");
                        break;
                    case 2:
                        label = StringDecoder.decode("");
                        break;
                    case 3:
                        label = StringDecoder.decode("");
                        break;
                    case 4:
                        label = StringDecoder.decode("");
                        break;
                    default:
                        break;
                }
                a(stringBuilder, i, StringDecoder.decode(""), label);
            }
            a(stringBuilder, i, StringDecoder.decode(""), numberFilter.b);
            a(stringBuilder, i, StringDecoder.decode(""), numberFilter.c);
            a(stringBuilder, i, StringDecoder.decode(""), numberFilter.d);
            a(stringBuilder, i, StringDecoder.decode(""), numberFilter.e);
            a(stringBuilder, i);
            stringBuilder.append(StringDecoder.decode(""));
        }
    }

    /**
     * Writes the two long arrays of a gd, array b first and then array a, each on a single line at
     * depth i + 2 under a header at i + 1. A null array is skipped, while an empty one still
     * writes its label followed by a bare newline.
     */
    private static void a(StringBuilder stringBuilder, int i, String name, gd longValues) {
        int index = 0;
        if (longValues != null) {
            int depth = i + 1;
            a(stringBuilder, depth);
            stringBuilder.append(name);
            stringBuilder.append(StringDecoder.decode(""));
            if (longValues.b != null) {
                a(stringBuilder, depth + 1);
                stringBuilder.append(StringDecoder.decode(""));
                long[] valuesB = longValues.b;
                int count = 0;
                for (long value : valuesB) {
                    Long boxed = Long.valueOf(value);
                    int next = count + 1;
                    // A separator goes before every value except the first, so {3, 5, 7} becomes
                    // 3, separator, 5, separator, 7.
                    if (count != 0) {
                        stringBuilder.append(StringDecoder.decode(""));
                    }
                    stringBuilder.append(boxed);
                    count = next;
                }
                stringBuilder.append('\n');
            }
            if (longValues.a != null) {
                a(stringBuilder, depth + 1);
                stringBuilder.append(StringDecoder.decode(""));
                long[] valuesA = longValues.a;
                int length = valuesA.length;
                int count = 0;
                // Same output rule as the loop above, written with an explicit index over valuesA.
                while (index < length) {
                    Long boxed = Long.valueOf(valuesA[index]);
                    int next = count + 1;
                    if (count != 0) {
                        stringBuilder.append(StringDecoder.decode(""));
                    }
                    stringBuilder.append(boxed);
                    index++;
                    count = next;
                }
                stringBuilder.append('\n');
            }
            a(stringBuilder, depth);
            stringBuilder.append(StringDecoder.decode(""));
        }
    }

    /**
     * Base case for single fields: a null value writes nothing, so absent optional fields leave no
     * empty line. Otherwise it writes one line indented at i + 1, made of name, separator, the
     * value's text from append(Object), and a newline.
     */
    private static void a(StringBuilder stringBuilder, int i, String name, Object value) {
        if (value != null) {
            a(stringBuilder, i + 1);
            stringBuilder.append(name);
            stringBuilder.append(StringDecoder.decode(""));
            stringBuilder.append(value);
            stringBuilder.append('\n');
        }
    }

    /**
     * Appends the indent unit i times; zero or a negative i appends nothing.
     */
    private static void a(StringBuilder stringBuilder, int i) {
        for (int level = 0; level < i; level++) {
            stringBuilder.append(StringDecoder.decode(""));
        }
    }

    /**
     * Each non-null result becomes a block at depth 2 with fields a, d, b, c at depth 3; null
     * entries and a null array produce no output.
     */
    private final void a(StringBuilder stringBuilder, int i, fy[] results) {
        if (results != null) {
            for (fy result : results) {
                if (result != null) {
                    a(stringBuilder, 2);
                    stringBuilder.append(StringDecoder.decode(""));
                    a(stringBuilder, 2, StringDecoder.decode(""), result.a);
                    a(stringBuilder, 2, StringDecoder.decode(""), result.d);
                    a(stringBuilder, 2, StringDecoder.decode(""), result.b);
                    a(stringBuilder, 2, StringDecoder.decode(""), result.c);
                    a(stringBuilder, 2);
                    stringBuilder.append(StringDecoder.decode(""));
                }
            }
        }
    }

    /**
     * Each event block sits at depth 2, with its name shown through the event-name mapping. Its
     * parameters are nested blocks at depth 3 whose fields sit at depth 4, with each parameter
     * name shown through b().
     */
    private final void a(StringBuilder stringBuilder, int i, fz[] events) {
        if (events != null) {
            for (fz event : events) {
                if (event != null) {
                    a(stringBuilder, 2);
                    stringBuilder.append(StringDecoder.decode(""));
                    a(stringBuilder, 2, StringDecoder.decode(""), a(event.b));
                    a(stringBuilder, 2, StringDecoder.decode(""), event.c);
                    a(stringBuilder, 2, StringDecoder.decode(""), event.d);
                    a(stringBuilder, 2, StringDecoder.decode(""), event.e);
                    ga[] params = event.a;
                    if (params != null) {
                        for (ga param : params) {
                            if (param != null) {
                                a(stringBuilder, 3);
                                stringBuilder.append(StringDecoder.decode(""));
                                a(stringBuilder, 3, StringDecoder.decode(""), b(param.a));
                                a(stringBuilder, 3, StringDecoder.decode(""), param.b);
                                a(stringBuilder, 3, StringDecoder.decode(""), param.c);
                                a(stringBuilder, 3, StringDecoder.decode(""), param.d);
                                a(stringBuilder, 3);
                                stringBuilder.append(StringDecoder.decode(""));
                            }
                        }
                    }
                    a(stringBuilder, 2);
                    stringBuilder.append(StringDecoder.decode(""));
                }
            }
        }
    }

    /**
     * Each property block sits at depth 2, with field b shown through the property-name mapping
     * c().
     */
    private final void a(StringBuilder stringBuilder, int i, ge[] properties) {
        if (properties != null) {
            for (ge property : properties) {
                if (property != null) {
                    a(stringBuilder, 2);
                    stringBuilder.append(StringDecoder.decode(""));
                    a(stringBuilder, 2, StringDecoder.decode(""), property.a);
                    a(stringBuilder, 2, StringDecoder.decode(""), c(property.b));
                    a(stringBuilder, 2, StringDecoder.decode(""), property.c);
                    a(stringBuilder, 2, StringDecoder.decode(""), property.d);
                    a(stringBuilder, 2, StringDecoder.decode(""), property.e);
                    a(stringBuilder, 2);
                    stringBuilder.append(StringDecoder.decode(""));
                }
            }
        }
    }

    @Override
    protected final boolean w() {
        return false;
    }

    /**
     * A null filter returns a fixed placeholder string instead of null. Otherwise the output opens
     * with a header and lists fields a, b (shown as an event name) and the number filter d. Each
     * element of c is then written as a parameter-filter block at depth 2, and the text closes at
     * depth 1.
     */
    protected final String a(fq filter) {
        if (filter == null) {
            return StringDecoder.decode("");
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode(""));
        a(stringBuilder, 0, StringDecoder.decode(""), filter.a);
        a(stringBuilder, 0, StringDecoder.decode(""), a(filter.b));
        a(stringBuilder, 1, StringDecoder.decode(""), filter.d);
        stringBuilder.append(StringDecoder.decode(""));
        // Elements of c may be null, because the parameter-filter writer skips them.
        for (fr paramFilter : filter.c) {
            a(stringBuilder, 2, paramFilter);
        }
        a(stringBuilder, 1);
        stringBuilder.append(StringDecoder.decode(""));
        return stringBuilder.toString();
    }

    /**
     * Same placeholder and header pattern as the filter above, with b shown as a property name and
     * c rendered as a single parameter-filter block at depth 1.
     */
    protected final String a(ft filter) {
        if (filter == null) {
            return StringDecoder.decode("");
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode(""));
        a(stringBuilder, 0, StringDecoder.decode(""), filter.a);
        a(stringBuilder, 0, StringDecoder.decode(""), c(filter.b));
        a(stringBuilder, 1, filter.c);
        stringBuilder.append(StringDecoder.decode(""));
        return stringBuilder.toString();
    }

    /**
     * batch must be non-null because it is dereferenced without a check. A null entry array still
     * yields just the opening and closing tokens. Each entry becomes a block at depth 1 listing
     * its scalar fields at depth 2, then its nested arrays.
     */
    protected final String a(gb batch) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode(""));
        if (batch.a != null) {
            for (gc bundleEntry : batch.a) {
                if (!(bundleEntry == null || bundleEntry == null)) {
                    a(stringBuilder, 1);
                    stringBuilder.append(StringDecoder.decode(""));
                    a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.a);
                    a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.i);
                    a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.q);
                    a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.r);
                    a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.E);
                    a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.y);
                    a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.o);
                    a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.p);
                    a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.C);
                    a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.B);
                    a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.v);
                    a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.n);
                    a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.d);
                    a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.e);
                    a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.f);
                    a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.g);
                    a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.h);
                    a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.u);
                    a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.s);
                    a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.D);
                    a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.t);
                    a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.j);
                    a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.k);
                    a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.l);
                    a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.m);
                    a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.w);
                    a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.z);
                    a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.x);
                    // Only a nonzero F is written, so a zero value produces no line, unlike the
                    // other fields, which are skipped only when null.
                    if (bundleEntry.F.longValue() != 0L) {
                        a(stringBuilder, 1, StringDecoder.decode(""), bundleEntry.F);
                    }
                    // The nested arrays go through whichever array overload matches each field's
                    // type, and those overloads place their entries at depths 2 and deeper.
                    a(stringBuilder, 1, bundleEntry.c);
                    a(stringBuilder, 1, bundleEntry.A);
                    a(stringBuilder, 1, bundleEntry.b);
                    a(stringBuilder, 1);
                    stringBuilder.append(StringDecoder.decode(""));
                }
            }
        }
        stringBuilder.append(StringDecoder.decode(""));
        return stringBuilder.toString();
    }

    @Nullable
    protected final String a(String eventName) {
        if (eventName == null) {
            return null;
        }
        if (y()) {
            return a(eventName, AppMeasurement.a_2.b, AppMeasurement.a_2.a, a);
        }
        return eventName;
    }

    @Nullable
    protected final String a(at eventRecord) {
        if (eventRecord == null) {
            return null;
        }
        if (y()) {
            // Joins field a with the mapped name b and the formatted e, using fixed separators
            // between them; if e is null the mapped part is the text "null".
            return StringDecoder.decode("") + eventRecord.a + StringDecoder.decode("") + a(eventRecord.b) + StringDecoder.decode("") + a(eventRecord.e) + StringDecoder.decode("");
        }
        return eventRecord.toString();
    }

    @Nullable
    protected final String a(ay record) {
        if (record == null) {
            return null;
        }
        if (y()) {
            // Puts field c first, then the formatted a and b.
            return StringDecoder.decode("") + record.c + StringDecoder.decode("") + a(record.a) + StringDecoder.decode("") + a(record.b);
        }
        return record.toString();
    }

    @Nullable
    protected final String b(String paramName) {
        if (paramName == null) {
            return null;
        }
        if (y()) {
            return a(paramName, AppMeasurement.d.b, AppMeasurement.d.a, b);
        }
        return paramName;
    }

    @Nullable
    protected final String a(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        if (y()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String key : bundle.keySet()) {
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(StringDecoder.decode(""));
                } else {
                    stringBuilder.append(StringDecoder.decode(""));
                }
                stringBuilder.append(b(key));
                stringBuilder.append(StringDecoder.decode(""));
                stringBuilder.append(bundle.get(key));
            }
            stringBuilder.append(StringDecoder.decode(""));
            return stringBuilder.toString();
        }
        return bundle.toString();
    }

    @Nullable
    protected final String c(String propertyName) {
        if (propertyName == null) {
            return null;
        }
        if (y()) {
            if (propertyName.startsWith(StringDecoder.decode(""))) {
                return StringDecoder.decode("") + StringDecoder.decode("") + propertyName + StringDecoder.decode("");
            }
            return a(propertyName, AppMeasurement.e.b, AppMeasurement.e.a, c);
        }
        return propertyName;
    }

    /**
     * Gate for every readable formatter in this class; p.f().a(3) is asked again on each call
     * rather than stored, so the choice can change between calls.
     */
    private final boolean y() {
        return p.f().a(3);
    }
}
