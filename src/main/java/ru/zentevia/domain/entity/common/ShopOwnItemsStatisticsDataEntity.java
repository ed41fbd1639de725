/*
 * Immutable grouping of an int total, a list of ObjectWithStatisticsEntity values and a
 * UserInfoEntity, compared and hashed over all three.
 */
package ru.zentevia.domain.entity.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class ShopOwnItemsStatisticsDataEntity {

    /**
     * Nothing here ties total to items.size(); the two can differ and must be read separately.
     */
    public final int total;

    /**
     * Held by reference, not copied, so later mutation of the list by the caller shows through
     * equals and hashCode.
     */
    @NonNull
    public final List<ObjectWithStatisticsEntity> items;

    @NonNull
    public final UserInfoEntity userInfo;

    public ShopOwnItemsStatisticsDataEntity(
            int total,
            @NonNull List<ObjectWithStatisticsEntity> items,
            @NonNull UserInfoEntity userInfo
    ) {
        this.total = total;
        this.items = items;
        this.userInfo = userInfo;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopOwnItemsStatisticsDataEntity)) {
            return false;
        }
        ShopOwnItemsStatisticsDataEntity otherDataEntity = (ShopOwnItemsStatisticsDataEntity) other;
        return this.total == otherDataEntity.total
                && this.items.equals(otherDataEntity.items)
                && this.userInfo.equals(otherDataEntity.userInfo);
    }

    @Override
    public int hashCode() {
        // Starts from total: total 2 with list hash 1 gives 31 * 2 + 1 = 63 before the user hash
        // is mixed in.
        int result = this.total;
        result = 31 * result + this.items.hashCode();
        result = 31 * result + this.userInfo.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ShopOwnItemsStatisticsDataEntity(" +
                "total=" + total +
                ", items=" + items +
                ", userInfo=" + userInfo +
                ")";
    }
}
