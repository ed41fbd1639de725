package unnamed

import android.content.res.Resources
import android.util.TypedValue

/**
 * Pixels for a size in dp on the system display metrics, truncated, e.g. 1 dp at density 2.625
 * gives 2 px.
 */
fun dpToPx(dp: Int): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp.toFloat(),
    Resources.getSystem().displayMetrics
).toInt()

@JvmName("toPx")
fun Int.dpToPx(): Int = dpToPx(this)

val Int.dpToPx: Int
    get() = dpToPx(this)
