/*
 * Static helpers for the tooltip package: finding the Activity behind a Context, logging that runs
 * only when Tooltip.dbg is set, null-safe equality and a rectangle containment test with an inset.
 */
package ru.zentevia.ui.view.tooltip;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.util.Log;

final class Utils {

    private Utils() {
    }


    /**
     * Walks down the ContextWrapper chain through getBaseContext until it reaches an Activity,
     * returning null when the chain ends in a context that is neither.
     */
    static Activity getActivity(Context cxt) {
        if (cxt == null) {
            return null;
        }
        if (cxt instanceof Activity) {
            return (Activity) cxt;
        }
        if (cxt instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) cxt).getBaseContext());
        }
        return null;
    }


    static void log(String t, int logLevel, String m, Object... args) {
        // The message is formatted only inside this check, so disabled logging costs no
        // String.format work.
        if (Tooltip.dbg) {
            switch (logLevel) {
                case Log.DEBUG:
                    Log.d(t, String.format(m, args));
                    break;
                case Log.ERROR:
                    Log.e(t, String.format(m, args));
                    break;
                case Log.INFO:
                    Log.i(t, String.format(m, args));
                    break;
                case Log.VERBOSE:
                    Log.v(t, String.format(m, args));
                    break;
                case Log.WARN:
                    Log.w(t, String.format(m, args));
                    break;
                // Any level outside the five known ones is logged as verbose.
                default:
                    Log.v(t, String.format(m, args));
            }
        }
    }


    /**
     * Two nulls count as equal, and a null never equals a non-null value.
     */
    static boolean equals(Object one, Object other) {
        return one == null ? other == null : one.equals(other);
    }


    /**
     * This method checks if one rectangle is contained inside of the other.
     */
    static boolean rectContainsRectWithTolerance(Rect r1, Rect r2, int tl) {
        // The second rectangle is shrunk by the third argument on every side before the test, so
        // (0,0,100,100) with an inset of 10 is checked as (10,10,90,90) against the first
        // rectangle.
        return r1.contains(
                r2.left + tl,
                r2.top + tl,
                r2.right - tl,
                r2.bottom - tl
        );
    }
}
