package ru.zentevia.core.utils.searchFilter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.filters.entities.TagData;

public enum  WorkType {
    DEFAULT(""),
    READY("ready"),
    ORDER("order"),
    EXAMPLE("example"),
    DIGITAL("digital_goods");

    private final String type;

    WorkType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }

    protected static WorkType getByString(String key) {
        for (WorkType type: WorkType.values())
            if (type.toString().equals(key))
                return type;
        return null;
    }

    /**
     * The key is the ordinal, so DIGITAL is 4. Keys outside 0 to 4 return null.
     */
    public static WorkType getByInt(int key) {
        for (WorkType type: WorkType.values())
            if (type.ordinal() == key)
                return type;
        return null;
    }

    /**
     * These ids are not ordinals: ORDER gives 0 here, but getByInt(0) returns DEFAULT. DEFAULT
     * gives -1, and a null type throws NullPointerException.
     */
    public static int getIdByType(WorkType type) {
        switch (type) {
            case ORDER:
                return 0;
            case READY:
                return 1;
            case EXAMPLE:
                return 2;
            case DIGITAL:
                return 3;
            default:
                return -1;
        }
    }

    /** The id of this type as getIdByType gives it. */
    public int getId() {
        return getIdByType(this);
    }

    /**
     * The inverse of getIdByType: 0 ORDER, 1 READY, 2 EXAMPLE, 3 DIGITAL; any other id DEFAULT.
     */
    public static WorkType getById(int id) {
        for (WorkType type : WorkType.values())
            if (type != DEFAULT && getIdByType(type) == id)
                return type;
        return DEFAULT;
    }

    /**
     * Status tags of the filter screen, in declaration order, so a tag's position is its ordinal
     * (getByInt(position) gives its type); each tag's id is getIdByType. The sale and loyalty
     * screens offer only the ready works; shops offer no digital goods.
     */
    public static List<TagData> getTagList(Context context, boolean isSale, boolean isLoyalty, boolean isShop) {
        List<TagData> tags = new ArrayList<>();
        for (WorkType type : WorkType.values()) {
            if ((isSale || isLoyalty) && type != DEFAULT && type != READY) continue;
            if (isShop && type == DIGITAL) continue;
            tags.add(new TagData(getIdByType(type), context.getString(labelOf(type)), 0, 0));
        }
        return tags;
    }

    private static int labelOf(WorkType type) {
        switch (type) {
            case READY: return R.string.item_type_ready;
            case ORDER: return R.string.item_type_order;
            case EXAMPLE: return R.string.item_type_example;
            case DIGITAL: return R.string.work_type_digital;
            default: return R.string.item_type_default;
        }
    }
}
