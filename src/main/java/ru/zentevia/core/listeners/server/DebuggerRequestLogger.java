/*
 * Class loading sets defaultLevel to 0, creates one instance and asks Koin to inject the debug
 * logging interceptor; reading defaultLevel triggers this loading.
 */
package ru.zentevia.core.listeners.server;

import org.koin.java.KoinJavaComponent;

import unnamed.ServerApiDebugLoggingInterceptor;

public final class DebuggerRequestLogger {
    public static final int defaultLevel;

    private DebuggerRequestLogger() {
    }

    static {
        defaultLevel = 0;
        new DebuggerRequestLogger();
        KoinJavaComponent.inject(ServerApiDebugLoggingInterceptor.class);
    }
}
