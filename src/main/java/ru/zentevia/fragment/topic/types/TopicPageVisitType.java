package ru.zentevia.fragment.topic.types;

import androidx.collection.ArrayMap;

import ru.zentevia.R;

/**
 * Перечисление типов занятий для топиков типа МК
 */

public enum TopicPageVisitType {

    /**
     * Declaration order differs from the codes: WEBINAR is 1 and FULL_TIME is 0. Lookup goes by
     * code, so values() order does not matter for it.
     */
    WEBINAR (1, R.string.topic_page_visit_type_webinar),
    FULL_TIME (0, R.string.topic_page_visit_type_full_time);

    private static ArrayMap<Integer, TopicPageVisitType> list;
    static
    {
        list = new ArrayMap<Integer, TopicPageVisitType>();

        for(TopicPageVisitType r : TopicPageVisitType.values())
        {
            list.put(r.type, r);
        }
    }

    private final int type;
    private final int typeId;

    TopicPageVisitType(final int type,
                       final int typeId)
    {
        this.type = type;
        this.typeId = typeId;
    }

    public int getType() {
        return type;
    }

    public int getTypeId(){
        return typeId;
    }

    /**
     * На основании значения серверного типа занятия возвращает int индентификатор строкового ресурса для представления
     * @param type значение серверного типа занятия
     * @return int индентификатор строкового ресурса для представления
     */
    public static int getVisitTypeIdByInt(int type) {
        // Code 0 is FULL_TIME and returns its string. Only codes other than 0 and 1 return 0 (no
        // resource).
        return list.containsKey(type) ? list.get(type).getTypeId() : 0; // UNDEFINED
    }
}
