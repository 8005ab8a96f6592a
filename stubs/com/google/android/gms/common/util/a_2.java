// Stand-in for the services library's array helpers: a copy of an array without some of its elements.
package com.google.android.gms.common.util;

import java.lang.reflect.Array;
import java.util.Arrays;

public final class a_2 {
    private a_2() {
    }

    // A new array of the same type holding the elements of array, in order, that equal none of toRemove.
    @SuppressWarnings("unchecked")
    public static <T> T[] a(T[] array, T[] toRemove) {
        T[] kept = (T[]) Array.newInstance(array.getClass().getComponentType(), array.length);
        int count = 0;
        for (T element : array) {
            boolean remove = false;
            for (T candidate : toRemove) {
                if (element == null ? candidate == null : element.equals(candidate)) {
                    remove = true;
                    break;
                }
            }
            if (!remove) {
                kept[count++] = element;
            }
        }
        return Arrays.copyOf(kept, count);
    }
}
