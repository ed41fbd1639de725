package ru.zentevia.presentation.fragment.topic.types;

import androidx.collection.ArrayMap;

import ru.zentevia.R;

/**
 * Declaration order does not follow code order: WEBINAR has code 1 but ordinal 0. Lookups must
 * therefore go through typesByCode or code, never ordinal().
 */
public enum TopicPageVisitType {
    WEBINAR(1, R.string.blog_model_webinar),
    FULL_TIME(0, R.string.blog_model_full_time);

    public final int code;
    public final int titleResId;

    TopicPageVisitType(int code, int titleResId) {
        this.code = code;
        this.titleResId = titleResId;
    }

    public static final ArrayMap<Integer, TopicPageVisitType> typesByCode = new ArrayMap<>();

    static {
        for (var type : values()) {
            typesByCode.put(type.code, type);
        }
    }
}
