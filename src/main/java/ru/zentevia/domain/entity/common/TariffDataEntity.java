/*
 * Immutable value holding an int serviceId, four strings and an int paymentMethodId, compared and
 * hashed over all six fields; it is also the element type nested twice inside
 * GetTariffPromotionDataEntity.
 */
package ru.zentevia.domain.entity.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TariffDataEntity {

    public final int serviceId;

    @NonNull
    public final String groupName;

    /**
     * Kept as text: nothing here parses it, so "100" and "100.00" are different values.
     */
    @NonNull
    public final String price;

    @NonNull
    public final String quantityTitle;

    @NonNull
    public final String title;

    /**
     * Like serviceId, a plain int with no range check.
     */
    public final int paymentMethodId;

    public TariffDataEntity(
            int serviceId,
            @NonNull String groupName,
            @NonNull String price,
            @NonNull String quantityTitle,
            @NonNull String title,
            int paymentMethodId
    ) {
        this.serviceId = serviceId;
        this.groupName = groupName;
        this.price = price;
        this.quantityTitle = quantityTitle;
        this.title = title;
        this.paymentMethodId = paymentMethodId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TariffDataEntity)) {
            return false;
        }
        TariffDataEntity otherDataEntity = (TariffDataEntity) other;
        // Compares in declaration order and stops at the first difference, beginning with
        // serviceId.
        return this.serviceId == otherDataEntity.serviceId
                && this.groupName.equals(otherDataEntity.groupName)
                && this.price.equals(otherDataEntity.price)
                && this.quantityTitle.equals(otherDataEntity.quantityTitle)
                && this.title.equals(otherDataEntity.title)
                && this.paymentMethodId == otherDataEntity.paymentMethodId;
    }

    @Override
    public int hashCode() {
        // Chains serviceId, the four string hashes and paymentMethodId with multiplier 31, so
        // swapping two strings usually changes the hash.
        int result = serviceId;
        result = 31 * result + groupName.hashCode();
        result = 31 * result + price.hashCode();
        result = 31 * result + quantityTitle.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + paymentMethodId;
        return result;
    }

    @Override
    public String toString() {
        return "TariffDataEntity(" +
                "serviceId=" + serviceId +
                ", groupName=" + groupName +
                ", price=" + price +
                ", quantityTitle=" + quantityTitle +
                ", title=" + title +
                ", paymentMethodId=" + paymentMethodId +
                ")";
    }
}
