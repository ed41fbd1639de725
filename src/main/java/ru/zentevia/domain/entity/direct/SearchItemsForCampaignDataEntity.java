/*
 * Holds a list of items found for a campaign, a maxSelect count and a flag that the end of the
 * work list was reached; all three fields take part in equality and hashing.
 */
package ru.zentevia.domain.entity.direct;

import java.util.List;

public final class SearchItemsForCampaignDataEntity {
    public final List<ItemDataEntity> items;
    public final int maxSelect;
    public final boolean reachEndOfWorkList;
    public SearchItemsForCampaignDataEntity(List<ItemDataEntity> items, int maxSelect, boolean reachEndOfWorkList) {
        // A null list throws NullPointerException; the list is stored as given, not copied here,
        // so later changes to the caller's list show through and alter equals and hashCode.
        items.getClass();
        this.items = items;
        this.maxSelect = maxSelect;
        this.reachEndOfWorkList = reachEndOfWorkList;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchItemsForCampaignDataEntity)) return false;
        SearchItemsForCampaignDataEntity that = (SearchItemsForCampaignDataEntity) other;
        if (!this.items.equals(that.items)) return false;
        if (this.maxSelect != that.maxSelect) return false;
        if (this.reachEndOfWorkList != that.reachEndOfWorkList) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.items.hashCode();
        // maxSelect adds in as its own int value; the products wrap on int overflow, which Java
        // int arithmetic allows.
        result = result * 31 + this.maxSelect;
        result = result * 31 + Boolean.hashCode(this.reachEndOfWorkList);
        return result;
    }

    @Override
    public final String toString() {
        return "SearchItemsForCampaignDataEntity(items=" + this.items + ", maxSelect=" + this.maxSelect + ", reachEndOfWorkList=" + this.reachEndOfWorkList + ")";
    }
}
