/*
 * Immutable UI model of a chosen courier delivery: id, delivery name, price, address and delivery
 * date, with equality, hashing and text form over all five fields.
 */
package ru.zentevia.features.basket.logic.secondStep.models;

public final class SelectedDeliveryModelCourier {

    public final long deliveryId;

    public final String deliveryName;

    /**
     * Price is a String, so equality compares its text: "100" and "100.0" count as different
     * prices.
     */
    public final String price;

    public final String address;

    public final String dateDelivery;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedDeliveryModelCourier)) {
            return false;
        }
        SelectedDeliveryModelCourier selectedDeliveryModelCourier = (SelectedDeliveryModelCourier) other;
        return this.deliveryId == selectedDeliveryModelCourier.deliveryId && this.deliveryName.equals(selectedDeliveryModelCourier.deliveryName) && this.price.equals(selectedDeliveryModelCourier.price) && this.address.equals(selectedDeliveryModelCourier.address) && this.dateDelivery.equals(selectedDeliveryModelCourier.dateDelivery);
    }

    public int hashCode() {
        long id = this.deliveryId;
        // The long id is folded to an int by XOR of its high and low halves, as Long.hashCode
        // does, then the four strings are mixed in with multiplier 31.
        return (((((((((int) (id ^ (id >>> 32))) * 31) + this.deliveryName.hashCode()) * 31) + this.price.hashCode()) * 31) + this.address.hashCode()) * 31) + this.dateDelivery.hashCode();
    }

    public String toString() {
        return "SelectedDeliveryModelCourier(deliveryId=" + this.deliveryId + ", deliveryName=" + this.deliveryName + ", price=" + this.price + ", address=" + this.address + ", dateDelivery=" + this.dateDelivery + ')';
    }

    public SelectedDeliveryModelCourier(long deliveryId, String deliveryName, String price, String address, String dateDelivery) {
        this.deliveryId = deliveryId;
        this.deliveryName = deliveryName;
        this.price = price;
        this.address = address;
        this.dateDelivery = dateDelivery;
    }
}
