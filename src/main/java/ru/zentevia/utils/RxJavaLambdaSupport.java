package ru.zentevia.utils;

/**
 * One method, so a lambda or method reference can implement it.
 */
public interface RxJavaLambdaSupport {

    /**
     * Callback without arguments.
     */
    void invoke();
}
