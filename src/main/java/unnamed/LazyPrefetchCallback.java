/*
 * Prefetch hooks for a lazy list. One takes an index holder and an int. The other two take the
 * list's prefetch scope and a measure result, and one of those also takes a float offset.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState$prefetchScope$1;

public interface LazyPrefetchCallback {
    void onItemPrefetch(IndexHolder indexHolder, int i);

    void prefetchItem(LazyListState$prefetchScope$1 lazyListState$prefetchScope$1, MeasureResultHolder measureResultHolder);

    void prefetchItemWithOffset(LazyListState$prefetchScope$1 lazyListState$prefetchScope$1, float f, MeasureResultHolder measureResultHolder);
}
