/*
 * Maps item-type keys from server data to enum constants that carry a string resource id for their
 * title, and also to a fixed index from 0 to 3. A static map, filled from every constant's key
 * when the class loads, serves lookups by key. Both lookup directions fall back to DEFAULT or -1
 * when nothing matches.
 */
package ru.zentevia.fragment.shop.shop;

import androidx.collection.ArrayMap;

import java.util.Map;

import ru.zentevia.R;

public enum ItemType {
    READY("ready", R.string.item_type_ready),
    ORDER("order", R.string.item_type_order),
    EXAMPLE("example", R.string.item_type_example),
    DIGITAL("digital_goods", R.string.work_type_digital),
    /**
     * DEFAULT is what getItemTypeByKey and getItemLabelByIndex return when their input matches no
     * other constant.
     */
    DEFAULT("", 0);

    private final String type;
    private final int titleId;

    private static Map<String, ItemType> map = new ArrayMap<>();

    static {
        for (ItemType itemType : ItemType.values())
            map.put(itemType.getType(), itemType);
    }

    ItemType(String type, int titleId) {
        this.type = type;
        this.titleId = titleId;
    }

    public String getType() {
        return type;
    }

    public int getTitleId() {
        return titleId;
    }

    /**
     * The containsKey check makes an unknown key give DEFAULT rather than null.
     */
    public static ItemType getItemTypeByKey(String key) {
        return map.containsKey(key) ? map.get(key) : ItemType.DEFAULT;
    }

    /**
     * The index order is ORDER, READY, EXAMPLE, DIGITAL, which differs from the declaration order,
     * so ordinal() cannot replace this switch; for example, index 1 gives READY.
     */
    public static ItemType getItemLabelByIndex(int labelIndex) {
        switch (labelIndex) {
            case 0:
                return ORDER;
            case 1:
                return READY;
            case 2:
                return EXAMPLE;
            case 3:
                return DIGITAL;
            default:
                return DEFAULT;
        }
    }

    /**
     * This is the inverse of getItemLabelByIndex, for example "ready" gives 1. A null label throws
     * NullPointerException in the string switch, and any unmatched label, including DEFAULT's key,
     * gives -1.
     */
    public static int getItemIndexByLabel(String label) {
        switch (label) {
            case "order":
                return 0;
            case "ready":
                return 1;
            case "example":
                return 2;
            case "digital_goods":
                return 3;
        }

        return -1;
    }
}
