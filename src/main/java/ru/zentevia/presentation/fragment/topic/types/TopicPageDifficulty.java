/*
 * Pairs five difficulty levels with codes 1 to 5, rising from LOW to HIGH, and with string
 * resource ids. The static block indexes them by code, so a lookup of 0 or 6 returns null.
 */
package ru.zentevia.presentation.fragment.topic.types;

import androidx.annotation.StringRes;
import androidx.collection.ArrayMap;

public enum TopicPageDifficulty {
    LOW(1, 2131953668),
    BELOW_AVERAGE(2, 2131953665),
    MEDIUM(3, 2131953669),
    ABOVE_AVERAGE(4, 2131953664),
    HIGH(5, 2131953666);

    public final int code;
    public final int titleResId;

    TopicPageDifficulty(int code, @StringRes int titleResId) {
        this.code = code;
        this.titleResId = titleResId;
    }

    public static final ArrayMap<Integer, TopicPageDifficulty> typesByCode = new ArrayMap<>();

    static {
        for (var type : values()) {
            typesByCode.put(type.code, type);
        }
    }
}
