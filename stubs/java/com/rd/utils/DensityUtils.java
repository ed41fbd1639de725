// Stand-in for PageIndicatorView's DensityUtils (com.romandanylyk:pageindicatorview, not served here).
package com.rd.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public class DensityUtils {

    /** dp to pixels with the system display metrics, rounded down. */
    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }
}
