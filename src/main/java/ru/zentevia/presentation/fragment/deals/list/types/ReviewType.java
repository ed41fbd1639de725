/*
 * Enumerates review kinds, each with an integer code, and builds codeMap so that a code can be
 * turned back into its constant.
 */
package ru.zentevia.presentation.fragment.deals.list.types;

import androidx.collection.ArrayMap;

public enum ReviewType {
    POSITIVE(3, 2131231605), // 3 - положительный
    NEGATIVE(1, 2131231602), // 1 - отрицательный
    NEUTRAL(2, 2131231603), // 2 - нейтральный
    NONE(0, 2131231601), // 0 - без отзыва
    ;

    public final int code;

    public static final ArrayMap<Integer, ReviewType> codeMap = new ArrayMap<>();
    static {
        // Runs once when the class loads; for example, codeMap.get(1) gives NEGATIVE, and a code
        // with no constant gives null.
        for (ReviewType type : values()) codeMap.put(type.code, type);
    }

    ReviewType(int code, int iconRes) {
        this.code = code;
    }

}
