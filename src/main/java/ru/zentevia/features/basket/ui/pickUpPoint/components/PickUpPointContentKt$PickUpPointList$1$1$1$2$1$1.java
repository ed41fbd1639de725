/*
 * Click handler for one row of the pick-up point list. invoke wraps the row model's id in
 * PickUpPointEvent.OnClickItemInList, passes it to the stored onClick function and returns Unit.
 * The row composable keeps one instance per onClick and model pair and rebuilds it when either
 * changes.
 */
package ru.zentevia.features.basket.ui.pickUpPoint.components;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.pickUpPoint.models.DeliveryItemModel;
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointEvent;

import kotlin.jvm.functions.Function0;
import unnamed.ValueFunction;

final class PickUpPointContentKt$PickUpPointList$1$1$1$2$1$1 implements Function0 {
    public final DeliveryItemModel $model;
    public final ValueFunction $onClick;

    public PickUpPointContentKt$PickUpPointList$1$1$1$2$1$1(ValueFunction onClick, DeliveryItemModel deliveryItemModel) {
        this.$onClick = onClick;
        this.$model = deliveryItemModel;
    }

    @Override
    public final Unit invoke() {
        this.$onClick.invoke(new PickUpPointEvent.OnClickItemInList(this.$model.getId()));
        return Unit.INSTANCE;
    }
}
