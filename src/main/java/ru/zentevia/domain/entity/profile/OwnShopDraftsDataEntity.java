/*
 * Immutable page of draft items with its item limit, the total found count and a card flag.
 * Equality and hashing include the list, so two pages match only when their items match element by
 * element in the same order.
 */
package ru.zentevia.domain.entity.profile;

import java.util.List;

public final class OwnShopDraftsDataEntity {
    public final int limitItems;
    public final int totalFound;
    public final boolean hasCard;
    public final List<DraftItemEntity> items;

    public OwnShopDraftsDataEntity(int limitItems, int totalFound, boolean hasCard, List<DraftItemEntity> items) {
        super();
        this.limitItems = limitItems;
        this.totalFound = totalFound;
        this.hasCard = hasCard;
        // The list reference is stored as given, so changes made through the caller's list show up
        // here and in later hashCode and equals results.
        this.items = items;
    }

    @Override
    public final String toString() {
        return "OwnShopDraftsDataEntity(limitItems=" + limitItems + ", totalFound=" + totalFound + ", hasCard=" + hasCard + ", items=" + items + ")";
    }

    @Override
    public final int hashCode() {
        int result = limitItems;
        result = result * 31 + totalFound;
        // Boolean.hashCode yields 1231 for true and 1237 for false, so hasCard changes the hash
        // even when every other field matches.
        result = result * 31 + Boolean.hashCode(hasCard);
        result = result * 31 + items.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OwnShopDraftsDataEntity)) {
            return false;
        } else {
            OwnShopDraftsDataEntity entity = (OwnShopDraftsDataEntity) other;
            if (limitItems != entity.limitItems) {
                return false;
            } else if (totalFound != entity.totalFound) {
                return false;
            } else if (hasCard != entity.hasCard) {
                return false;
            } else {
                return items.equals(entity.items);
            }
        }
    }
}
