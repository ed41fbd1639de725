/*
 * Converts numeric values between density-independent units and pixels using the system display
 * metrics, and formats floats as text. The dp getters forward to dpToPx, which truncates the
 * result toward zero; dpToSp builds on dpToPx, and emptyIfZero builds on format.
 */
package ru.zentevia.utils.ext

import android.content.res.Resources
import android.util.TypedValue

val Int.dp: Int
    get() = dpToPx

/**
 * The scaled value is truncated, so 10 at density 2.625 gives 26.25, returned as 26.
 */
val Int.dpToPx: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

val Float.dp: Int
    get() = dpToPx

val Float.dpToPx: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    ).toInt()

val Double.dp: Int
    get() = dpToPx

val Double.dpToPx: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

val Float.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    )

/**
 * A whole value drops its fraction, so 3F gives "3" while 2.5F gives "2.5".
 */
val Float.format: String
    get() =
        if (this % 1 != 0F) String.format("%s", toFloat())
        else String.format("%.0f", toFloat())

val Float.emptyIfZero: String
    get() = format.let {
        if (it == "0") "" else it
    }

/**
 * Converts to whole pixels first, then divides by scaledDensity, so 10 at density 2 and
 * scaledDensity 2 gives 20 / 2 = 10F.
 */
val Int.dpToSp: Float
    get() = dpToPx / Resources.getSystem().displayMetrics.scaledDensity
