package ru.zentevia.core.utils.ext;

import unnamed.ValueFunction;

public final class NotNullOrZeroIntOtherwise {
    public final Integer value;
    public final ValueFunction otherwise;

    /**
     * Keeps the Integer as given (null or zero included) and the action for a non-zero one.
     */
    public NotNullOrZeroIntOtherwise(Integer value, ValueFunction otherwise) {
        this.value = value;
        this.otherwise = otherwise;
    }
}
