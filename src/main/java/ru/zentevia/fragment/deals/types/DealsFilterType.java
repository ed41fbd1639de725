/*
 * Deal list filters, each pairing a list position, a request parameter string and two string
 * resource ids; a static map resolves positions to constants, and getFilterParam exposes a
 * constant through the FilterParams interface.
 */
package ru.zentevia.fragment.deals.types;

import androidx.collection.ArrayMap;

import java.util.Map;

import ru.zentevia.R;
import ru.zentevia.fragment.deals.FilterParams;

public enum DealsFilterType {

    ALL(0, "all", R.string.deals_filter_type_all, R.string.deals_not_found),
    PURCHASES(1, "self", R.string.deals_filter_type_purchases, R.string.purchases_not_found),
    SALES(2, "sales", R.string.deals_filter_type_sales, R.string.sales_not_found);

    private final int position;
    private final String requestParams;
    private final int filterTypeTitleId;
    private final int notFoundLabelId;

    DealsFilterType(final int position, final String requestParams, final int filterTypeTitleId, final int notFoundLabelId) {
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
     * Keyed by the explicit position field rather than ordinal, and filled once in the static
     * block below when the enum class initializes.
     */
    private static final Map<Integer, DealsFilterType> map = new ArrayMap<>();

    static {
        for (DealsFilterType type : DealsFilterType.values()) {
            map.put(type.position, type);
        }
    }

    /**
     * Unknown positions fall back to ALL, so 1 gives PURCHASES and 5 gives ALL.
     */
    public static DealsFilterType getByPosition(final int position) {
        if (map.containsKey(position)) {
            return map.get(position);
        }
        return ALL;
    }

    public FilterParams getFilterParam() {
        // The anonymous wrapper reads this constant's fields, and each call builds a new instance.
        return new FilterParams() {
            @Override
            public FilterParams getByPosition(int position) {
                // Ignores the wrapped constant and resolves through the static map, so any
                // wrapper's getByPosition(2) yields a SALES wrapper.
                return DealsFilterType.getByPosition(position).getFilterParam();          }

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
