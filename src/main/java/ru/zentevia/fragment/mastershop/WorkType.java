/*
 * Maps the item type strings sent by the server to work types, each with a title string resource,
 * and falls back to NOT_FOUND for unknown keys.
 */
package ru.zentevia.fragment.mastershop;

import androidx.collection.ArrayMap;

import java.util.Map;

import ru.zentevia.R;

public enum WorkType {
    READY("ready", R.string.work_type_ready),
    ORDER("order", R.string.work_type_order),
    EXAMPLE("example", R.string.work_type_example),
    DIGITAL("digital_goods", R.string.work_type_digital),
    /**
     * Uses an empty key and a 0 title id, so an item whose type is an empty string also maps here.
     */
    NOT_FOUND("", 0);

    private final static Map<String,WorkType> map = new ArrayMap<>();

    private final int titleId;
    private final String key;

    static {
        for(WorkType type : WorkType.values()){
            map.put(type.key,type);
        }
    }

    WorkType(String key, int titleId) {
        this.key = key;
        this.titleId = titleId;
    }

    public int getTitleId() {
        return titleId;
    }

    public static WorkType getWorkTypeByKey(String key){
        // Any key missing from the map, such as a new type string, gives NOT_FOUND rather than
        // null.
        return map.containsKey(key) ? map.get(key) : NOT_FOUND;
    }
}
