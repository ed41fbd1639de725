/*
 * Immutable entry describing one delivery type option: an int name, a DeliveryType, an id, a
 * message and a selection flag, all used for equality, hashing and text form.
 */
package ru.zentevia.features.basket.logic.secondStep.models;

public final class TypesOfDelivery {

    /**
     * name is an int rather than text, so it is compared and hashed as a number.
     */
    public final int name;

    public final DeliveryType type;

    public final int id;

    public final String message;

    public final boolean isSelected;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypesOfDelivery)) {
            return false;
        }
        TypesOfDelivery typesOfDelivery = (TypesOfDelivery) other;
        // type is compared with ==, so two distinct DeliveryType instances count as different even
        // if their contents match.
        return this.name == typesOfDelivery.name && this.type == typesOfDelivery.type && this.id == typesOfDelivery.id && this.message.equals(typesOfDelivery.message) && this.isSelected == typesOfDelivery.isSelected;
    }

    public int hashCode() {
        return ((((((((this.name * 31) + this.type.hashCode()) * 31) + this.id) * 31) + this.message.hashCode()) * 31) + (this.isSelected ? 1231 : 1237));
    }

    public String toString() {
        return "TypesOfDelivery(name=" + this.name + ", type=" + this.type + ", id=" + this.id + ", message=" + this.message + ", isSelected=" + this.isSelected + ')';
    }

    public TypesOfDelivery(int name, DeliveryType type, int id, String message, boolean isSelected) {
        this.name = name;
        this.type = type;
        this.id = id;
        this.message = message;
        this.isSelected = isSelected;
    }
}
