/*
 * Lists the deal filters ALL, PURCHASES and SALES, each with a tab position, a string key, title
 * and description string resources, and two further integer values. positionMap is filled once in
 * the static block from values() and backs fromPosition. toUiModel wraps a constant in a
 * DealsFilterTypeCursor that exposes these fields through the PagedCursor interface.
 */
package ru.zentevia.presentation.fragment.deals.types;

import androidx.annotation.StringRes;
import androidx.collection.ArrayMap;

import unnamed.PagedCursor;

public enum DealsFilterType {
    ALL(
            0,
            "all",
            2131952254,
            2131952257,
            0,
            0
    ),
    PURCHASES(
            1,
            "self",
            2131952255,
            2131953245,
            2131952552,
            1
    ),
    SALES(
            2,
            "sales",
            2131952256,
            2131953393,
            2131952555,
            2
    );

    public final int position;
    public final String key;
    public final @StringRes int titleRes;
    public final @StringRes int descriptionRes;
    public final int emptyIconRes;
    public final int iconRes;

    DealsFilterType(int position,
                    String key,
                    int titleRes,
                    int descriptionRes,
                    int emptyIconRes,
                    int iconRes) {
        this.position = position;
        this.key = key;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.emptyIconRes = emptyIconRes;
        this.iconRes = iconRes;
    }

    /**
     * Falls back to ALL for any position not in the map; for example, fromPosition(1) gives
     * PURCHASES, while fromPosition(7) or fromPosition(-1) gives ALL.
     */
    public static DealsFilterType fromPosition(int position) {
        return positionMap.containsKey(position)
                ? positionMap.get(position)
                : ALL;
    }

    public final PagedCursor toUiModel() {
        return new DealsFilterTypeCursor(this);
    }

    /**
     * Enum constants are built before this field is initialized, so the map is complete only after
     * the static block runs; code called from a constructor would see it null.
     */
    public static final ArrayMap<Integer, DealsFilterType> positionMap = new ArrayMap<>();
    static {
        for (DealsFilterType type : values()) positionMap.put(type.position, type);
    }

}
