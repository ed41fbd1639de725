/*
 * Sort options pairing a request string with a label resource. toString returns that string, which
 * is what the string lookups compare against. DEFAULT's string is empty.
 */
package ru.zentevia.utils.searchfilter;

import ru.zentevia.R;

public enum SortType {

    DEFAULT("", R.string.sorting),
    PRICE_UP("price_up", R.string.by_price_ascending_panel),
    PRICE_DOWN("price_down", R.string.by_prices_descending_panel),
    DATA_UP("date_up", R.string.by_date_ascending),
    DATA_DOWN("date_down", R.string.by_adding_date),
    ADDED("added", R.string.date_created),
    CREATED("created", R.string.date_added),
    BEST_MATCH("best_match", R.string.by_best_match);

    private final int stringNameId;

    SortType(String type, int stringNameId) {
        this.type = type;
        this.stringNameId = stringNameId;
    }

    private final String type;

    public int getStringNameId() {
        return stringNameId;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return type;
    }

    /**
     * Returns null for an unknown or null value; an empty string matches DEFAULT.
     */
    public static SortType getByString(String value) {
        for (SortType o : SortType.values()) {
            if (o.toString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /**
     * Depends on declaration order, so reordering or inserting constants changes which option an
     * int maps to; out-of-range values return null.
     */
    protected static SortType getByInt(int value) {
        for (SortType o : SortType.values()) {
            if (o.ordinal() == value) {
                return o;
            }
        }
        return null;
    }

    /**
     * Unknown or null types return 0, DEFAULT's ordinal, so they cannot be told apart from
     * DEFAULT.
     */
    public static int getOrdinalByType(String type) {
        for (SortType sortType : SortType.values()) {
            if (sortType.type.equals(type)) {
                return sortType.ordinal();
            }
        }
        return 0;
    }
}
