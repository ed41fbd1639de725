/*
 * Adapts an indexed span provider for a lazy grid. Given the span scope and an index, it fetches
 * the item at that index and asks the provider for that item's GridItemSpan.
 */
package ru.zentevia.core.compose_design_system.components.relatedProducts;

import androidx.compose.foundation.lazy.grid.GridItemSpan;

import java.util.List;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import kotlin.jvm.functions.Function2;

public final class ZenteviaRelatedProductsKt$ZenteviaRelatedProducts$lambda$3$0$0$0$0$$inlined$itemsIndexed$default$2 implements Function2 {
    public final Function3 $spanProvider;
    public final List $items$inlined;

    public ZenteviaRelatedProductsKt$ZenteviaRelatedProducts$lambda$3$0$0$0$0$$inlined$itemsIndexed$default$2(Function3 function3, List list) {
        this.$spanProvider = function3;
        this.$items$inlined = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LazyGridItemSpanScope itemInfo = (LazyGridItemSpanScope) obj;
        int index = ((Number) obj2).intValue();
        // The provider's result is cast to GridItemSpan, so any other return type raises
        // ClassCastException. An out-of-range index throws from List.get before the provider is
        // called.
        return (GridItemSpan) this.$spanProvider.invoke(itemInfo, Integer.valueOf(index), this.$items$inlined.get(index));
    }
}
