/*
 * Builds a MeasuredPage for one pager index. The page's children are measured only the first time
 * that index is seen, and the cached placeables are reused after that.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;
import androidx.compose.foundation.pager.MeasuredPage;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.List;

public abstract class PagerMeasureKt {
    public static final MeasuredPage measurePage(LazyLayoutMeasureScopeImpl measure, int i, long constraints, PagerLazyLayoutItemProvider containerProvider, long visualOffset, Orientation orientation, OffsetCalculator offsetCalculator, ContentSpec contentPadding, LayoutDirection currentLineChunk, boolean reverseLayout, int pageSize, MutableIntObjectMap placeableWrapperCache) {
        Object key = containerProvider.b(i);
        // The cache is keyed by page index. A hit returns placeables measured earlier, whatever
        // constraints are passed on this call.
        List list = (List) placeableWrapperCache.b(i);
        if (list == null) {
            // Measure the page's children once and cache the resulting placeables
            List measurables = measure.a(i);
            int size = measurables.size();
            ArrayList placeables = new ArrayList<>(size);
            // The loop body is empty. measureAndAdd measures the child at index with the given
            // constraints and appends it to placeables, and its return value becomes the next
            // index, so it decides how far the loop advances.
            for (int index = 0; index < size; index = MeasureOutlines.measureAndAdd((ConstrainedMeasurable) measurables.get(index), constraints, placeables, index, 1)) {
            }
            placeableWrapperCache.i(i, placeables);
            list = placeables;
        }
        return new MeasuredPage(i, pageSize, list, visualOffset, key, orientation, offsetCalculator, contentPadding, currentLineChunk, reverseLayout, null);
    }
}
