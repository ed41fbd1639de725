/*
 * Immutable statistics value: a ctr string plus integer view and click counts, with field-wise
 * equality and hashing.
 */
package ru.zentevia.domain.entity.direct;

import java.util.Objects;

public final class AdvertisingCampaignInfoEntity {
    /**
     * Held as the given text; nothing here derives it from views and clicks, so it need not match
     * their ratio.
     */
    public final String ctr;
    public final int views;
    public final int clicks;

    public AdvertisingCampaignInfoEntity(String ctr, int views, int clicks) {
        Objects.requireNonNull(ctr);
        this.ctr = ctr;
        this.views = views;
        this.clicks = clicks;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdvertisingCampaignInfoEntity)) return false;
        AdvertisingCampaignInfoEntity advertisingCampaignInfoEntity = (AdvertisingCampaignInfoEntity) other;
        return this.ctr.equals(advertisingCampaignInfoEntity.ctr) && this.views == advertisingCampaignInfoEntity.views && this.clicks == advertisingCampaignInfoEntity.clicks;
    }

    @Override
    public int hashCode() {
        int result = this.ctr.hashCode();
        // Example: with a ctr hash h, views 10 and clicks 2, the result is (h*31+10)*31+2.
        return (((result * 31) + this.views) * 31) + this.clicks;
    }

    @Override
    public String toString() {
        return "AdvertisingCampaignInfoEntity(ctr=" + this.ctr + ", views=" + this.views + ", clicks=" + this.clicks + ")";
    }
}
