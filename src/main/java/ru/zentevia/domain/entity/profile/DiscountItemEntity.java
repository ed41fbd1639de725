/*
 * Immutable price and discount pair, both held as strings and compared by exact text.
 */
package ru.zentevia.domain.entity.profile;

import java.util.Objects;

public final class DiscountItemEntity {
    public final String price;
    public final String discount;

    /**
     * Both must be non-null. Neither is parsed as a number, so "10" and "10.0" are different
     * prices.
     */
    public DiscountItemEntity(String price, String discount) {
        Objects.requireNonNull(price);
        Objects.requireNonNull(discount);
        this.price = price;
        this.discount = discount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DiscountItemEntity) {
                DiscountItemEntity entity = (DiscountItemEntity) other;
                if (this.price.equals(entity.price) && this.discount.equals(entity.discount)) {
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
        // Computed as 31 * price hash + discount hash, the ordered fold used throughout these
        // entities.
        return this.discount.hashCode() + this.price.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "DiscountItemEntity(price=" + this.price + ", discount=" + this.discount + ")";
    }
}
