/*
 * Immutable list of campaign items paired with a statistics entity; both are required and both
 * feed equality and hashing.
 */
package ru.zentevia.domain.entity.direct;

import java.util.List;
import java.util.Objects;

public final class GetCampaignItemsDataEntity {
    public final List<AdvertisingCampaignItemEntity> items;
    public final AdvertisingCampaignInfoEntity info;

    public GetCampaignItemsDataEntity(List<AdvertisingCampaignItemEntity> items, AdvertisingCampaignInfoEntity info) {
        Objects.requireNonNull(items);
        Objects.requireNonNull(info);
        // The list reference is stored as passed, so any later change the caller makes to it also
        // changes equals and hashCode here.
        this.items = items;
        this.info = info;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetCampaignItemsDataEntity)) return false;
        GetCampaignItemsDataEntity getCampaignItemsDataEntity = (GetCampaignItemsDataEntity) other;
        return this.items.equals(getCampaignItemsDataEntity.items) && this.info.equals(getCampaignItemsDataEntity.info);
    }

    @Override
    public int hashCode() {
        // Example: an empty list (hash 1) gives 31 + info.hashCode().
        return (this.items.hashCode() * 31) + this.info.hashCode();
    }

    @Override
    public String toString() {
        return "GetCampaignItemsDataEntity(items=" + this.items + ", info=" + this.info + ")";
    }
}
