/*
 * Holds one random session id created at class load and a settable uncaught-exception handler.
 */
package unnamed;

import java.util.UUID;

public abstract class CrashSession {
    public static final String sessionId = UUID.randomUUID().toString();
    public static Thread.UncaughtExceptionHandler uncaughtHandler;
}
