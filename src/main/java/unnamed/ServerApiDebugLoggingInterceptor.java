package unnamed;

/**
 * Stands in for the debug request-logging type DebuggerRequestLogger asks Koin for lazily (the
 * Lazy is never read). The app's code calls no member of it.
 */
public interface ServerApiDebugLoggingInterceptor {
}
