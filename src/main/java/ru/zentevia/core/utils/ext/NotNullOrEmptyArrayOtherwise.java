/*
 * Holds an array, which may be null or empty, with a ValueFunction, both stored as given without
 * checks.
 */
package ru.zentevia.core.utils.ext;

import unnamed.ValueFunction;

public final class NotNullOrEmptyArrayOtherwise<T> {
    public final T[] array;
    public final ValueFunction otherwise;

    public NotNullOrEmptyArrayOtherwise(T[] array, ValueFunction otherwise) {
        this.array = array;
        this.otherwise = otherwise;
    }
}
