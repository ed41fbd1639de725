/*
 * Immutable delivery option chip holding a display name, a delivery id and an image reference,
 * with equality and hashing over all three strings in declaration order.
 */
package ru.zentevia.domain.entity.purchaseProcessing;

public final class DeliveryChipModelEntity {
    public final String nameDelivery;
    public final String idDelivery;
    public final String image;

    public DeliveryChipModelEntity(String nameDelivery, String idDelivery, String image) {
        super();
        this.nameDelivery = nameDelivery;
        this.idDelivery = idDelivery;
        this.image = image;
    }

    @Override
    public final String toString() {
        return "DeliveryChipModelEntity(nameDelivery=" + nameDelivery + ", idDelivery=" + idDelivery + ", image=" + image + ")";
    }

    @Override
    public final int hashCode() {
        // Each string is dereferenced, so all three must be non-null; e.g. hashes n, i and g
        // combine as (n*31+i)*31+g.
        int result = nameDelivery.hashCode();
        result = result * 31 + idDelivery.hashCode();
        result = result * 31 + image.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeliveryChipModelEntity)) {
            return false;
        } else {
            DeliveryChipModelEntity entity = (DeliveryChipModelEntity) other;
            // Two chips with the same id but a different name or image are not equal, because
            // every field takes part in the comparison.
            if (!nameDelivery.equals(entity.nameDelivery)) {
                return false;
            } else if (!idDelivery.equals(entity.idDelivery)) {
                return false;
            } else {
                return image.equals(entity.image);
            }
        }
    }
}
