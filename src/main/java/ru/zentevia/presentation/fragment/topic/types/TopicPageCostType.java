/*
 * Pairs each topic page cost kind with a code from 0 to 2 and a string resource id. The static
 * block fills typesByCode when the class loads, and getTitleResId uses that map to turn a code
 * into its title.
 */
package ru.zentevia.presentation.fragment.topic.types;

import androidx.annotation.StringRes;
import androidx.collection.ArrayMap;

public enum TopicPageCostType {
    FREE(0, 2131953661),
    FIX_PRICE(1, 2131953660),
    SPECIAL_CONDITIONS(2, 2131953662);

    public final int code;
    public final int titleResId;

    TopicPageCostType(int code, @StringRes int titleResId) {
        this.code = code;
        this.titleResId = titleResId;
    }

    public static int getTitleResId(int code) {
        // An unknown code gives 0. For example, getTitleResId(1) returns FIX_PRICE's id, while
        // getTitleResId(7) returns 0.
        return typesByCode.containsKey(code) ? typesByCode.get(code).titleResId : 0;
    }

    public static final ArrayMap<Integer, TopicPageCostType> typesByCode = new ArrayMap<>();

    static {
        for (var type : values()) {
            typesByCode.put(type.code, type);
        }
    }
}
