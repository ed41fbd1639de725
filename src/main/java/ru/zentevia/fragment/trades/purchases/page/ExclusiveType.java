/*
 * Maps numeric exclusive-work type ids to constants that each carry a string code and a title
 * string resource. NOT_FOUND (-1, empty code) is the fallback for unknown ids. A static ArrayMap,
 * filled once from values() when the enum loads, backs getExclusiveTypeById.
 */
package ru.zentevia.fragment.trades.purchases.page;

import androidx.collection.ArrayMap;

import java.util.Map;

import ru.zentevia.R;

public enum ExclusiveType {
    NOT_FOUND(-1, "", R.string.exclusive_type_not_found),
    ORDER_WORK(0, "order", R.string.exclusive_type_order),
    READY_WORK(1, "ready", R.string.exclusive_type_ready),
    EXAMPLE_WORK(2, "example", R.string.exclusive_type_example);

    private static Map<Integer, ExclusiveType> map = new ArrayMap<>();

    private final int typeId;
    private final String typeAsString;
    private final int titleId;

    static {
        for (ExclusiveType exclusiveType : ExclusiveType.values()) {
            map.put(exclusiveType.typeId, exclusiveType);
        }
    }

    ExclusiveType(int typeId, String typeAsString, int titleId) {
        this.typeId = typeId;
        this.typeAsString = typeAsString;
        this.titleId = titleId;
    }

    /**
     * An unknown id such as 7 falls through to NOT_FOUND, and -1 reaches NOT_FOUND directly
     * because it is in the map.
     */
    public static ExclusiveType getExclusiveTypeById(int typeId) {
        if (map.containsKey(typeId)) {
            return map.get(typeId);
        } else {
            return NOT_FOUND;
        }
    }

    public int getTitleId() {
        return titleId;
    }

    public String getTypeAsString() {
        return typeAsString;
    }
}
