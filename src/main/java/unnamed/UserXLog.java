/*
 * Wraps android.util.Log under the tag "UserX". logError and logInfo always write, while every
 * debug variant writes only when isDebug is set and appends the module to the tag. isDebug is
 * computed once at class load and cannot change afterwards.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

public abstract class UserXLog {
    /**
     * Final and set in the static block, so it cannot be toggled at runtime.
     */
    public static final boolean isDebug;

    static {
        // The UserX SDK's own preferences (userx.u0.b.a) are not served: the debug flag stays off.
        SharedPreferences preferences = null;
        boolean debug = false;
        if (preferences != null) {
            debug = preferences.getBoolean("DEBUG", false);
        }
        isDebug = debug;
    }
    public static void logError(String message) {
            Log.e("UserX", message);

    }

    public static void logInfo(String message) {
            Log.i("UserX", message);

    }

    public static void logDebugError(String module, String message) {
        if (isDebug) {
            // A module "net" gives the tag "UserX:net"; a null module would make concat throw
            // NullPointerException.
            Log.e("UserX:".concat(module), message);
        }
    }

    public static void logDebugErrorWithThrowable(String module, String message, Throwable throwable) {
        if (isDebug) {
            Log.e("UserX:".concat(module), message, throwable);
        }
    }

    public static void logDebugInfo(String module, String message) {
        if (isDebug) {
            Log.i("UserX:".concat(module), message);
        }
    }

    public static void logDebugException(String module, Throwable throwable) {
        if (isDebug) {
            // The message is empty, so the log entry carries only the throwable's stack trace.
            Log.e("UserX:".concat(module), "", throwable);
        }
    }

    public static void logDebugWarning(String module, String message) {
        if (isDebug) {
            Log.w("UserX:".concat(module), message);
        }
    }
}
