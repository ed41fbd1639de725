/*
 * Pairs each blog supertitle kind with a numeric code and a string resource. The static block
 * fills typesByCode once, when the class loads, so a code read from data can be turned back into
 * its constant.
 */
package ru.zentevia.presentation.fragment.topic.types;

import androidx.collection.ArrayMap;

import ru.zentevia.R;

public enum BlogSubTitleType {
    SHOP_NEWS(81, R.string.blog_supertitle_shop_news),
    PERSONAL_RECORDS(82, R.string.blog_supertitle_personal_records),
    PROMOTIONS_AND_SALES(83, R.string.blog_supertitle_promotions_and_sales);

    public final int code;
    public final int titleResId;

    BlogSubTitleType(int code, int titleResId) {
        this.code = code;
        this.titleResId = titleResId;
    }

    /**
     * ArrayMap.get returns null for a code with no constant, for example 80.
     */
    public static final ArrayMap<Integer, BlogSubTitleType> typesByCode = new ArrayMap<>();

    static {
        for (var type : values()) {
            typesByCode.put(type.code, type);
        }
    }
}
