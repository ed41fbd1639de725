/*
 * Enumerates the three sales-list filters, each carrying a position, a text key, title and
 * subtitle resources, a style resource and a span count. toFilterItem exposes an entry as a
 * PagedCursor whose getters return those fields. A static map built once when the class loads
 * turns positions back into entries. Unknown positions fall back to ACTIVE, so fromPosition and
 * moveTo always return an entry.
 */
package ru.zentevia.presentation.fragment.trades.sales.list.types;

import androidx.collection.ArrayMap;

import unnamed.PagedCursor;

public enum SalesFilterType {
    /**
     * Arguments follow the constructor order position, key, title, subtitle, style, span count, so
     * the trailing 2 is the span count and the resource before it is the style.
     */
    ACTIVE(0, "active", 2131952500, 2131951665, 2131952555, 2),
    DECLINED(1, "declined", 2131952503, 2131952266, 2131952555, 2),
    FINISHED(2, "finished", 2131952502, 2131952168, 2131952555, 2),
    ;

    /**
     * Keyed by each entry's position and filled by the static block below; ArrayMap lookups box
     * the int key.
     */
    public static final ArrayMap<Integer, SalesFilterType> typeByPosition = new ArrayMap<>();

    public final int position;
    public final String key;
    public final int titleRes;
    public final int subtitleRes;
    public final int spanCount;
    public final int styleRes;

    static {
        // The constants already exist when this runs, and their positions 0, 1 and 2 are distinct,
        // so no entry replaces another in the map.
        for (SalesFilterType type : SalesFilterType.values()) {
            typeByPosition.put(type.position, type);
        }
    }

    SalesFilterType(int position, String key, int titleRes, int subtitleRes, int styleRes, int spanCount) {
        this.position = position;
        this.key = key;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.spanCount = spanCount;
        this.styleRes = styleRes;
    }

    public static SalesFilterType fromPosition(int position) {
        // Example: fromPosition(2) returns FINISHED, while fromPosition(5) or fromPosition(-1)
        // misses the map and returns ACTIVE.
        return typeByPosition.containsKey(position) ? typeByPosition.get(position) : SalesFilterType.ACTIVE;
    }

    /**
     * Each call builds a new anonymous cursor that maps getPosition to position, getOffset to
     * titleRes, getLimit to subtitleRes, getSize to styleRes, getIndex to spanCount and getLabel
     * to key.
     */
    public final PagedCursor toFilterItem() {
        return new PagedCursor() {
            @Override
            public final PagedCursor moveTo(int position) {
                // Moving yields a fresh cursor for the target entry, so moveTo(1) gives DECLINED's
                // cursor and moveTo(9) gives ACTIVE's.
                return SalesFilterType.fromPosition(position).toFilterItem();
            }

            @Override
            public final int getPosition() {
                return position;
            }

            @Override
            public final int getOffset() {
                return titleRes;
            }

            @Override
            public final int getLimit() {
                return subtitleRes;
            }

            @Override
            public final int getSize() {
                // The lookup uses this entry's own position, which is always in the map, so it
                // returns this entry's styleRes.
                return SalesFilterType.fromPosition(position).styleRes;
            }

            @Override
            public final int getIndex() {
                // Resolves to this entry's spanCount, which is 2 for every current entry.
                return SalesFilterType.fromPosition(position).spanCount;
            }

            @Override
            public final String getLabel() {
                return key;
            }
        };
    }
}
