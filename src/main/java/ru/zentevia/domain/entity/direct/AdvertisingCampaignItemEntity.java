/*
 * Immutable entry for one campaign item: image URL, name, int id, a disabled reason, a click
 * action string and the item's own statistics entity. Every reference is required non-null, and
 * equality, hashing and toString cover all six fields, calling into the statistics entity's own
 * methods.
 */
package ru.zentevia.domain.entity.direct;

import java.util.Objects;

public final class AdvertisingCampaignItemEntity {
    public final String imageUrl;
    public final String name;
    public final int id;
    public final String reasonDisabled;
    public final String clickAction;
    public final AdvertisingCampaignInfoEntity info;

    public AdvertisingCampaignItemEntity(String imageUrl, String name, int id, String reasonDisabled, String clickAction, AdvertisingCampaignInfoEntity info) {
        Objects.requireNonNull(imageUrl);
        Objects.requireNonNull(name);
        Objects.requireNonNull(reasonDisabled);
        Objects.requireNonNull(clickAction);
        // info is checked last, so a null in any earlier string argument throws first.
        Objects.requireNonNull(info);
        this.imageUrl = imageUrl;
        this.name = name;
        this.id = id;
        this.reasonDisabled = reasonDisabled;
        this.clickAction = clickAction;
        // The statistics entity has only final fields, so the nested data cannot change after
        // construction.
        this.info = info;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdvertisingCampaignItemEntity)) return false;
        AdvertisingCampaignItemEntity advertisingCampaignItemEntity = (AdvertisingCampaignItemEntity) other;
        return this.imageUrl.equals(advertisingCampaignItemEntity.imageUrl) && this.name.equals(advertisingCampaignItemEntity.name) && this.id == advertisingCampaignItemEntity.id && this.reasonDisabled.equals(advertisingCampaignItemEntity.reasonDisabled) && this.clickAction.equals(advertisingCampaignItemEntity.clickAction) && this.info.equals(advertisingCampaignItemEntity.info);
    }

    @Override
    public int hashCode() {
        // Chains the six hashes with 31 in field order; the int id is added directly, and the
        // nested info hash is recomputed on each call.
        return (((((((((this.imageUrl.hashCode() * 31) + this.name.hashCode()) * 31) + this.id) * 31) + this.reasonDisabled.hashCode()) * 31) + this.clickAction.hashCode()) * 31) + this.info.hashCode();
    }

    @Override
    public String toString() {
        return "AdvertisingCampaignItemEntity(imageUrl=" + this.imageUrl + ", name=" + this.name + ", id=" + this.id + ", reasonDisabled=" + this.reasonDisabled + ", clickAction=" + this.clickAction + ", info=" + this.info + ")";
    }
}
