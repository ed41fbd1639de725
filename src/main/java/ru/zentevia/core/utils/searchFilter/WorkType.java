package ru.zentevia.core.utils.searchFilter;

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
}
