package ru.zentevia.core.utils.ext;

import unnamed.ValueFunction;

public final class NotNullOrZeroIntOtherwise {
    public final ValueFunction otherwise;

    /**
     * The Integer argument is not stored; only the fallback is kept.
     */
    public NotNullOrZeroIntOtherwise(Integer value, ValueFunction otherwise) {
        this.otherwise = otherwise;
    }
}
