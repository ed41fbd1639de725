/*
 * Immutable holder of three lists of filter items named exclusive, collection and category, each
 * required non-null and each used in equality and hashing.
 */
package ru.zentevia.domain.entity.direct;

import java.util.List;
import java.util.Objects;

public final class GetCampaignFiltersDataEntity {
    public final List<FilterItemEntity> exclusive;
    public final List<FilterItemEntity> collection;
    public final List<FilterItemEntity> category;

    public GetCampaignFiltersDataEntity(List<FilterItemEntity> exclusive, List<FilterItemEntity> collection, List<FilterItemEntity> category) {
        Objects.requireNonNull(exclusive);
        Objects.requireNonNull(collection);
        Objects.requireNonNull(category);
        // Lists are kept by reference; under the List contract equality is element-wise and
        // order-sensitive, so the same items in another order differ.
        this.exclusive = exclusive;
        this.collection = collection;
        this.category = category;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetCampaignFiltersDataEntity)) return false;
        GetCampaignFiltersDataEntity getCampaignFiltersDataEntity = (GetCampaignFiltersDataEntity) other;
        return this.exclusive.equals(getCampaignFiltersDataEntity.exclusive) && this.collection.equals(getCampaignFiltersDataEntity.collection) && this.category.equals(getCampaignFiltersDataEntity.category);
    }

    @Override
    public int hashCode() {
        // An object with three empty lists hashes to (1*31+1)*31+1 = 993, since an empty list's
        // hash is 1.
        return (((this.exclusive.hashCode() * 31) + this.collection.hashCode()) * 31) + this.category.hashCode();
    }

    @Override
    public String toString() {
        return "GetCampaignFiltersDataEntity(exclusive=" + this.exclusive + ", collection=" + this.collection + ", category=" + this.category + ")";
    }
}
