/*
 * Runs the subclass's onNotNull during construction when the given value is non-null, before the
 * subclass's own fields are set.
 */
package ru.zentevia.core.utils.nullSafety;

public abstract class NotNull {
    public <T> NotNull(T nonNull) {
        if (nonNull != null)
            onNotNull();
    }

    public abstract void onNotNull();
}
