/*
 * Maps an item index to a value that is always null. It still reads the item first.
 */
package ru.zentevia.core.compose_design_system.components.relatedProducts;

import java.util.List;

import unnamed.ValueFunction;

public final class ZenteviaRelatedProductsKt$ZenteviaRelatedProducts$lambda$3$0$0$0$0$$inlined$itemsIndexed$default$3 implements ValueFunction {
    public final List $items$inlined;

    public ZenteviaRelatedProductsKt$ZenteviaRelatedProducts$lambda$3$0$0$0$0$$inlined$itemsIndexed$default$3(List list) {
        this.$items$inlined = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        // The lookup result is discarded, but the call still runs, so an index outside the list
        // throws IndexOutOfBoundsException rather than returning null.
        this.$items$inlined.get(index);
        return null;
    }
}
