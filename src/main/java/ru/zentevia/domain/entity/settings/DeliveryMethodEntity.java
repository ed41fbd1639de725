/*
 * Describes one delivery option as an immutable value: a title, ids for method, geo and country,
 * two float prices, a description and a checked flag. equals and hashCode use all eight fields in
 * the same order, so any change to the field list must update the constructor, equals, hashCode
 * and toString together.
 */
package ru.zentevia.domain.entity.settings;

import java.util.Objects;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class DeliveryMethodEntity {
    @NonNull
    public final String title;
    public final long methodId;
    public final long geoId;
    public final long countryId;
    public final float price;
    public final float priceAdd;
    @NonNull
    public final String description;
    public final boolean checked;

    /**
     * Only title and description are null-checked. The numeric ids and prices accept any value,
     * including zero and negative ones.
     */
    public DeliveryMethodEntity(@NonNull String title, long methodId, long geoId, long countryId, float price,
            float priceAdd, @NonNull String description, boolean checked) {
        Objects.requireNonNull(title);
        Objects.requireNonNull(description);
        this.title = title;
        this.methodId = methodId;
        this.geoId = geoId;
        this.countryId = countryId;
        this.price = price;
        this.priceAdd = priceAdd;
        this.description = description;
        this.checked = checked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeliveryMethodEntity)) {
            return false;
        }
        DeliveryMethodEntity entity = (DeliveryMethodEntity) o;
        // Prices are compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
        // This matches the floatToIntBits terms in hashCode.
        return title.equals(entity.title) && methodId == entity.methodId && geoId == entity.geoId
                && countryId == entity.countryId && Float.compare(price, entity.price) == 0
                && Float.compare(priceAdd, entity.priceAdd) == 0 && description.equals(entity.description)
                && checked == entity.checked;
    }

    @Override
    public final int hashCode() {
        int result = title.hashCode();
        // Each long id is folded to an int by XORing its upper and lower 32 bits.
        result = result * 31 + (int) (methodId ^ (methodId >>> 32));
        result = result * 31 + (int) (geoId ^ (geoId >>> 32));
        result = result * 31 + (int) (countryId ^ (countryId >>> 32));
        result = result * 31 + Float.floatToIntBits(price);
        result = result * 31 + Float.floatToIntBits(priceAdd);
        result = result * 31 + description.hashCode();
        // The boolean adds 1231 when checked and 1237 otherwise, the same values Boolean.hashCode
        // uses.
        return result * 31 + (checked ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "DeliveryMethodEntity(title=" + title + ", methodId=" + methodId + ", geoId=" + geoId
                + ", countryId=" + countryId + ", price=" + price + ", priceAdd=" + priceAdd + ", description="
                + description + ", checked=" + checked + ")";
    }
}
