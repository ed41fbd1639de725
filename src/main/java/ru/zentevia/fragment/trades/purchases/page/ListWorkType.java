/*
 * Names the work-list kinds with the lowercase string codes that toString returns. getByString
 * matches that code exactly, and getByInt matches the declaration index (ORDER 0 up to BLITZ 4).
 * Both return null when nothing matches, so reordering the constants changes what integer lookups
 * return.
 */
package ru.zentevia.fragment.trades.purchases.page;

public enum ListWorkType {
    ORDER("order"),
    READY("ready"),
    EXAMPLE("example"),
    PERSONAL("personal"),
    BLITZ("blitz");

    private final String type;

    ListWorkType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }

    public static ListWorkType getByString(String workType) {
        for (ListWorkType item : ListWorkType.values()) {
            if (item.toString().equals(workType)) {
                return item;
            }
        }
        return null;
    }

    public static ListWorkType getByInt(int workType) {
        for (ListWorkType item : ListWorkType.values()) {
            if (item.ordinal() == workType) {
                return item;
            }
        }
        return null;
    }
}
