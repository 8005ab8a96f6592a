/*
 * Evaluates an app's stored audience filters against a batch of events and user properties, then
 * writes each audience's new state back to the database. Two BitSets are kept per audience id: one
 * for filter ids that have been evaluated and one for those that matched. Both are seeded from the
 * stored state first, then updated by the event filters, then by the property filters. A filter
 * that yields null puts its audience into a shared skip set. Audiences in that set are skipped by
 * all later filters and are left out of the output and the writes. The private overloads work in a
 * chain: event filter, then numeric or string check, then the shared BigDecimal or string
 * comparison.
 */
package com.google.android.gms.c;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.support.annotation.WorkerThread;
import android.util.ArrayMap;
import android.util.Log;
import android.text.TextUtils;

import strings.StringDecoder;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Evaluates event filters and property filters.
 */
final class ai extends dj {
   
    ai(ck controller) {
        super(controller);
    }

    @Override
    protected final boolean w() {
        return false;
    }

    /**
     * Evaluates the stored audience filters of the app against the given events and user properties,
     * persists the updated filter results and returns them. Audiences with a filter that could not be
     * evaluated are left out.
     * 
     * @param appId the app whose audience filters are evaluated.
     * @param events the events to evaluate the event filters against.
     * @param userProperties the user properties to evaluate the property filters against.
     * @return the updated filter results of the audiences.
     */
    @WorkerThread
    final fy[] a(String appId, fz[] events, ge[] userProperties) {
        com.google.android.gms.common.internal.y.a(appId);
        Set<Integer> cannotEvaluateFilterIdsSet = new HashSet<Integer>();
        Map<Integer, fy> currentFilterResultsMap = new ArrayMap<Integer, fy>();
        // Per audience: the bits of the filters that matched and the bits of the filters that were evaluated.
        Map<Integer, BitSet> sessionEventFiltersMap = new ArrayMap<Integer, BitSet>();
        Map<Integer, BitSet> sessionEventFilterValuesMap = new ArrayMap<Integer, BitSet>();
        // A null map means the app has no stored audience state, so every audience starts from
        // empty BitSets further down.
        Map<Integer, gd> existingAudienceFilterData = n().e(appId);
        if (existingAudienceFilterData != null) {
            // Start from the results stored for each audience.

            for (Integer filterId : existingAudienceFilterData.keySet()) {
                gd filterStateData = existingAudienceFilterData.get(filterId);

                // Both maps are always filled together for the same id, so a null first BitSet
                // also means the second one is absent.
                BitSet sessionEventFiltersBitset = sessionEventFiltersMap.get(filterId);
                BitSet sessionEventFilterValuesBitset = sessionEventFilterValuesMap.get(filterId);
                if (sessionEventFiltersBitset == null) {
                    sessionEventFiltersBitset = new BitSet();
                    sessionEventFiltersMap.put(filterId, sessionEventFiltersBitset);

                    sessionEventFilterValuesBitset = new BitSet();
                    sessionEventFilterValuesMap.put(filterId, sessionEventFilterValuesBitset);
                }

                // Copy the stored bits of every filter that was already evaluated:
                for (int i = 0; i < filterStateData.a.length << 6; ++i) {
                    if (fo.a(filterStateData.a, i)) {
                        t().E().a(
                                StringDecoder.decode(""), 
                                filterId, i);
                        sessionEventFilterValuesBitset.set(i);
                        if (fo.a(filterStateData.b, i)) {
                            // The filter matched before.
                            sessionEventFiltersBitset.set(i);
                        }
                    }
                }
                // The stored gd is kept in c, and b is rebuilt from the copied bits. Audiences
                // seeded here get d false, while audiences first met through a filter get d true.
                fy currentFilterResult = new fy();
                currentFilterResultsMap.put(filterId, currentFilterResult);
                currentFilterResult.d = false;

                currentFilterResult.c = filterStateData;
                currentFilterResult.b = new gd();
                currentFilterResult.b.b = fo.a(sessionEventFiltersBitset);
                currentFilterResult.b.a = fo.a(sessionEventFilterValuesBitset);
            }
        }
        if (events != null) {
            // Event filters loaded per event name:
            Map<String, Map<Integer, List<fq>>> eventFiltersByName = new ArrayMap<String, Map<Integer, List<fq>>>();

            for (fz event : events) {
                // Look up the stored aggregates of this event name:
                au evaluationData = n().a(appId, event.b);
                long instanceIndex = 0L;
                if (evaluationData == null) {
                    t().A().a(
                            StringDecoder.decode(""),
                            bk.a(appId), o().a(event.b));
                    evaluationData = new au(appId, event.b, 1L, 1L, event.c,
                            instanceIndex, null, null, null);
                } else {
                    evaluationData = evaluationData.a();
                }
                // Persist the updated aggregates:
                n().a(evaluationData);

                // The c field of the updated row is what the event filter's count condition (fq.d)
                // is compared against.
                instanceIndex = evaluationData.c;
                // Filters are cached by event name, so a batch with several events of the same
                // name loads them once; a missing result is cached as an empty map so it is not
                // queried again.
                Map<Integer, List<fq>> qualitativeFiltersMap = eventFiltersByName.get(event.b);
                // Load the filters for this event name:
                if (qualitativeFiltersMap == null) {
                    qualitativeFiltersMap = n()
                            .f(appId, event.b);
                    if (qualitativeFiltersMap == null) {
                        qualitativeFiltersMap = new ArrayMap<Integer, List<fq>>();
                    }
                    eventFiltersByName.put(event.b, qualitativeFiltersMap);
                }
                Set<Integer> keys = qualitativeFiltersMap.keySet();
                for (Integer filterId : keys) {
                    // Once an audience has a filter that could not be evaluated, none of its
                    // filters run for the rest of this call, for events or for properties.
                    if (cannotEvaluateFilterIdsSet.contains(filterId)) {
                        t().E().a(
                                StringDecoder.decode(""),
                                filterId);
                        continue;
                    }

                    BitSet sessionEventFiltersBitset = null;
                    BitSet sessionEventFilterValuesBitset = null;
                    fy currentFilterResult = currentFilterResultsMap.get(filterId);
                    sessionEventFiltersBitset = sessionEventFiltersMap.get(filterId);
                    sessionEventFilterValuesBitset = sessionEventFilterValuesMap.get(filterId);
                    // No stored state and not seen earlier in this call: fresh BitSets are created
                    // so the bit updates below have somewhere to go.
                    if (currentFilterResult == null) {
                        // First result for this audience: set up its state.
                        currentFilterResult = new fy();
                        currentFilterResultsMap.put(filterId, currentFilterResult);
                        currentFilterResult.d = true;
                        sessionEventFiltersBitset = new BitSet();
                        sessionEventFiltersMap.put(filterId, sessionEventFiltersBitset);
                        sessionEventFilterValuesBitset = new BitSet();
                        sessionEventFilterValuesMap.put(filterId, sessionEventFilterValuesBitset);
                    }

                    for (fq eventFilter : qualitativeFiltersMap.get(filterId)) {
                        
                        // Both debug lines format filter details, so they are built only when
                        // verbose logging is on.
                        if (t().a(Log.VERBOSE)) {
                            t().E().a(
                                    StringDecoder.decode(""),
                                    filterId, eventFilter.a,
                                    o().a(eventFilter.b));
                            t().E().a(
                                    StringDecoder.decode(""),
                                    o().a(eventFilter));
                        }

                        // Filter ids must fit 0 to 256; 256 itself is accepted. On the event path
                        // only the bad filter is skipped, and the audience stays evaluable.
                        if (eventFilter.a == null || eventFilter.a > 256) {
                            t().A().a(
                                    StringDecoder.decode(""),
                                    bk.a(appId), String.valueOf(eventFilter.a));
                            continue;
                        }

                        // A filter that already matched is not evaluated again.
                        if (sessionEventFiltersBitset.get(eventFilter.a)) {
                            t().E().a(
                                    StringDecoder.decode(""),
                                    filterId, eventFilter.a);
                            continue;
                        }

                        Boolean filterResult = null;
                        // A null result is not a mismatch: the whole audience goes into the skip
                        // set and its remaining filters for this event are passed over as well.
                        filterResult = a(eventFilter, event, instanceIndex);
                        t().E().a(
                                StringDecoder.decode(""),
                                (filterResult == null ? StringDecoder.decode("") : filterResult));

                        if (filterResult == null) {
                            cannotEvaluateFilterIdsSet.add(filterId);
                            continue;
                        }

                        // Store the result for this bit:
                        sessionEventFilterValuesBitset.set(eventFilter.a);
                        if (filterResult) {
                            sessionEventFiltersBitset.set(eventFilter.a);
                        }
                    }
                }
            }
        }
        if (userProperties != null) {
            // Property filters loaded per property name:
            Map<String, Map<Integer, List<ft>>> propertyFiltersByName = new ArrayMap<String, Map<Integer, List<ft>>>();

            for (ge userProperty : userProperties) {
                // Property filters are cached by property name, just as event filters are cached
                // by event name.
                Map<Integer, List<ft>> propertyFiltersMap = propertyFiltersByName.get(userProperty.b);
                if (propertyFiltersMap == null) {
                    propertyFiltersMap = n().g(appId, userProperty.b);
                    if (propertyFiltersMap == null) {
                        propertyFiltersMap = new ArrayMap<Integer, List<ft>>();
                    }
                    propertyFiltersByName.put(userProperty.b, propertyFiltersMap);
                }

                for (Integer filterId : propertyFiltersMap.keySet()) {
                    // Is this a filter-id we have already discarded?

                    if (cannotEvaluateFilterIdsSet.contains(filterId)) {
                        t().E().a(
                                StringDecoder.decode(""),
                                filterId);
                        continue;
                    }

                    Boolean filterResult = null;
                    BitSet sessionEventFiltersBitset = null;
                    BitSet sessionEventFilterValuesBitset = null;
                    fy currentFilterResult = currentFilterResultsMap.get(filterId);
                    sessionEventFiltersBitset = sessionEventFiltersMap.get(filterId);
                    sessionEventFilterValuesBitset = sessionEventFilterValuesMap.get(filterId);
                    // Same setup as on the event path, for audiences that only have property
                    // filters.
                    if (currentFilterResult == null) {
                        // First result for this audience: set up its state.
                        currentFilterResult = new fy();
                        currentFilterResultsMap.put(filterId, currentFilterResult);
                        currentFilterResult.d = true;
                        sessionEventFiltersBitset = new BitSet();
                        sessionEventFiltersMap.put(filterId, sessionEventFiltersBitset);
                        sessionEventFilterValuesBitset = new BitSet();
                        sessionEventFilterValuesMap.put(filterId, sessionEventFilterValuesBitset);
                    }

                    for (ft propertyFilter : propertyFiltersMap.get(filterId)) {

                        if (t().a(Log.VERBOSE)) {
                            t().E().a(
                                    StringDecoder.decode(""),
                                    filterId, propertyFilter.a,
                                    o().c(propertyFilter.b));
                            t().E().a(
                                    StringDecoder.decode(""),
                                    o().a(propertyFilter));
                        }

                        // Unlike the event path, an out-of-range filter id on a property filter
                        // puts the whole audience into the skip set and stops checking its other
                        // filters for this property.
                        if (propertyFilter.a == null
                                || propertyFilter.a > 256) {
                            t().A().a(
                                    StringDecoder.decode(""),
                                    bk.a(appId), String.valueOf(propertyFilter.a));
                            cannotEvaluateFilterIdsSet.add(filterId);
                            break;
                        }

                        if (sessionEventFiltersBitset.get(propertyFilter.a)) {
                            t().E().a(
                                    StringDecoder.decode(""),
                                    filterId, propertyFilter.a);
                            continue;
                        }

                        filterResult = null;
                        fr comparisonFilter = propertyFilter.c;
                        // A property filter without a comparison filter in c cannot be evaluated,
                        // and its audience is skipped.
                        if (comparisonFilter == null) {
                            t().A().a(
                                    StringDecoder.decode(""),
                                    o().c(userProperty.b));
                            filterResult = null;
                        } else {
                            // Do the filtering:
                            boolean negate = Boolean.TRUE.equals(comparisonFilter.c);
                            // The property value is read in a fixed order: d as a long, then e as
                            // a double, then c as a string. The first non-null one is used, and a
                            // property with none of the three yields null.
                            if (userProperty.d != null) {
                                if (comparisonFilter.b == null) {
                                    t().A().a(
                                            StringDecoder.decode(""),
                                            o().c(userProperty.b));
                                    filterResult = null;
                                } else {
                                    filterResult = a(
                                            userProperty.d.longValue(),
                                            comparisonFilter.b);
                                    filterResult = a(filterResult, negate);
                                }
                            } else if (userProperty.e != null) {
                                if (comparisonFilter.b == null) {
                                    t().A().a(
                                            StringDecoder.decode(""),
                                            o().c(userProperty.b));
                                    filterResult = null;
                                } else {
                                    filterResult = a(
                                            userProperty.e.doubleValue(),
                                            comparisonFilter.b);
                                    filterResult = a(filterResult, negate);
                                }
                            } else if (userProperty.c != null) {
                                // For a string value, the string filter in a takes priority. Only
                                // when it is absent is the numeric filter in b applied, and then
                                // only if fo.k accepts the string.
                                if (comparisonFilter.a == null) {
                                    if (comparisonFilter.b == null) {
                                        t().A().a(
                                                StringDecoder.decode(""),
                                                o().c(userProperty.b));
                                        filterResult = null;
                                    } else {
                                        String extensionValue = userProperty.c;
                                        if (fo
                                                .k(extensionValue)) {
                                            filterResult = a(
                                                    extensionValue,
                                                    comparisonFilter.b);
                                            filterResult = a(filterResult, negate);
                                        } else {
                                            t().A().a(
                                                    StringDecoder.decode(""),
                                                    o().c(userProperty.b), extensionValue);
                                            filterResult = null;
                                        }

                                    }
                                } else {
                                    filterResult = a(userProperty.c,
                                            comparisonFilter.a);
                                    // Negation is applied after the comparison, and a null
                                    // comparison result stays null, so negation never turns an
                                    // unevaluable filter into a match.
                                    filterResult = a(filterResult, negate);
                                }
                            } else {
                                t().A().a(
                                        StringDecoder.decode(""),
                                        o().c(userProperty.b));
                                filterResult = null;
                            }
                        }
                        t().E().a(
                                StringDecoder.decode(""),
                                (filterResult == null ? StringDecoder.decode("") : filterResult));
                        if (filterResult == null) {
                            // An audience with a filter that cannot be evaluated is left out.
                            cannotEvaluateFilterIdsSet.add(filterId);
                            // Continue checking any other filters indicated for this event.
                            continue;
                        }

                        // Mark the result for this bit:
                        sessionEventFilterValuesBitset.set(propertyFilter.a);
                        if (filterResult) {
                            sessionEventFiltersBitset.set(propertyFilter.a);
                        }
                    }
                }
            }
        }
        // Build the results of the audiences that could be evaluated and persist them.
        fy[] finalResults = new fy[sessionEventFiltersMap.size()];
        int finalResultsLength = 0;
        // Audiences loaded from storage but not touched by this batch are also rewritten here,
        // with the bits copied at the start.
        for (Integer filterId : sessionEventFiltersMap.keySet()) {
            if (cannotEvaluateFilterIdsSet.contains(filterId)) {
                // Do not persist state data or process (output) it for these filters.
                continue;
            }
            // The fy created while seeding or evaluating is reused, so c and d set earlier are
            // kept; a and b are overwritten with the final id and bits.
            fy previousFilterData = currentFilterResultsMap.get(filterId);
            if (previousFilterData == null) {
                previousFilterData = new fy();
            }
            fy currentFilterData = previousFilterData;
            // The result is added to the output before it is written. An audience whose
            // serialization fails further down is still returned, even though it is not persisted.
            finalResults[finalResultsLength++] = currentFilterData;
            currentFilterData.a = filterId;
            currentFilterData.b = new gd();
            currentFilterData.b.b = fo
                    .a(sessionEventFiltersMap
                            .get(filterId));
            currentFilterData.b.a = fo
                    .a(sessionEventFilterValuesMap
                            .get(filterId));

            am state = n();

            gd filterState = currentFilterData.b;
            state.Q();
            state.c();
            com.google.android.gms.common.internal.y.a(appId);
            com.google.android.gms.common.internal.y.a(filterState);

            ContentValues contentValues = new ContentValues();
            contentValues.put(StringDecoder.decode(""), appId);
            contentValues.put(StringDecoder.decode(""), filterId);

            byte[] persist;
            try {
                // The buffer is sized by filterState.f() and filled through gw. An IOException is
                // logged and only this audience's write is skipped; the loop goes on with the next
                // one.
                persist = new byte[filterState.f()];
                gw output = gw.a(persist, 0, persist.length);
                filterState.a(output);
                output.a();
            } catch (IOException e) {
                state.t().y()
                        .a(
                                StringDecoder.decode(""),
                                bk.a(appId), e);
                continue;
            }

            contentValues.put(StringDecoder.decode(""), persist);
            try {
                SQLiteDatabase db = state.A();
                // CONFLICT_REPLACE lets a new row replace an existing one that clashes on a unique
                // constraint of the table. A -1 return is logged, and neither it nor an
                // SQLiteException stops the loop.
                long rowID = db
                        .insertWithOnConflict(
                                StringDecoder.decode(""), null,
                                contentValues,
                                SQLiteDatabase.CONFLICT_REPLACE);
                if (rowID == -1L) {
                    state.t().y()
                            .a(
                                    StringDecoder.decode(""),
                                    bk.a(appId));

                }
            } catch (SQLiteException e) {
                state.t().y()
                        .a(
                                StringDecoder.decode(""),
                                bk.a(appId), e);
            }

        }
        return Arrays.copyOf(finalResults, finalResultsLength);
    }

    /**
     * Evaluates an event filter against an event: first the event count, then each parameter filter.
     *
     * @return null if the filter cannot be evaluated, otherwise whether the event matches.
     */
    private final Boolean a(fq eventFilter, fz event, long eventCount) {
        // The count condition is checked before any parameters. Null from it makes the whole
        // filter null, and false ends evaluation as a mismatch.
        if (eventFilter.d != null) {
            Boolean countResult = a(eventCount, eventFilter.d);
            if (countResult == null) {
                return null;
            }
            if (!countResult) {
                return false;
            }
        }
        // Collect the names of the parameters the filter refers to.
        Set<String> paramNames = new HashSet<String>();
        // Every parameter filter must name a parameter. An empty name makes the whole filter
        // unevaluable, even if the other parameter filters are fine.
        for (fr paramFilter : eventFilter.c) {
            if (TextUtils.isEmpty(paramFilter.d)) {
                t().A().a(StringDecoder.decode(""),
                        o().a(event.b));
                return null;
            }
            paramNames.add(paramFilter.d);
        }
        Map<String, Object> paramValues = new ArrayMap<String, Object>();
        // Only parameters named by some filter are collected. The value is taken from c, then d,
        // then b, and a parameter with none of these makes the filter null. If the event repeats a
        // name, the later value replaces the earlier one.
        for (ga param : event.a) {
            if (paramNames.contains(param.a)) {
                if (param.c != null) {
                    paramValues.put(param.a, param.c);
                } else if (param.d != null) {
                    paramValues.put(param.a, param.d);
                } else if (param.b != null) {
                    paramValues.put(param.a, param.b);
                } else {
                    t().A().a(StringDecoder.decode(""),
                            o().a(event.b), o().b(param.a));
                    return null;
                }
            }
        }
        for (fr paramFilter : eventFilter.c) {
            boolean negate = Boolean.TRUE.equals(paramFilter.c);
            String paramName = paramFilter.d;
            if (TextUtils.isEmpty(paramName)) {
                t().A().a(StringDecoder.decode(""),
                        o().a(event.b));
                return null;
            }
            Object value = paramValues.get(paramName);
            if (value instanceof Long) {
                if (paramFilter.b == null) {
                    t().A().a(StringDecoder.decode(""),
                            o().a(event.b), o().b(paramName));
                    return null;
                }
                Boolean paramResult = a(((Long) value).longValue(), paramFilter.b);
                if (paramResult == null) {
                    return null;
                }
                // This reads as (!paramResult) ^ negate. Without negation it returns false when
                // the comparison is false; with negation it returns false when the comparison is
                // true. For example, a true comparison with negate true gives !true ^ true = true,
                // so the filter fails.
                if (!paramResult ^ negate) {
                    return false;
                }
            } else if (value instanceof Double) {
                if (paramFilter.b == null) {
                    t().A().a(StringDecoder.decode(""),
                            o().a(event.b), o().b(paramName));
                    return null;
                }
                Boolean paramResult = a(((Double) value).doubleValue(), paramFilter.b);
                if (paramResult == null) {
                    return null;
                }
                if (!paramResult ^ negate) {
                    return false;
                }
            } else if (value instanceof String) {
                Boolean paramResult;
                // A string parameter prefers the string filter in a. Otherwise it needs a numeric
                // filter in b and a value accepted by fo.k, and either missing makes the whole
                // filter null.
                if (paramFilter.a != null) {
                    paramResult = a((String) value, paramFilter.a);
                } else {
                    if (paramFilter.b == null) {
                        t().A().a(StringDecoder.decode(""),
                                o().a(event.b), o().b(paramName));
                        return null;
                    }
                    if (!fo.k((String) value)) {
                        t().A().a(StringDecoder.decode(""),
                                o().a(event.b), o().b(paramName));
                        return null;
                    }
                    paramResult = a((String) value, paramFilter.b);
                }
                if (paramResult == null) {
                    return null;
                }
                if (!paramResult ^ negate) {
                    return false;
                }
            } else if (value == null) {
                // The event lacks the parameter: no match.
                t().E().a(StringDecoder.decode(""),
                        o().a(event.b), o().b(paramName));
                // A parameter named by a filter but absent from the event makes the filter false,
                // not null. The negate flag is not consulted on this path.
                return false;
            } else {
                t().A().a(StringDecoder.decode(""),
                        o().a(event.b), o().b(paramName));
                return null;
            }
        }
        // Reached only when every parameter filter passed. A filter with no parameter filters, and
        // no count condition or a passing one, matches every event.
        return true;
    }

    /**
     * Negates a filter result if asked to; null stays null.
     */
    private static Boolean a(Boolean result, boolean negate) {
        if (result == null) {
            return null;
        }

        // The XOR flips the result only when negate is true: true ^ true gives false, and false ^
        // true gives true.
        return Boolean.valueOf(result ^ negate);
    }

    /**
     * Compares a number with a numeric filter whose a field selects the operator: 1 is less than,
     * 2 is greater than, 3 is equal, 4 is between d and e inclusive. Operator 4 needs both d and
     * e; every other operator needs c. A null or 0 operator, a bound rejected by fo.k or a bound
     * BigDecimal cannot parse all give null. An operator outside 1 to 4 that passes these checks
     * falls to the default branch and also yields null.
     */
    private static Boolean a(BigDecimal number, fs filter,
            double ulp) {
        Boolean result = null;
        com.google.android.gms.common.internal.y.a(filter);
        if (filter.a == null || filter.a == 0) {
            return null;
        }

        if (filter.a == 4) {
            if (filter.d == null || filter.e == null) {
                return null;
            }
        } else {
            if (filter.c == null) {
                return null;
            }
        }
        int op = filter.a;
        BigDecimal minimum = null, maximum = null, data = null;
        if (filter.a == 4) {
            if (!fo.k(filter.d)
                    || !fo.k(filter.e)) {
                return null;
            }
        } else {
            if (!fo.k(filter.c)) {
                return null;
            }
        }
        try {
            if (op == 4) {
                minimum = new BigDecimal(filter.d);
                maximum = new BigDecimal(filter.e);
            } else {
                data = new BigDecimal(filter.c);
            }
        } catch (NumberFormatException invalidNumberFormat) {
            // The result is still null here, so an unparseable bound makes the filter unevaluable.
            return result;
        }
        if (op == 4) {
            if (minimum == null) {
                return null;
            }
        } else if (data == null) {
            return null;
        }

        switch (op) {
            case 1:
                result = (number.compareTo(data) == -1);
                break;
            case 2:
                result = (number.compareTo(data) == 1);
                break;
            case 3:
            {
                // A non-zero ulp, passed only by the double overload, makes equality a strict
                // window of two ulps on each side. For 1.0 with ulp about 2.2e-16, any value
                // strictly between 1.0 - 4.4e-16 and 1.0 + 4.4e-16 matches. Long and string values
                // pass 0, so they need an exact compareTo result of 0; for example, 1.0 equals
                // 1.00 because compareTo ignores scale.
                if (ulp != 0.0f) {
                    result = (number.compareTo(data.subtract(
                            new BigDecimal(ulp).multiply(
                                    new BigDecimal(2)))) == 1 && number.compareTo(data
                            .add(new BigDecimal(ulp).multiply(new BigDecimal(2)))) == -1);
                } else {
                    result = (number.compareTo(data) == 0);
                }
                break;
            }
            case 4:
                // Both ends are inclusive: with bounds 5 and 10, both 5 and 10 match and 10.5 does
                // not.
                result = (number.compareTo(minimum) != -1 && number.compareTo(maximum) != 1);
                break;
            default:
        }
        return result;
    }

    /**
     * Compares a numeric string against a numeric filter.
     * 
     * @param numericString the string to compare as a number.
     * @param filter the numeric filter to evaluate the string against.
     * @return null if the string is not a number or the filter cannot be evaluated, otherwise whether it matches.
     */
    private final Boolean a(String numericString, fs filter) {
        Boolean filterResult = null;
        // A string that is not a number is not evaluated.
        if (fo.k(numericString)) {
            try {
                // An ulp of 0 makes operator 3 an exact comparison for numeric strings. A string
                // that BigDecimal cannot parse gives null instead of throwing.
                filterResult = a(new BigDecimal(numericString), filter,
                        0);
            } catch (NumberFormatException nfe) {
                // Can't compare what can't be compared: do not evaluate gracefully.
            }
        }

        return filterResult;
    }

    private final Boolean a(double doubleValue, fs filter) {
        Boolean filterResult;
        try {
            // new BigDecimal(double) throws NumberFormatException for NaN and infinities, so such
            // values make the filter unevaluable. The value's own ulp is passed to widen the
            // equality check.
            filterResult = a(new BigDecimal(doubleValue),
                    filter, Math.ulp(doubleValue));
        } catch (NumberFormatException e) {
            // Can't compare what can't be compared: do not evaluate gracefully.
            filterResult = null;
        }
        return filterResult;
    }

    private final Boolean a(long longValue, fs filter) {
        Boolean filterResult;
        try {
            // A long converts to BigDecimal exactly, and ulp 0 makes equality exact.
            filterResult = a(new BigDecimal(longValue), filter,
                    0);
        } catch (NumberFormatException e) {
            // Can't compare what can't be compared: do not evaluate gracefully.
            filterResult = null;
        }
        return filterResult;
    }

    /**
     * Matches a string against a string filter. Unless the filter is case sensitive, the comparison
     * ignores case.
     * 
     * @param string the string to inspect.
     * @param filter the filter configuration to compare with.
     * @return null if the filter cannot be evaluated, otherwise whether the string matched.
     */
    private final Boolean a(String string, fu filter) {
        Boolean filterResult = null;
        com.google.android.gms.common.internal.y.a(filter);
        // Type 6 compares against the list in d, so it needs a non-empty d; every other type needs
        // the pattern in b. A null input, a null or 0 type, or a missing operand gives null.
        if (string == null
                || filter.a == null || filter.a == 0
                || (filter.a == 6 ? filter.d == null || filter.d.length == 0
                        : filter.b == null)) {
            return null;
        }
        int filterType = filter.a;
        String filterString = null, regex = null;
        // Matching is case-sensitive only when c is Boolean TRUE; a null c counts as
        // case-insensitive.
        boolean caseSensitiveMatching = filter.c != null && filter.c;
        // Regular expressions and lists are not upper-cased
        if (caseSensitiveMatching || filterType == 1 || filterType == 6) {
            filterString = filter.b;
        } else {
            filterString = filter.b.toUpperCase(Locale.ENGLISH);
        }

        List<String> filterArguments = null;
        if (filter.d == null) {
            filterArguments = null;
        } else {
            String[] arguments = filter.d;
            // For case-insensitive matching each list entry is upper-cased with the English
            // locale, so the upper-cased subject can be compared with it directly.
            if (caseSensitiveMatching) {
                filterArguments = Arrays.asList(arguments);
            } else {
                filterArguments = new ArrayList<String>();
                for (String v : arguments) {
                    filterArguments.add(v.toUpperCase(Locale.ENGLISH));
                }
            }
        }
        if (filterType == 1) {
            regex = filterString;
        }
        filterResult = a(string, filterType, caseSensitiveMatching,
                filterString,
                filterArguments, regex);
        return filterResult;
    }

    private final Boolean a(String inputString, int matchType,
            boolean caseSensitiveMatching,
            String filterString, List<String> filterArguments, String regex) {
        Boolean filterResult;
        if (inputString == null) {
            return null;
        }

        if (matchType == 6) {
            if (filterArguments == null || filterArguments.size() == 0) {
                return null;
            }
        } else {
            if (filterString == null) {
                return null;
            }
        }

        String subject;
        // The subject is upper-cased under the same rule as the pattern. For example, type 2 with
        // pattern "ab" upper-cased to "AB" and input "Abc" becomes "ABC", which starts with "AB",
        // so it matches.
        if (!caseSensitiveMatching && matchType != 1) {
            subject = inputString.toUpperCase(Locale.ENGLISH);
        } else {
            subject = inputString;
        }

        switch (matchType) {
            case 1:
                Pattern p = null;
                // For case-insensitive regexes, UNICODE_CASE extends CASE_INSENSITIVE beyond
                // ASCII.
                int flags = caseSensitiveMatching ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
                try {
                    p = Pattern.compile(regex, flags);
                    // matches() needs the whole subject to match: "a.c" matches "abc" but not
                    // "xabc". An invalid pattern is logged and makes the filter null.
                    filterResult = p.matcher(subject)
                            .matches();
                } catch (PatternSyntaxException e) {
                    // Can't compare what can't be compared: do not evaluate gracefully.
                    t().A().a(
                            StringDecoder.decode(""),
                            regex);
                    filterResult = null;
                }
                break;
            case 2:
                filterResult = subject.startsWith(filterString);
                break;
            case 3:
                filterResult = subject.endsWith(filterString);
                break;
            case 4:
                filterResult = subject.contains(filterString);
                break;
            case 5:
                filterResult = subject.equals(filterString);
                break;
            case 6:
                // List membership is an exact equality test on the subject, after upper-casing
                // when matching is case-insensitive.
                filterResult = filterArguments.contains(subject);
                break;
            default:
                // An unknown match type gives null, so the calling loop puts the audience into the
                // skip set.
                filterResult = null;
                break;
        }
        return filterResult;
    }
}
