/*
 * Builds Compose slot-table traces and locates composition contexts. Both trace builders start at
 * a group and climb through its parents to the root. They pass each group and a child position to
 * a ComposeStackTraceBuilder, then return its collected list. The search walks the groups in a
 * range sibling by sibling, descending depth-first into those with children.
 */
package unnamed

import androidx.collection.IntObjectMap
import androidx.collection.MutableObjectList
import androidx.collection.ObjectList
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.tooling.ComposeStackTraceBuilder
import androidx.compose.runtime.tooling.ReaderTraceBuilder
import androidx.compose.runtime.tooling.WriterTraceBuilder

object SlotTraceUtils {
    fun buildWriterTrace(writer: SlotWriter, start: Int?, startGroup: Int, endGroup: Int?): List<Any> {
        if (writer.w || writer.o() == 0) return emptyList()
        val builder: ComposeStackTraceBuilder = WriterTraceBuilder(writer)
        // An explicit endGroup wins; otherwise writer.v is used when non-negative, else the parent
        // E computes for startGroup.
        var parent = endGroup ?: let {
            val parentAnchor = writer.v
            if (parentAnchor >= 0) parentAnchor else writer.E(startGroup, writer.b_2)
        }
        var child: Any? = start

        // With no start, child is derived from writer.i minus the group's N offset, plus b of
        // startGroup's map entry, or 0 when there is none.
        if (start == null) {
            val offset = writer.i - writer.N(writer.q(startGroup), writer.b_2)
            val groupMap: IntObjectMap<*>? = writer.s
            val list: ObjectList<*>? = groupMap?.b(startGroup) as MutableObjectList<*>?
            child = offset + (list?.b ?: 0)
        }
        var currentGroup = startGroup
        // Walk from the start group up through its parents
        while (currentGroup >= 0) {
            builder.d(writer.O(currentGroup), child)
            child = writer.b(currentGroup)
            // Once parent is negative, currentGroup becomes negative too, ending the loop after
            // the root.
            if (parent >= 0) {
                val nextParent = writer.E(parent, writer.b_2)
                currentGroup = parent
                parent = nextParent
            } else currentGroup = parent
        }
        return builder.a_4
    }

    fun findCompositionContextGroup(reader: SlotReader, context: CompositionContext, start: Int, end: Int): Int? {
        val groups = reader.b_2
        var currentIndex = start
        while (currentIndex < end) {
            // Each group takes five ints and the one at offset 3 is its span, so group 4 with span
            // 3 has its next sibling at 7 and its children at 5 to 6.
            val groupEnd = groups[(currentIndex * 5) + 3] + currentIndex
            if (reader.j(currentIndex) && reader.i(currentIndex) == 206 && reader.p(currentIndex, groups) == androidx.compose.runtime.b.e) {
                val obj = reader.h(currentIndex, 0)
                val holder = if (obj is ComposerImpl.CompositionContextHolder) obj else null
                if (holder != null && holder.a == context) return currentIndex
            }
            // Descends only where d is true; the first match in document order is returned.
            if (reader.d(currentIndex)) {
                val inner = findCompositionContextGroup(reader, context, currentIndex + 1, groupEnd)
                if (inner != null) return inner
            }
            currentIndex = groupEnd
        }
        return null
    }

    fun buildReaderTrace(reader: SlotReader, startGroup: Int, start: Int?): java.util.ArrayList<Any> {
        var currentGroup = startGroup
        val builder: ComposeStackTraceBuilder = ReaderTraceBuilder(reader)
        var parent = reader.q(startGroup)
        var anchor: Anchor = reader.a(startGroup)
        var child: Any? = start
        // Each parent is recorded with the anchor of the group below it
        while (currentGroup >= 0) {
            builder.d(reader.a.s(currentGroup), child)
            if (parent >= 0) {
                val parentAnchor = reader.a(parent)
                val nextParent = reader.q(parent)
                // The child for the parent is the anchor of the group just recorded, while the
                // first group uses start.
                child = anchor
                anchor = parentAnchor
                currentGroup = parent
                parent = nextParent
            } else {
                currentGroup = parent
                child = anchor
            }
        }
        return builder.a_4
    }
}
