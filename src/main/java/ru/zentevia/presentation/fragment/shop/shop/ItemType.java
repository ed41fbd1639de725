/*
 * Maps item type keys from item data to label string resources and to small integer codes. fromKey
 * looks the key up in a map filled once from every constant and falls back to DEFAULT for keys it
 * does not know. codeOf and fromCode convert only the four shop types.
 */
package ru.zentevia.presentation.fragment.shop.shop;

import androidx.collection.ArrayMap;

public enum ItemType {
    READY("ready", 2131952649),
    ORDER("order", 2131952648),
    EXAMPLE("example", 2131952647),
    DIGITAL("digital_goods", 2131953927),
    // Types of the works in the feed's CAS block (FeedAdapter): patterns and lessons. They have no
    // code in codeOf/fromCode and show the default label.
    PATTERN("pattern", 2131953707),
    PATTERN_OF_WEEK("pattern_of_week", 2131953707),
    LESSON("lesson", 2131953707),
    DEFAULT("", 2131953707);

    public final String key;
    public final int labelResId;

    ItemType(String key, int labelResId) {
        this.key = key;
        this.labelResId = labelResId;
    }

    public static final ArrayMap<String, ItemType> byKey = new ArrayMap<>();

    static {
        for (ItemType type : values()) {
            byKey.put(type.key, type);
        }
    }

    /**
     * Example: "order" gives ORDER, while a key absent from the map, such as "custom", gives
     * DEFAULT.
     */
    public static ItemType fromKey(String key) {
        return byKey.containsKey(key) ? byKey.get(key) : DEFAULT;
    }

    /**
     * Codes are not ordinals: ORDER is 0 although READY is declared first. fromCode(codeOf(key))
     * round-trips the four shop keys, and any other key gives -1 and then DEFAULT.
     */
    public static int codeOf(String token) {
        switch (token) {
            case "order": return 0;
            case "ready": return 1;
            case "example": return 2;
            case "digital_goods": return 3;
            default: return -1;
        }
    }

    public static ItemType fromCode(int code) {
        switch (code) {
            case 0: return ORDER;
            case 1: return READY;
            case 2: return EXAMPLE;
            case 3: return DIGITAL;
            default: return DEFAULT;
        }
    }
}
