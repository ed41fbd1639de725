package errorsender;

import android.content.Context;
import android.util.Log;

/**
 * The program's log: errors and debug text go to android.util.Log under the "zhurnal" tags, and
 * the last error is kept so the debug screen can show it. b and c are the short names some callers
 * use for debug and error.
 */
public final class AppLog {
    private static final String TAG_ERROR = "zhurnal.error";
    private static final String TAG_DEBUG = "zhurnal.debug";

    private static volatile String lastError = "";

    private AppLog() {
    }

    /** Logs the throwable with the place it was logged from and keeps it as the last error. */
    public static void error(Throwable throwable) {
        String where = getCallerInfo();
        Log.e(TAG_ERROR, where, throwable);
        lastError = where + "\n" + Log.getStackTraceString(throwable);
    }

    /** For error objects that are not throwables (e.g. an SDK's error class): logged as text. */
    public static void error(Object error) {
        if (error instanceof Throwable) {
            error((Throwable) error);
            return;
        }
        String where = getCallerInfo();
        Log.e(TAG_ERROR, where + " " + error);
        lastError = where + "\n" + error;
    }

    public static void logException(Throwable throwable) {
        error(throwable);
    }

    public static void logError(Throwable throwable) {
        error(throwable);
    }

    public static void c(Throwable throwable) {
        error(throwable);
    }

    public static void debug(String message) {
        Log.d(TAG_DEBUG, getCallerInfo() + " " + message);
    }

    public static void b(String message) {
        debug(message);
    }

    public static void log(String message) {
        Log.i(TAG_DEBUG, getCallerInfo() + " " + message);
    }

    /** The last error logged in this process, or "" when there was none. */
    public static String getLastError(Context context) {
        return lastError;
    }

    /** A message for an error logged at the caller: "Error at Class.method(File:line)". */
    public static String getMessage() {
        return "Error at " + getCallerInfo();
    }

    /** The first stack frame outside this class, e.g. "ru.zentevia.Foo.bar(Foo.java:12)". */
    public static String getCallerInfo() {
        for (StackTraceElement frame : Thread.currentThread().getStackTrace()) {
            String className = frame.getClassName();
            if (!className.equals(AppLog.class.getName()) && !className.equals(Thread.class.getName())
                    && !className.startsWith("dalvik.system.VMStack")) {
                return frame.toString();
            }
        }
        return "";
    }
}
