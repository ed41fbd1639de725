/*
 * Groups static helpers: access to the Android TopicsManager type, the system network-time clock,
 * and throw helpers. Each throw helper builds its message by appending its arguments, in parameter
 * order, to a prefix string with StringBuilder, then throws. Instances carry only an int kind,
 * with shared instances for kinds 24 through 28. Used as an ErrorCallback3, an instance ignores
 * every error it receives.
 */
package unnamed;

import android.adservices.topics.TopicsManager;
import android.os.SystemClock;


import com.google.firebase.components.DependencyException;

import java.time.Clock;

import java.util.NoSuchElementException;

public final class SwitchingHelper implements ErrorCallback3 {
    /**
     * One shared instance per kind code, so callers can reuse these instead of constructing new
     * ones.
     */
    public static final SwitchingHelper ofCode24 = new SwitchingHelper(24);
    public static final SwitchingHelper ofCode25 = new SwitchingHelper(25);
    public static final SwitchingHelper ofCode26 = new SwitchingHelper(26);
    public static final SwitchingHelper ofCode27 = new SwitchingHelper(27);
    public static final SwitchingHelper ofCode28 = new SwitchingHelper(28);
    public final int kind;

    // The constructor taking a SessionReportingCoordinator and the members throwSvgParseException, overlaps, apply,
    // applyDouble and await (crashlytics, datatransport, androidsvg and compose internals under R8 names), with
    // "zb0, nl2, TaskAwaiter, RectOverlapStrategy, CursorFunction" of the implements list they served, moved unchanged to
    // SwitchingHelperLibInternals.java: no app file calls them (app code uses only the static helpers).

    public SwitchingHelper(int i) {
        this.kind = i;
    }

    /**
     * This is a plain cast, so an argument that is not a TopicsManager throws ClassCastException.
     */
    public static TopicsManager castTopicsManager(Object obj) {
        return (TopicsManager) obj;
    }

    public static Class topicsManagerClass() {
        return TopicsManager.class;
    }

    /**
     * currentNetworkTimeClock exists only from API 33.
     */
    public static Clock networkClock() {
        return SystemClock.currentNetworkTimeClock();
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    /**
     * The number follows the prefix with no separator. For example, prefix "Index " and 3 give the
     * message "Index 3".
     */
    public static void throwIllegalStateWithIndex(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * The message is the prefix, then obj, then obj2. A null argument appears as the text "null",
     * because StringBuilder.append does that.
     */
    public static void throwDependencyException(Object obj, Object obj2, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new DependencyException(sb.toString());
    }


    /**
     * The float is written in Java's default float form. For example, prefix "value=", 1.5f and "
     * px" give "value=1.5 px".
     */
    public static void throwIllegalArgumentWithFloat(String str, float f, Object obj) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(f);
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * The order is prefix, f, obj, f2, obj2, and separators must come inside the object arguments.
     * For example, ("w=", 2.0f, ", h=", 3.0f, "") gives "w=2.0, h=3.0".
     */
    public static void throwIllegalArgumentWithFloats(String str, float f, Object obj, float f2, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(f);
        sb.append(obj);
        sb.append(f2);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * Builds the same message shape as throwIllegalStateWithIndex: prefix then number, with no
     * separator.
     */
    public static void throwIllegalStateWithCount(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        throw new IllegalStateException(sb.toString().toString());
    }

    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }





    /**
     * Errors passed here are discarded; nothing is logged or rethrown.
     */
    @Override
    public void onError(Exception exc) {
    }
}
