/*
 * Converts dp and sp values to pixels with the system-wide display metrics rather than a given
 * window's, and formats floats for display text.
 */
package ru.zentevia.core.utils.ext

import android.content.res.Resources
import android.util.TypedValue

val Int.dp: Int
    get() = dpToPx

val Int.dpToPx: Int
    get() {
        // applyDimension returns a float that toInt truncates, so 1.5 px becomes 1.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }

/**
 * The same conversion as [dpToPx], called as a function.
 */
@JvmName("dpAsPx")
fun Int.getDp(): Int = dpToPx

@JvmName("dpAsPxOf")
fun getDp(dp: Int): Int = dp.dpToPx

val Float.dp: Int
    get() = dpToPx

val Float.dpToPx: Int
    get() {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            Resources.getSystem().displayMetrics
        ).toInt()
    }

val Double.dp: Int
    get() = dpToPx

val Double.dpToPx: Int
    get() {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }

val Float.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    )

val Float.format: String
    get() = if (this % 1 == 0F) "%.0f".format(this) else "%s".format(this)

val Float.emptyIfZero: String
    get() {
        val formatted = this.format
        // Only a value that formats exactly to "0" becomes empty.
        return if (formatted == "0") "" else formatted
    }

val Int.dpToSp: Float
    get() {
        val dpAsPixel = dpToPx
        // The pixel count is truncated before it is divided by scaledDensity.
        return dpAsPixel / Resources.getSystem().displayMetrics.scaledDensity
    }
