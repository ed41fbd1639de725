/*
 * Null guards that run a listener only for non-null values. The varargs form skips a null array
 * and each null element, calling the listener once per remaining element in array order.
 */
package ru.zentevia.utils.nullsafety;

public class NullSafety {

    public static <T> void notNull(T obj, OnNotNullListener<T> notNullListener) {
        if (notNull(obj))
            notNullListener.onNotNull(obj);
    }

    public static <T> void notNull(OnNotNullListener<T> notNullListener, T... obj) {
        if (notNull(obj)) {
            for (T o : obj) {
                if (notNull(o)) {
                    notNullListener.onNotNull(o);
                }

            }
        }
    }

    public static <T> boolean isNull(T obj) {
        return !notNull(obj);
    }

    public static <T> boolean notNull(T obj) {
        return obj != null;
    }

    public interface OnNotNullListener<T> {
        void onNotNull(T obj);
    }
}
