/*
 * Runs once per prefetched grid item. It sums the main-axis sizes of that item's placeables and
 * appends the total to positions. A counter shared between calls decides whether to advance or to
 * hand lineIndex and the collected positions to callback.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchResultScopeImpl
import kotlin.Unit
import kotlin.jvm.internal.Ref
import java.util.ArrayList

class LazyGridPrefetchCallback(
	val positions: ArrayList<Int>?,
	val counter: Ref.IntRef,
	val items: List<*>,
	val callback: ((LazyGridPrefetchResultScopeImpl) -> Unit)?,
	val lineIndex: Int,
	val measureResult: LazyGridMeasureResult
) : Function1<Any?, Unit> {
	override fun invoke(p1: Any?): Unit {
		// A p1 that is not a PrefetchedItemScope throws ClassCastException here.
		val scope = p1 as PrefetchedItemScope
		var mainAxisOffset = 0
		for (i in 0 until scope.placeableCount()) {
			// Sizes are packed with the width in the high and the height in the low 32 bits.
			val size = scope.placeableSize(i)
			val mainAxisSpan: Int
			if (measureResult.orientation == Orientation.Vertical) {
				// Size 0x0000006400000032 unpacks to width 100 and height 50, so a vertical grid
				// adds 50 and a horizontal one adds 100.
				mainAxisSpan = (size and 0xffffffffL).toInt()
			} else {
				mainAxisSpan = (size shr 32).toInt()
			}

			mainAxisOffset += mainAxisSpan
		}

		positions?.add(mainAxisOffset)
		// When the counter already equals items.size, the callback fires and the counter is not
		// incremented; otherwise only the counter moves.
		if (counter.element == items.size) {
			if (callback != null && positions != null) {
				callback(LazyGridPrefetchResultScopeImpl(lineIndex, positions))
			}
		} else {
			counter.element++
		}

		return Unit
	}
}
