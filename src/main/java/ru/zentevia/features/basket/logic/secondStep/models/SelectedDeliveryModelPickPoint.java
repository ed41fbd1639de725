/*
 * Immutable UI model of one pick-point delivery choice; mapPickPoints builds it from a delivery
 * point and its matched pick point. It holds ids, coordinates, display names, address, codes, date
 * and a saved-selection flag, and all ten fields take part in equality, hashing and text form.
 */
package ru.zentevia.features.basket.logic.secondStep.models;

public final class SelectedDeliveryModelPickPoint {
    /**
     * In mapPickPoints this receives the delivery point's pointId.
     */
    public final long id;

    /**
     * Delivery id as text; mapPickPoints fills it with the matched pick point's id in decimal
     * form.
     */
    public final String idDelivery;

    public final String gps;

    public final String deliveryName;

    /**
     * mapPickPoints sets this to the delivery point's own name, or to the matched pick point's
     * name when that is null.
     */
    public final String deliveryFullName;

    public final String address;

    public final String pointCode;

    public final String postalCode;

    public final String dateDelivery;

    /**
     * mapPickPoints passes false here for every point it maps.
     */
    public final boolean isSelectedSave;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedDeliveryModelPickPoint)) {
            return false;
        }
        SelectedDeliveryModelPickPoint selectedDeliveryModelPickPoint = (SelectedDeliveryModelPickPoint) other;
        // Eight string fields go through equals, so all must be non-null for equality to work; the
        // long id and the flag are compared with ==.
        return this.id == selectedDeliveryModelPickPoint.id && this.idDelivery.equals(selectedDeliveryModelPickPoint.idDelivery) && this.gps.equals(selectedDeliveryModelPickPoint.gps) && this.deliveryName.equals(selectedDeliveryModelPickPoint.deliveryName) && this.deliveryFullName.equals(selectedDeliveryModelPickPoint.deliveryFullName) && this.address.equals(selectedDeliveryModelPickPoint.address) && this.pointCode.equals(selectedDeliveryModelPickPoint.pointCode) && this.postalCode.equals(selectedDeliveryModelPickPoint.postalCode) && this.dateDelivery.equals(selectedDeliveryModelPickPoint.dateDelivery) && this.isSelectedSave == selectedDeliveryModelPickPoint.isSelectedSave;
    }

    public int hashCode() {
        long idValue = this.id;
        return (((((((((((((((((((int) (idValue ^ (idValue >>> 32))) * 31) + this.idDelivery.hashCode()) * 31) + this.gps.hashCode()) * 31) + this.deliveryName.hashCode()) * 31) + this.deliveryFullName.hashCode()) * 31) + this.address.hashCode()) * 31) + this.pointCode.hashCode()) * 31) + this.postalCode.hashCode()) * 31) + this.dateDelivery.hashCode()) * 31) + (this.isSelectedSave ? 1231 : 1237);
    }

    public String toString() {
        return "SelectedDeliveryModelPickPoint(id=" + this.id + ", idDelivery=" + this.idDelivery + ", gps=" + this.gps + ", deliveryName=" + this.deliveryName + ", deliveryFullName=" + this.deliveryFullName + ", address=" + this.address + ", pointCode=" + this.pointCode + ", postalCode=" + this.postalCode + ", dateDelivery=" + this.dateDelivery + ", isSelectedSave=" + this.isSelectedSave + ')';
    }

    public SelectedDeliveryModelPickPoint(long id, String idDelivery, String gps, String deliveryName, String deliveryFullName, String address, String pointCode, String postalCode, String dateDelivery, boolean isSelectedSave) {
        this.id = id;
        this.idDelivery = idDelivery;
        this.gps = gps;
        this.deliveryName = deliveryName;
        this.deliveryFullName = deliveryFullName;
        this.address = address;
        this.pointCode = pointCode;
        this.postalCode = postalCode;
        this.dateDelivery = dateDelivery;
        this.isSelectedSave = isSelectedSave;
    }
}
