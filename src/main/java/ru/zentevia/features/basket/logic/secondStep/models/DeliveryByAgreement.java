/*
 * Immutable option for delivery by agreement, holding a name, numeric id, selection flag and
 * message; all four fields take part in equality, hashing and text form.
 */
package ru.zentevia.features.basket.logic.secondStep.models;

public final class DeliveryByAgreement {
    public final String name;

    public final int id;

    public final boolean isSelect;

    public final String message;

    public DeliveryByAgreement(String name, int id, boolean isSelect, String message) {
        this.name = name;
        this.id = id;
        this.isSelect = isSelect;
        this.message = message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeliveryByAgreement)) {
            return false;
        }
        DeliveryByAgreement deliveryByAgreement = (DeliveryByAgreement) other;
        // name and message are compared with equals, so both must be non-null for the comparison
        // to complete.
        return this.name.equals(deliveryByAgreement.name) && this.id == deliveryByAgreement.id && this.isSelect == deliveryByAgreement.isSelect && this.message.equals(deliveryByAgreement.message);
    }

    public int hashCode() {
        // Fields are mixed with multiplier 31; the flag adds 1231 or 1237, the same values
        // Boolean.hashCode uses, so equal objects hash alike.
        return (((((this.name.hashCode() * 31) + this.id) * 31) + (this.isSelect ? 1231 : 1237)) * 31) + this.message.hashCode();
    }

    public String toString() {
        return "DeliveryByAgreement(name=" + this.name + ", id=" + this.id + ", isSelect=" + this.isSelect + ", message=" + this.message + ')';
    }
}
