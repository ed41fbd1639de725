/*
 * Stateless ValueFunction shared through one INSTANCE. invoke ignores its argument and returns
 * null for every input, null included.
 */
package ru.zentevia.features.basket.ui.pickUpPoint.components;

import unnamed.ValueFunction;

public final class PickUpPointContentKt$PickUpPointList$lambda$0$0$0$$inlined$items$default$1 implements ValueFunction {
    public static final PickUpPointContentKt$PickUpPointList$lambda$0$0$0$$inlined$items$default$1 INSTANCE = new PickUpPointContentKt$PickUpPointList$lambda$0$0$0$$inlined$items$default$1();

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
