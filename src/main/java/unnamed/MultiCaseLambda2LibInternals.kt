// Moved out of MultiCaseLambda2.kt unchanged: kinds 1 (compose TextFieldBuffer composition replace), 3 (lazy list prefetch sizes), 4 (RecomposeScopeImpl tracked instances) and the old else branch (ScrollNode placement), which nothing in the app builds; kept out of the build.
// Each function holds one `when (kind)` branch of MultiCaseLambda2, named after its kind.
package unnamed

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.ScrollNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListPrefetchResultScopeImpl
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.collection.ScopeMap
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextRange

/**
 * Only kind 1 does work: first is the inserted text, second the annotation list and input the
 * TextFieldBuffer, and every path returns Unit.
 */
private fun MultiCaseLambda2.kind1(input: Any?): Any? {
    when (kind) {
            1 -> {
                val text = first as String
                val annotations = second as List<Nothing>
                val buffer = input as TextFieldBuffer
                val composition = buffer.f
                // When buffer.f is non-null, its start and end bound the replaced range; otherwise
                // buffer.e supplies them. In both cases the insert start is read before
                // replaceRange runs.
                if (composition != null) {
                    val start = composition.start
                    replaceRange(buffer, start, composition.end, text)
                    // Empty text skips the buffer.e call with the annotations, so no empty range
                    // [start, start) is passed with them.
                    if (text.length > 0) {
                        buffer.e(start, text.length + start, annotations)
                    }
                } else {
                    val selection = buffer.e
                    val start = selection.start
                    replaceRange(buffer, start, selection.end, text)
                    if (text.length > 0) {
                        buffer.e(start, text.length + start, annotations)
                    }
                }
                val cursor = buffer.e.start
                // The cursor is placed relative to buffer.e.start as read after the replacement.
                // With cursor 4 and text "abc", number 1 keeps 4, number 2 gives 5, and number 0
                // gives 4 + 0 - 3 = 1. The result is then clamped to 0..buffer.c.length, so number
                // -10 gives 0.
                val newCursor = (if (number > 0) cursor + number - 1 else cursor + number - text.length)
                    .coerceIn(0, buffer.c.length)
                // A collapsed TextRange puts start and end at the same index.
                buffer.g(TextRange(newCursor, newCursor))
                Unit
            }
    }
    return Unit
}

/**
 * Only kind 3 does work: first is an optional callback, second the measure result and input the
 * prefetched placeables. A null callback skips the sum entirely.
 */
private fun MultiCaseLambda2.kind3(input: Any?): Any? {
    when (kind) {
            3 -> {
                val callback = first as ((Any?) -> Any?)?
                val measureResult = second as LazyListMeasureResult
                val placeables = input as PrefetchedPlaceables
                if (callback != null) {
                    val count = placeables.count()
                    var mainAxisSize = 0
                    // Each size is a Long holding two 32-bit halves. Vertical lists add the low
                    // half and others the high half, so 0x00000064000000C8 adds 200 when vertical
                    // and 100 otherwise. With no placeables the sum stays 0.
                    for (i in 0 until count) {
                        mainAxisSize += (if (measureResult.orientation == Orientation.Vertical) {
                            placeables.sizeAt(i) and 0xffffffffL
                        } else {
                            placeables.sizeAt(i) shr 32
                        }).toInt()
                    }
                    // The callback gets number together with the summed size.
                    callback(LazyListPrefetchResultScopeImpl(number, mainAxisSize))
                }
                Unit
            }
    }
    return Unit
}

/**
 * Only kind 4 does work, and only when recomposeScope.e equals number, the map is the very object
 * held in recomposeScope.f and the listener is a CompositionImpl; otherwise nothing changes.
 */
private fun MultiCaseLambda2.kind4(input: Any?): Any? {
    when (kind) {
            4 -> {
                val recomposeScope = first as RecomposeScopeImpl
                val instances = second as MutableObjectIntMap<Any?>
                val listener = input as BaseListener
                if (recomposeScope.e == number && instances == recomposeScope.f && listener is CompositionImpl) {
                    // Walks the occupied slots of the map, eight per metadata group, and drops
                    // every entry recorded with another token.
                    val metadata = instances.a
                    // The last scanned group is size - 2, so a metadata array shorter than 2 means
                    // no group is scanned.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // A group whose metadata fails this mask test is skipped whole,
                            // without looking at its slots.
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // The count is 8 for every group before lastGroup and 7 for
                                // lastGroup itself. At group 2 with lastGroup 2 the inverted
                                // difference is -1, whose sign bit shifted down gives 1, so groups
                                // 0 and 1 scan eight slots and group 2 scans seven.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A slot counts only when its low byte is below 128; shifting
                                    // slots right by 8 afterwards brings the next slot's byte
                                    // down.
                                    if ((slots and 0xffL) < 128L) {
                                        // Group g, slot s maps to index 8g + s in instances.b and
                                        // instances.c, so group 1, slot 3 is index 11.
                                        val index = (group shl 3) + slot
                                        val instance = instances.b[index]
                                        val remove = instances.c[index] != number
                                        if (remove) {
                                            val observations = listener.g
                                            ScopeMap.b(observations, instance, recomposeScope)
                                            if (instance is DerivedSnapshotStateHolder) {
                                                // For a DerivedSnapshotStateHolder, listener.j is
                                                // touched only when observations.c(instance) is
                                                // false, and recomposeScope.g only when it is
                                                // non-null.
                                                if (!observations.c(instance)) {
                                                    ScopeMap.c(listener.j, instance)
                                                }
                                                val dependencies = recomposeScope.g
                                                if (dependencies != null) {
                                                    dependencies.l(instance)
                                                }
                                            }
                                        }
                                        if (remove) {
                                            // instances.g runs on the index only after instance
                                            // has already been read from it for the updates above.
                                            instances.g(index)
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                // A count below 8 means lastGroup was just scanned, so the loop
                                // ends here.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
                Unit
            }
    }
    return Unit
}

/**
 * Runs for any kind the other branches don't take: first is the ScrollNode, second the Placeable
 * to place and input the placement scope.
 */
private fun MultiCaseLambda2.kindelse(input: Any?): Any? {
    when (kind) {
            else -> {
                val scrollNode = first as ScrollNode
                val placeable = second as Placeable
                val placementScope = input as Placeable.PlacementScope
                var value = (scrollNode.o.a_4 as SnapshotMutableIntStateImpl).j()
                // The state value is clamped to 0..number, so with number 300 a value of -5
                // becomes 0 and 450 becomes 300.
                if (value < 0) {
                    value = 0
                }
                if (value > number) {
                    value = number
                }
                val reversed = scrollNode.p
                // With number 300 and value 120, reversed gives 120 - 300 = -180; otherwise the
                // offset is -120.
                var offset = value - number
                if (!reversed) {
                    offset = -value
                }
                val vertical = scrollNode.q
                // vertical places at (0, offset); otherwise the placeable goes to (offset, 0).
                val x = if (vertical) 0 else offset
                if (!vertical) {
                    offset = 0
                }
                // placementScope.a is true only for this one placement call and is set back to
                // false right after it.
                placementScope.a = true
                Placeable.PlacementScope.k(placementScope, placeable, x, offset)
                placementScope.a = false
                Unit
            }
    }
    return Unit
}
