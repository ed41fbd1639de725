/*
 * Lists the three tabs of the sales list, each with a tab position, a request parameter string and
 * two string resources. A static map built once from values() turns a tab position back into a
 * constant, with ACTIVE as the fallback. getFilterParam wraps a constant's values in a
 * FilterParams object whose own position lookup leads back through this enum.
 */
package ru.zentevia.fragment.trades.sales.list.types;

import androidx.collection.ArrayMap;

import java.util.Map;

import ru.zentevia.R;
import ru.zentevia.fragment.deals.FilterParams;

public enum SalesFilterType {
    ACTIVE(0, "active", R.string.filter_type_active, R.string.active_sales_not_found),
    DECLINED(1, "declined", R.string.filter_type_declined, R.string.declined_sales_not_found),
    FINISHED(2, "finished", R.string.filter_type_complete, R.string.complete_sales_not_found);

    /**
     * Filled in the static block from every constant's position; positions 0 to 2 are distinct, so
     * no entry overwrites another.
     */
    private static final Map<Integer, SalesFilterType> map = new ArrayMap<>();
    static {
        for (SalesFilterType alertType : SalesFilterType.values()) {
            map.put(alertType.position, alertType);
        }
    }

    private final int position;
    private final String requestParams;
    private final int filterTypeTitleId;
    private final int notFoundLabelId;

    private SalesFilterType(int position, String requestParams, int filterTypeTitleId, int notFoundLabelId) {
        this.position = position;
        this.requestParams = requestParams;
        this.filterTypeTitleId = filterTypeTitleId;
        this.notFoundLabelId = notFoundLabelId;
    }

    public String getRequestParams() {
        return requestParams;
    }

    public int getFilterTypeTitleId() {
        return filterTypeTitleId;
    }

    public int getNotFoundLabelId() {
        return notFoundLabelId;
    }

    /**
     * Any position outside 0 to 2, e.g. -1 or 3, falls back to ACTIVE rather than null.
     */
    static public SalesFilterType getByPosition(int position) {
        if (map.containsKey(position)) {
            return map.get(position);
        } else {
            return ACTIVE; // default choose
        }
    }

    /**
     * A new anonymous FilterParams is created on each call, and it reads this constant's fields
     * through the enclosing instance.
     */
    public FilterParams getFilterParam() {
        return new FilterParams() {
            @Override
            public FilterParams getByPosition(int position) {
                // Lookup by position goes through the enum's static map, so an out-of-range
                // position here also yields the FilterParams for ACTIVE.
                return SalesFilterType.getByPosition(position).getFilterParam();
            }

            @Override
            public String getRequestParams() {
                return requestParams;
            }

            @Override
            public int getFilterTypeTitleId() {
                return filterTypeTitleId;
            }

            @Override
            public int getNotFoundLabelId() {
                return notFoundLabelId;
            }
        };
    }
}
