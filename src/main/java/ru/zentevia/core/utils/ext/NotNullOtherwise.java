/*
 * Pairs a value of any type, null allowed, with a ValueFunction, both stored unchanged.
 */
package ru.zentevia.core.utils.ext;

import unnamed.ValueFunction;

public final class NotNullOtherwise<T> {
    public final T value;
    public final ValueFunction otherwise;

    public NotNullOtherwise(T value, ValueFunction otherwise) {
        this.value = value;
        this.otherwise = otherwise;
    }
}
