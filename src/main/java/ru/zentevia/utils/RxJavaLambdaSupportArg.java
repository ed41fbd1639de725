package ru.zentevia.utils;

/**
 * One method, so a lambda or method reference can implement it.
 */
public interface RxJavaLambdaSupportArg<T> {

    /**
     * Callback with a single argument.
     */
    void invoke(T arg);
}
