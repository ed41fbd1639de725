/*
 * Maps server cost codes for master-class topics to string resources for display. The static block
 * indexes the constants by code once, and getCostTypeIdByServerType looks up that index.
 */
package ru.zentevia.fragment.topic.types;

import androidx.collection.ArrayMap;

import ru.zentevia.R;

/**
 * Перечисление типов отображаемых стоимостей для топиков типа МК
 */

public enum TopicPageCostType {

    /**
     * The first number is the server code, the second the string shown for it.
     */
    FREE(0, R.string.topic_page_cost_type_free),
    FIX_PRICE(1, R.string.topic_page_cost_type_fix_price),
    SPECIAL_CONDITIONS(2, R.string.topic_page_cost_type_special_conditions);

    private static ArrayMap<Integer, TopicPageCostType> list;
    static
    {
        list = new ArrayMap<Integer, TopicPageCostType>();

        for(TopicPageCostType r : TopicPageCostType.values())
        {
            list.put(r.costType, r);
        }
    }

    private final int costType;
    private final int costTypeId;

    TopicPageCostType(final int costType,
                      final int costTypeId) {

        this.costType = costType;
        this.costTypeId = costTypeId;
    }

    public int getCostType() {
        return costType;
    }

    public int getCostTypeId(){
        return costTypeId;
    }

    public static int getCostTypeIdByServerType(int costType) {
        // A code with no constant, such as 3 or -1, yields 0 instead of a resource, so callers
        // must handle 0.
        return list.containsKey(costType) ? list.get(costType).getCostTypeId() : 0; // UNDEFINED
    }
}
