/*
 * Sorts values of several kinds with one Comparator. The classId given at construction picks how
 * both arguments are cast and compared, and an argument of the wrong type throws
 * ClassCastException. Cases 0, 1 and 2 compare right against left, so they sort in descending
 * order. Cases 3, 5, 6, 7, 8 and the default compare left against right, and case 4 hands both
 * strings to IPCClientBaseProvider.b.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.PriorityTask
import androidx.compose.ui.node.LayoutNode
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import com.vk.id.internal.ipc.IPCClientBaseProvider
import java.io.File

class SortComparator(val classId: Int) : Comparator<Any> {

    override fun compare(left: Any, right: Any): Int {
        return when (classId) {
            0 -> (right as PriorityTask).a.compareTo((left as PriorityTask).a)
            1 -> (right as File).lastModified().compareTo((left as File).lastModified())
            2 -> (right as File).getName().compareTo((left as File).getName())
            // Only the first CrashlyticsReportPersistence.f characters of each name are compared,
            // so names that share that prefix compare equal. A name shorter than that throws
            // StringIndexOutOfBoundsException.
            3 -> (left as File).getName().substring(0, CrashlyticsReportPersistence.f)
                .compareTo((right as File).getName().substring(0, CrashlyticsReportPersistence.f))
            4 -> IPCClientBaseProvider.b(left as String, right as String)
            // Compares the spans (second - first) of two pairs
            5 -> (((left as Pair<*, *>).second as Number).toInt() - (left.first as Number).toInt() -
                    (((right as Pair<*, *>).second as Number).toInt() - (right.first as Number).toInt()))
            6 -> {
                val nodeCoordinator = (left as LayoutNode).H.p
                val floatValue: Float = nodeCoordinator.F
                val nodeCoordinator2 = (right as LayoutNode).H.p
                val otherFloatValue: Float = nodeCoordinator2.F
                // Nodes are ordered by the float read through H.p.F. y() is used only when the two
                // floats are exactly equal. For example, 2.0 and 2.0 fall through to y(), while
                // 1.0 against 2.0 returns a negative result at once.
                if (floatValue == otherFloatValue) {
                    left.y().compareTo(right.y())
                } else floatValue.compareTo(otherFloatValue)

            }

            7 -> (left as IndexedItem).index.compareTo((right as IndexedItem).index)
            8 -> (left as CrashlyticsReport.CustomAttribute).b()
                .compareTo((right as CrashlyticsReport.CustomAttribute).b())
            else -> (left as Double).compareTo(right as Double)
        }
    }

}
