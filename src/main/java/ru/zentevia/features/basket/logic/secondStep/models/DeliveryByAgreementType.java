/*
 * Immutable group of delivery-by-agreement options sharing one message, compared, hashed and
 * printed by the message and the list.
 */
package ru.zentevia.features.basket.logic.secondStep.models;

import kotlinx.collections.immutable.ImmutableList;

public final class DeliveryByAgreementType {
    public final String message;

    /**
     * Options are held as a kotlinx ImmutableList and equality delegates to the list's own equals,
     * so element order and each element's equality both count.
     */
    public final ImmutableList<DeliveryByAgreement> typeList;

    public DeliveryByAgreementType(String message, ImmutableList<DeliveryByAgreement> typeList) {
        this.message = message;
        this.typeList = typeList;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeliveryByAgreementType)) {
            return false;
        }
        DeliveryByAgreementType deliveryByAgreementType = (DeliveryByAgreementType) other;
        return this.message.equals(deliveryByAgreementType.message) && this.typeList.equals(deliveryByAgreementType.typeList);
    }

    public int hashCode() {
        return (this.message.hashCode() * 31) + this.typeList.hashCode();
    }

    public String toString() {
        return "DeliveryByAgreementType(message=" + this.message + ", typeList=" + this.typeList + ')';
    }
}
