/*
 * Enumerates statistics kinds, each pairing a string code and a caption string resource with its
 * own getCounter override that reads the matching count from an EntityItem. getTitleId() gives the
 * label resource, getValue() the code, and getCounter the per-item number for that kind.
 */
package ru.zentevia.presentation.fragment.shop.statistics.types;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.shop.shop.EntityItem;

public enum StatisticsType {
    DAY_CLICKS("0", R.string.statistics_type_day_clicks_caption) {
        @Override
        public int getCounter(EntityItem entityItem) {
            return entityItem.getDayClicks();
        }
    },
    MONTH_CLICKS("1", R.string.statistics_type_month_clicks_caption) {
        @Override
        public int getCounter(EntityItem entityItem) {
            return entityItem.getMonthClicks();
        }
    },
    TOTAL_CLICKS("2", R.string.statistics_type_total_clicks_caption) {
        @Override
        public int getCounter(EntityItem entityItem) {
            return entityItem.getTotalClicks();
        }
    },
    /**
     * Declared before the "3" and "4" constants, so declaration order is not code order:
     * ADD_TO_BASKET has ordinal 3 but getValue() returns "5", and ordinal-based lookups do not
     * line up with the codes.
     */
    ADD_TO_BASKET("5", R.string.statistics_type_add_to_basket_caption) {
        @Override
        public int getCounter(EntityItem entityItem) {
            return entityItem.getBasket();
        }
    },
    ADD_TO_FAVORITE("3", R.string.statistics_type_add_to_favorite_caption) {
        @Override
        public int getCounter(EntityItem entityItem) {
            return entityItem.getFavorites();
        }
    },
    ADD_TO_COLLECTION("4", R.string.statistics_type_add_to_item_set_clicks_caption) {
        @Override
        public int getCounter(EntityItem entityItem) {
            return entityItem.getItemSetAdd();
        }
    };

    private final String value;
    private final int titleId;

    StatisticsType(String value, int titleId) {
        this.value = value;
        this.titleId = titleId;
    }

    public String getValue() {
        return value;
    }

    public int getTitleId() {
        return titleId;
    }

    /**
     * Abstract, so every constant must supply its own body; adding a constant without one will not
     * compile.
     */
    public abstract int getCounter(EntityItem entityItem);
}
