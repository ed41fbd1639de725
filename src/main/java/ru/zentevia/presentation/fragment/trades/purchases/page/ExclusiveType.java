/*
 * Maps numeric exclusive-work ids to constants that carry a type string and a title resource.
 * fromId looks the id up in byId and falls back to NOT_FOUND.
 */
package ru.zentevia.presentation.fragment.trades.purchases.page;

import androidx.annotation.StringRes;
import androidx.collection.ArrayMap;

import ru.zentevia.R;

public enum ExclusiveType {
    NOT_FOUND(-1, "", R.string.LM_exclusive_not_found),
    ORDER_WORK(0, "order", R.string.LM_exclusive_order_task),
    READY_WORK(1, "ready", R.string.LM_exclusive_ready_work),
    EXAMPLE_WORK(2, "example", R.string.LM_exclusive_example_work);

    public final int id;
    public final String typeAsString;
    @StringRes
    public final int titleRes;

    public static final ArrayMap byId;

    static {
        byId = new ArrayMap();
        // All four ids, -1 to 2, are different, so each constant gets its own entry, NOT_FOUND
        // included.
        for (ExclusiveType type : ExclusiveType.values()) {
            byId.put(type.id, type);
        }
    }

    /**
     * The key is kept as typeAsString.
     */
    ExclusiveType(int id, String key, @StringRes int titleRes) {
        this.id = id;
        this.typeAsString = key;
        this.titleRes = titleRes;
    }

    public static ExclusiveType fromId(int id) {
        // Checking containsKey first means an unknown id such as 7 returns NOT_FOUND rather than
        // null, while fromId(-1) finds NOT_FOUND through the map.
        if (byId.containsKey(id)) {
            return (ExclusiveType) byId.get(id);
        }
        return ExclusiveType.NOT_FOUND;
    }
}
