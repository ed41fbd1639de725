/*
 * Maps sort directions to the strings "up" and "down", with DEFAULT as the empty string; lookups
 * by string or by ordinal return null when nothing matches.
 */
package ru.zentevia.utils.searchfilter;

public enum SortDirection {
    DEFAULT(""),
    UP("up"),
    DOWN("down");

    private final String direction;

    SortDirection(String direction) {
        this.direction = direction;
    }

    @Override
    public String toString() {
        return direction;
    }

    protected static SortDirection getByString(String key) {
        for (SortDirection direction: SortDirection.values())
            if (direction.toString().equals(key))
                return direction;
        return null;
    }

    /**
     * Ordinals follow declaration order: 0 DEFAULT, 1 UP, 2 DOWN.
     */
    protected static SortDirection getByInt(int key) {
        for (SortDirection direction: SortDirection.values())
            if (direction.ordinal() == key)
                return direction;
        return null;
    }
}
