// Stands in for ResourceUtils and StatusBarUtils, the resource lookups screens call.
package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import ru.zentevia.core.utils.ext.statusBarHeight

object ResourceUtils {
    /** The string resource, or "" without a context. */
    @JvmStatic
    fun getString(context: Context?, resId: Int): String = context?.getString(resId).orEmpty()
}

object StatusBarUtils {
    @JvmStatic
    fun getStatusBarHeight(activity: AppCompatActivity): Int = activity.statusBarHeight()
}
