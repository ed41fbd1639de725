/*
 * On-demand boolean test over a LazyListState that compares the index of the last visible item
 * with the total item count. Case 0 becomes true within the last three items, every other caseId
 * only at the final item, and a reversed flag forces false in both.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.collections.CollectionsKt;

public final class ScrollEndCondition implements Function0 {
    public final int caseId;
    public final LazyListState listState;
    public final boolean reversed;

    public ScrollEndCondition(LazyListState lazyListState, boolean reversed, int i) {
        this.caseId = i;
        this.listState = lazyListState;
        this.reversed = reversed;
    }

    // True once the last visible item is close enough to the end of the list
    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        boolean z = this.reversed;
        LazyListState lazyListState = this.listState;
        switch (caseId) {
            case 0:
                {
                    int totalCount = lazyListState.getLayoutInfo().getTotalItemsCount();
                    LazyListItemInfo lastItem = CollectionsKt.lastOrNull(lazyListState.getLayoutInfo()
                            .getVisibleItemsInfo());
                    // The index comes from AppUtils3.intOrZero, given the last visible item's
                    // index or null when no item is visible.
                    int lastIndex = AppUtils3.intOrZero(
                            lastItem != null ? Integer.valueOf(lastItem.getIndex()) : null);
                    // With 20 items the threshold becomes 17, so the result turns true once the
                    // last visible index reaches 17, 18 or 19.
                    totalCount -= 3;
                    // reversed is checked after the position, but any true value of it makes the
                    // result false whatever the position.
                    return Boolean.valueOf(lastIndex >= totalCount && !z);
                }
            default:
                {
                    int totalCount = lazyListState.getLayoutInfo().getTotalItemsCount();
                    LazyListItemInfo lastItem = CollectionsKt.lastOrNull(lazyListState.getLayoutInfo()
                            .getVisibleItemsInfo());
                    int lastIndex = AppUtils3.intOrZero(
                            lastItem != null ? Integer.valueOf(lastItem.getIndex()) : null);
                    // With 20 items this is true only when index 19 is visible, the very last
                    // item.
                    return Boolean.valueOf(lastIndex >= totalCount - 1 && !z);
                }
        }
    }
}
