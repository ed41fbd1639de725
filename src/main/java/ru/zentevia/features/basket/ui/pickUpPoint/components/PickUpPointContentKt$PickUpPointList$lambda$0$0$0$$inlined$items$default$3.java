/*
 * Maps an index to itemContent of that list element, as its sibling does. intValue truncates, so
 * 2.7 becomes 2, and a null element is handed to itemContent as it is.
 */
package ru.zentevia.features.basket.ui.pickUpPoint.components;

import java.util.List;

import unnamed.ValueFunction;

public final class PickUpPointContentKt$PickUpPointList$lambda$0$0$0$$inlined$items$default$3 implements ValueFunction {
    public final ValueFunction $itemContent;
    public final List $items;

    public PickUpPointContentKt$PickUpPointList$lambda$0$0$0$$inlined$items$default$3(ValueFunction itemContent, List list) {
        this.$itemContent = itemContent;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object o) {
        int it = ((Number) o).intValue();
        return this.$itemContent.invoke(this.$items.get(it));
    }
}
