/*
 * Callback with one method taking a single argument of type T, so a lambda can implement it.
 */
package ru.zentevia.common.rxBus;

public interface RxJavaLambdaSupportArg<T> {
    void invoke( T arg );
}
