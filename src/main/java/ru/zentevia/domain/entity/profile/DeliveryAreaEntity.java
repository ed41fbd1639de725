/*
 * Immutable delivery area: a caption string and a list of ShippingMethodsEntity, compared by
 * caption and list content.
 */
package ru.zentevia.domain.entity.profile;

import java.util.List;
import java.util.Objects;

public final class DeliveryAreaEntity {
    public final String caption;
    public final List<ShippingMethodsEntity> deliveryMethods;

    /**
     * Both arguments must be non-null. An empty methods list is allowed, and the list is held by
     * reference rather than copied.
     */
    public DeliveryAreaEntity(String caption, List<ShippingMethodsEntity> deliveryMethods) {
        Objects.requireNonNull(caption);
        Objects.requireNonNull(deliveryMethods);
        this.caption = caption;
        this.deliveryMethods = deliveryMethods;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DeliveryAreaEntity) {
                DeliveryAreaEntity entity = (DeliveryAreaEntity) other;
                if (this.caption.equals(entity.caption) && this.deliveryMethods.equals(entity.deliveryMethods)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Equals 31 * caption hash + list hash. List equality and hash follow element order, so
        // the same methods in another order give a different value.
        return this.deliveryMethods.hashCode() + this.caption.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "DeliveryAreaEntity(caption=" + this.caption + ", deliveryMethods=" + this.deliveryMethods + ")";
    }
}
