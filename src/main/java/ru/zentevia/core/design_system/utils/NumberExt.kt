package ru.zentevia.core.design_system.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * Converting DP to PX.
 * Retrieves the display metrics from the system.
 * and converts a density-independent pixel (DP) value to a pixel (PX) value.
 */
val Int.dpToPx
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

/**
 * Returns whole pixels as Int, not a Compose Dp; the result is truncated, so 1.dp at density 1.5
 * gives 1.
 */
val Int.dp
    get() = dpToPx

val Float.dpToPx
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    ).toInt()

val Float.dp
    get() = dpToPx

val Double.dpToPx
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

val Double.dp
    get() = dpToPx

/**
 * Divides the truncated pixels by scaledDensity: at density 2 and scaledDensity 2.6, 10 gives 20 /
 * 2.6 ≈ 7.69.
 */
val Int.dpToSp: Float
    get() = dpToPx / Resources.getSystem().displayMetrics.scaledDensity

/**
 * Converting SP to PX.
 * Retrieves the display metrics from the system.
 * and converts a scaled pixel (SP) value to a pixel (PX) value.
 */
val Float.sp
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    )

/**
 * Whole values drop the decimal part (3f gives "3"); others use Float's own text, e.g. "2.5".
 */
val Float.format: String
    get() = if (this % 1 == 0f) String.format("%.0f", this) else String.format("%s", this)

val Float.emptyIfZero
    get() = this.format.run { if (this == "0") "" else this }
