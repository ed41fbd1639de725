package ru.zentevia.core.utils.ext;

import java.util.List;

import unnamed.ValueFunction;

public final class NotNullOrEmptyOtherwise<T> {
    public final List<? extends T> value;
    public final ValueFunction otherwise;

    /**
     * Keeps the list as given (null or empty included) and the action for a non-empty one.
     */
    public NotNullOrEmptyOtherwise(List<? extends T> value, ValueFunction otherwise) {
        this.value = value;
        this.otherwise = otherwise;
    }
}
