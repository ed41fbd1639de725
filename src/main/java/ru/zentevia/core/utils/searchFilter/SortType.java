/*
 * Sort options, each pairing the query string sent for it with a title string resource id;
 * toString returns the query value.
 */
package ru.zentevia.core.utils.searchFilter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public enum SortType {

    // second argument is the string resource id of the title
    DEFAULT("", 2131953553),
    PRICE_UP("price_up", 2131951963),
    PRICE_DOWN("price_down", 2131951965),
    DATA_UP("date_up", 2131951959),
    DATA_DOWN("date_down", 2131951955),
    ADDED("added", 2131952249),
    CREATED("created", 2131952248),
    BEST_MATCH("best_match", 2131951958);

    public final String queryValue;

    public final int titleResId;

    SortType(String queryValue, int titleResId) {
        this.queryValue = queryValue;
        this.titleResId = titleResId;
    }

    @Nullable
    public static SortType fromQueryValue(String queryValue) {
        // Linear scan over all constants; a null or unknown input returns null, and an empty
        // string returns DEFAULT.
        for (SortType value : values()) {
            if (value.queryValue.equals(queryValue)) return value;
        }
        return null;
    }

    @NonNull
    @Override
    public final String toString() {
        return queryValue;
    }
}
