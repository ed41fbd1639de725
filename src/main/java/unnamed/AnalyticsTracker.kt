// Stands in for the helpers the app calls through AnalyticsTracker, ClassNameFormatter,
// CoroutineScopeFactory and ListUtils (written from their callers). AnalyticsTracker points at
// AppMetricaReporter.
package unnamed

import android.graphics.drawable.ColorDrawable
import android.view.Window
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import ru.zentevia.common.model.AppMetricaEvent

object AnalyticsTracker {
    @JvmStatic fun reportEvent(event: AppMetricaEvent?) = AppMetricaReporter.reportEvent(event)
}

object ClassNameFormatter {
    /** The class's name followed by suffix, e.g. "a.b.ClubCardFragment.UPDATE_VIEW". */
    @JvmStatic
    fun withSuffix(clazz: Class<*>, builder: StringBuilder, suffix: String): String =
        builder.append(clazz.name).append(suffix).toString()
}

object CoroutineScopeFactory {
    @JvmStatic fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

object ListUtils {
    @JvmStatic
    fun setWindowBackgroundColor(color: Int, window: Window) = window.setBackgroundDrawable(ColorDrawable(color))

    /** The item index places from the end: 1 is the last. */
    @JvmStatic fun getFromEnd(index: Int, list: List<*>): Any? = list[list.size - index]

    @JvmStatic fun fromEnd(index: Int, list: List<*>): Any? = getFromEnd(index, list)
}
