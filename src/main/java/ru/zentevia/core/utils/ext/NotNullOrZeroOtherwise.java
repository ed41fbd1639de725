/*
 * Pairs a boxed Long, null or zero allowed, with a ValueFunction; both are stored unchecked.
 */
package ru.zentevia.core.utils.ext;

import unnamed.ValueFunction;

public final class NotNullOrZeroOtherwise {
    public final Long value;
    public final ValueFunction otherwise;

    public NotNullOrZeroOtherwise(Long value, ValueFunction otherwise) {
        this.value = value;
        this.otherwise = otherwise;
    }
}
