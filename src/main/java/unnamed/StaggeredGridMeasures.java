/*
 * Supplies a shared empty staggered-grid measure result, built once when the class initializes,
 * and an average item size taken along the grid's orientation. averageItemSize reads the result's
 * item list and the packed item sizes, then adds the result's s field.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResultKt$EmptyLazyStaggeredGridLayoutInfo$1;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasuredItem;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlots;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSpanProvider;
import androidx.compose.ui.unit.IntSize;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.internal.ContextScope;

public abstract class StaggeredGridMeasures {
    public static final LazyStaggeredGridMeasureResult emptyResult;

    static {
        // One zero-length array serves both array arguments and both slot arrays; all offsets and
        // counts are zero and the boolean flags are false.
        int[] emptyArray = new int[0];
        LazyStaggeredGridMeasureResultKt$EmptyLazyStaggeredGridLayoutInfo$1 layoutInfo = new LazyStaggeredGridMeasureResultKt$EmptyLazyStaggeredGridLayoutInfo$1();
        EmptyList emptyList = EmptyList.INSTANCE;
        IntSize.Companion.getClass();
        LazyStaggeredGridSlots slots = new LazyStaggeredGridSlots(emptyArray, emptyArray);
        LazyStaggeredGridSpanProvider spanProvider = new LazyStaggeredGridSpanProvider(new MutableIntervalList<>());
        androidx.compose.ui.unit.b density = androidx.compose.ui.unit.a.c();
        // The empty result also carries a coroutine scope over EmptyCoroutineContext.
        ContextScope scope = EntityMappersKt.createContextScope(EmptyCoroutineContext.INSTANCE);
        emptyResult = new LazyStaggeredGridMeasureResult(emptyArray, emptyArray, 0.0f, layoutInfo, 0.0f, false, false, false, slots, spanProvider, density, 0, emptyList, 0L, 0, 0, 0, 0, 0, scope, null);
    }

    /**
     * Both the argument and each list element are cast to the Compose staggered-grid types, so any
     * other implementation throws ClassCastException.
     */
    public static final int averageItemSize(GridMeasureResult gridMeasureResult) {
        List list = ((LazyStaggeredGridMeasureResult) gridMeasureResult).m;
        if (list.isEmpty()) {
            // An empty list returns 0 without adding s, which also avoids dividing by zero.
            return 0;
        }
        int size = list.size();
        int i = 0;
        for (int j = 0; j < size; j++) {
            GridItemWrapper gridItemWrapper = (GridItemWrapper) list.get(j);
            // Packed size: low 32 bits hold the height, high 32 bits the width
            i += (int) (((LazyStaggeredGridMeasureResult) gridMeasureResult).u == Orientation.Vertical ? ((LazyStaggeredGridMeasuredItem) gridItemWrapper).s & 4294967295L : ((LazyStaggeredGridMeasuredItem) gridItemWrapper).s >> 32);
        }
        // Integer division truncates: vertical items with low halves 100 and 51 sum to 151 and
        // average 75, and with s of 8 the result is 83.
        return (i / list.size()) + ((LazyStaggeredGridMeasureResult) gridMeasureResult).s;
    }
}
