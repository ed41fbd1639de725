/*
 * Adapts an indexed content lambda to a single-argument function of the index by looking up the
 * item at that index in the captured list.
 */
package ru.zentevia.core.compose_design_system.components.relatedProducts;

import java.util.List;

import kotlin.jvm.functions.Function2;
import unnamed.ValueFunction;

public final class ZenteviaRelatedProductsKt$ZenteviaRelatedProducts$lambda$3$0$0$0$0$$inlined$itemsIndexed$default$1 implements ValueFunction {
    public final Function2 $content;
    public final List $items;

    public ZenteviaRelatedProductsKt$ZenteviaRelatedProducts$lambda$3$0$0$0$0$$inlined$itemsIndexed$default$1(Function2 content, List list) {
        this.$content = content;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        // The index must lie in [0, items.size()), or List.get throws IndexOutOfBoundsException.
        // The boxed index and the item are passed to content in that order.
        return this.$content.invoke(Integer.valueOf(index), this.$items.get(index));
    }
}
