/*
 * Base holding two immutable values, first and second, set by the constructor.
 */
package ru.zentevia.core.utils.viewModel;

public abstract class AbstractViewModel<T, R> {

    public final T first;
    public final R second;

    public AbstractViewModel(T t, R r) {
        first = t;
        second = r;
    }
}
