/*
 * Wraps any object as a binder stub and recovers it later. A local wrapper gives the object back
 * directly; otherwise it is read by reflection from the binder's single non-synthetic field.
 */
package com.google.android.gms.b;

import android.os.IBinder;

import strings.StringDecoder;

import java.lang.reflect.Field;

public final class c<T> extends a_2.a_3 {
    private final T a;

    private c(T t) {
        this.a = t;
    }

    public static <T> a_2 a(T t) {
        return new c<>(t);
    }

    public static <T> T a(a_2 objectWrapper) {
        if (objectWrapper instanceof c) {
            return (T) ((c) objectWrapper).a;
        }
        IBinder binder = objectWrapper.asBinder();
        Field[] declaredFields = binder.getClass().getDeclaredFields();
        // The binder must hold exactly one non-synthetic field, which carries the wrapped object.
        Field field = null;
        int nonSyntheticCount = 0;
        int i = 0;
        // Synthetic fields keep the previous choice, so field ends as the last non-synthetic one.
        // With two real fields the count reaches 2 and the method throws.
        while (i < declaredFields.length) {
            Field candidate = declaredFields[i];
            if (candidate.isSynthetic()) {
                candidate = field;
            } else {
                nonSyntheticCount++;
            }
            i++;
            field = candidate;
        }
        if (nonSyntheticCount == 1) {
            // A field that is already accessible is rejected instead of being read.
            if (field.isAccessible()) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
            field.setAccessible(true);
            try {
                return (T) field.get(binder);
            } catch (NullPointerException e) {
                throw new IllegalArgumentException(StringDecoder.decode(""), e);
            } catch (IllegalAccessException e) {
                throw new IllegalArgumentException(StringDecoder.decode(""), e);
            }
        }
        // Reached with zero or several non-synthetic fields. The message reports the total
        // declared count, synthetic fields included.
        throw new IllegalArgumentException(new StringBuilder(64).append(StringDecoder.decode("")).append(declaredFields.length).toString());
    }
}
