/*
 * Lists the purchase filters. Each one links a popup list position, the server request type
 * string, a filter bar title and an empty-list label. A static map from position to constant is
 * built once, and getByInt looks up a popup selection in it. Unknown positions fall back to
 * ACTIVE.
 */
package ru.zentevia.fragment.trades.purchases.list.types;

import androidx.collection.ArrayMap;

import java.util.Map;

import ru.zentevia.R;

public enum PurchaseFilterType {

    ACTIVE(0, "active", R.string.filter_type_active, R.string.active_purchases_not_found),
    DECLINED(1, "declined", R.string.filter_type_declined, R.string.declined_purchases_not_found),
    FINISHED(2, "finished", R.string.filter_type_complete, R.string.complete_purchases_not_found),
    DIGITAL(3, "digital_goods", R.string.filter_type_digital, R.string.digital_purchases_not_found);

    private static final Map<Integer, PurchaseFilterType> map = new ArrayMap<>();
    private final int filterListPosition;
    private final String requestType;
    private final int filterBarTitleId;
    private final int notFoundLabelId;

    PurchaseFilterType(final int filterListPosition,
                       final String requestType,
                       final int filterBarTitleId,
                       final int notFoundLabelId) {
        this.filterListPosition = filterListPosition;
        this.requestType = requestType;
        this.filterBarTitleId = filterBarTitleId;
        this.notFoundLabelId = notFoundLabelId;
    }

    public String getRequestType() {
        return requestType;
    }

    public int getFilterBarTitleId() {
        return filterBarTitleId;
    }

    public int getNotFoundLabelId() {
        return notFoundLabelId;
    }

    public static PurchaseFilterType getByInt(int position) {
        // For example, 3 gives DIGITAL, and 5 or −1 give ACTIVE.
        return map.containsKey(position) ? map.get(position) : ACTIVE;
    }

    static {
        // This runs after the enum constants exist, so values() returns all four.
        for (PurchaseFilterType type : PurchaseFilterType.values()) {
            map.put(type.filterListPosition, type);
        }
    }
}
