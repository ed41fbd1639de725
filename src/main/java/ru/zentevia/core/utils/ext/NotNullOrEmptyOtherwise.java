package ru.zentevia.core.utils.ext;

import java.util.List;

import unnamed.ValueFunction;

public final class NotNullOrEmptyOtherwise<T> {
    public final ValueFunction otherwise;

    /**
     * The list argument is not stored; only the fallback is kept.
     */
    public NotNullOrEmptyOtherwise(List<? extends T> value, ValueFunction otherwise) {
        this.otherwise = otherwise;
    }
}
