// Stands in for AppMetrica's FunctionWithThrowable (io.appmetrica.analytics:analytics, not served here),
// which unnamed/MultiplexedCallback2 implements: a one-argument function that may throw.
package io.appmetrica.analytics.coreapi.internal.backport;

public interface FunctionWithThrowable {
    Object apply(Object input) throws Throwable;
}
