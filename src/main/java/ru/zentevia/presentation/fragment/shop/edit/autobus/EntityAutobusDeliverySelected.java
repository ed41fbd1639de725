/*
 * Immutable event holding a delivery id and whether it is now selected.
 */
package ru.zentevia.presentation.fragment.shop.edit.autobus;

public class EntityAutobusDeliverySelected {

    public final boolean selected;
    public final long deliveryId;

    public EntityAutobusDeliverySelected(boolean selected, long deliveryId){

        this.selected = selected;
        this.deliveryId = deliveryId;
    }
}
