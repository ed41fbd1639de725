/*
 * Receives three lazy-grid prefetch callbacks. One takes an IndexHolder and an index, one a
 * prefetch scope, a float delta and a measure result, and one only the scope and result.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridState$prefetchScope$1;

public interface LazyGridPrefetchListener {
    void onItemPrefetched(IndexHolder indexHolder, int index);

    void onLayoutPrefetched(LazyGridState$prefetchScope$1 prefetchScope, float delta, LazyGridMeasureResult measureResult);

    void onPrefetchComplete(LazyGridState$prefetchScope$1 prefetchScope, LazyGridMeasureResult measureResult);
}
