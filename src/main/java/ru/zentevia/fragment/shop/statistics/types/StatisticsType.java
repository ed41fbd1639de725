/*
 * Kinds of shop item statistics, each pairing a string key with a caption string resource and
 * reading its own count from an EntityItem through getCounter, so callers can show a caption and a
 * number for any kind without a switch.
 */
package ru.zentevia.fragment.shop.statistics.types;

import ru.zentevia.R;
import ru.zentevia.server.entities.shop.get.EntityItem;

public enum StatisticsType {
    DAY_CLICKS("yclick", R.string.statistics_type_day_clicks_caption) {
        @Override
        public int getCounter(final EntityItem item) {
            return item.getDayClicks();
        }
    },
    MONTH_CLICKS("mclick", R.string.statistics_type_month_clicks_caption) {
        @Override
        public int getCounter(final EntityItem item) {
            return item.getMonthClicks();
        }
    },
    TOTAL_CLICKS("tclick", R.string.statistics_type_total_clicks_caption) {
        @Override
        public int getCounter(final EntityItem item) {
            return item.getTotalClicks();
        }
    },
    ADD_TO_FAVORITE("fav", R.string.statistics_type_add_to_favorite_caption) {
        @Override
        public int getCounter(final EntityItem item) {
            return item.getFavorites();
        }
    },
    ADD_TO_COLLECTION("is", R.string.statistics_type_add_to_item_set_clicks_caption) {
        @Override
        public int getCounter(final EntityItem item) {
            return item.getItemSetAdd();
        }
    };

    /**
     * Short key for this kind, different for each constant, such as "yclick" for DAY_CLICKS.
     */
    private final String value;
    private final int titleId;

    StatisticsType(final String value, final int titleId) {
        this.value = value;
        this.titleId = titleId;
    }

    /**
     * Each constant overrides this to return one counter of the given item, for example DAY_CLICKS
     * returns getDayClicks(); the item is dereferenced directly, so it must not be null.
     */
    public abstract int getCounter(EntityItem item);

    public String getValue() {
        return value;
    }

    public int getTitleId() {
        return titleId;
    }
}
