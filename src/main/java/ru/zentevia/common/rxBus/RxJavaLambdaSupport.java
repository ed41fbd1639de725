package ru.zentevia.common.rxBus;

/**
 * Колбэк без аргументов.
 */

public interface RxJavaLambdaSupport {
    /**
     * Single abstract method, so a lambda or method reference can implement it.
     */
    void invoke();
}
