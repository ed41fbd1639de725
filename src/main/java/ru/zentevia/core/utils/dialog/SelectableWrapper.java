/*
 * Pairs one list value with a mutable checked flag, which starts as false.
 */
package ru.zentevia.core.utils.dialog;

final class SelectableWrapper<T> {
    public boolean checked;
    public final Object value;

    public SelectableWrapper(T value) {
        this.value = value;
    }
}
