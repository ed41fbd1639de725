/*
 * Holds shared Koin string qualifiers that tell apart three interceptor bindings. The private
 * constructor leaves the static instance field as the only object.
 */
package ru.zentevia.core.di.network.qualifier;

import org.koin.core.qualifier.StringQualifier;

public final class InterceptorQualifier {
    private InterceptorQualifier() {}

    public static final InterceptorQualifier instance = new InterceptorQualifier();

    public static final StringQualifier headersQualifier = new StringQualifier("headers");
    public static final StringQualifier errorQualifier = new StringQualifier("error");
    public static final StringQualifier loggerQualifier = new StringQualifier("logger");
}
