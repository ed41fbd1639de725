// Stands in for the dp-to-pixel and screen-width helpers the app calls through DimenUtils,
// DimensionUtils, DisplayUtils and AppDisplayUtilKt; all point at dpToPx in DpToPx.kt and
// AppHelpers.getScreenWidth.
package unnamed

import android.content.Context

object DimenUtils {
    @JvmStatic fun dpToPx(dp: Int): Int = unnamed.dpToPx(dp)
}

object DimensionUtils {
    @JvmStatic fun dpToPx(dp: Int): Int = unnamed.dpToPx(dp)
}

object DisplayUtils {
    @JvmStatic fun dpToPx(dp: Int): Int = unnamed.dpToPx(dp)
}

object AppDisplayUtilKt {
    @JvmStatic fun getScreenWidth(context: Context): Int = AppHelpers.getScreenWidth(context)
}
