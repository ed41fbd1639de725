/*
 * Computes a Boolean or Pair snapshot from a LazyListState, with caseIndex fixed at construction
 * choosing which check invoke runs. Cases 0 to 3 return a Boolean; every other index returns a
 * Pair of h() and i(). Each call reads the state afresh.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class ListScrollStateLambda implements Function0 {
    public final int caseIndex;
    public final LazyListState listState;

    public ListScrollStateLambda(LazyListState lazyListState, int i) {
        this.caseIndex = i;
        this.listState = lazyListState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z = false;
        LazyListState lazyListState = this.listState;
        switch (this.caseIndex) {
            case 0:
                // True only when h() returns exactly 0.
                if (lazyListState.h() == 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                // Example: with n = 10 the bound is 9, so an item whose a is 9 or more yields
                // true. When F returns null, intOrZero substitutes 0, so the result is then true
                // only when n is 1 or less.
                int lastIndex = ((LazyListMeasureResult) lazyListState.j()).n - 1;
                MeasuredItemHolder measuredItemHolder = (MeasuredItemHolder) CollectionsKt.F(((LazyListMeasureResult) lazyListState.j()).k);
                if (ComposeUtils.intOrZero(measuredItemHolder != null ? Integer.valueOf(((LazyListMeasuredItem) measuredItemHolder).a) : null) >= lastIndex) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                MeasuredItemHolder measuredItemHolder2 = (MeasuredItemHolder) CollectionsKt.F(((LazyListMeasureResult) lazyListState.j()).k);
                // Reduces to: the item exists, its a is not 0, and a equals n - 2. With n = 5 an
                // item at a = 3 gives true; with n = 2 the target is 0, which the first clause
                // excludes, so the result is false.
                if ((measuredItemHolder2 == null || ((LazyListMeasuredItem) measuredItemHolder2).a != 0) && measuredItemHolder2 != null && ((LazyListMeasuredItem) measuredItemHolder2).a == ((LazyListMeasureResult) lazyListState.j()).n - 2) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 3:
                MeasuredItemHolder measuredItemHolder3 = (MeasuredItemHolder) CollectionsKt.F(((LazyListMeasureResult) lazyListState.j()).k);
                // Same test as case 2.
                if ((measuredItemHolder3 == null || ((LazyListMeasuredItem) measuredItemHolder3).a != 0) && measuredItemHolder3 != null && ((LazyListMeasuredItem) measuredItemHolder3).a == ((LazyListMeasureResult) lazyListState.j()).n - 2) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                // Reached for caseIndex 4 and any other value not matched above.
                return new Pair(Integer.valueOf(lazyListState.h()), Integer.valueOf(lazyListState.i()));
        }
    }
}
