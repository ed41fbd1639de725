/*
 * Two directions, each holding a string value and a half-turn range in degrees: UP spans 0 to 180
 * and DOWN spans 180 to 360, so together they cover a full circle.
 */
package ru.zentevia.fragment.shop.statistics.types;

public enum StatisticsDirection {
    UP("up", 0f, 180f),
    DOWN("down", 180f, 360f);

    private final String value;
    private final float startDegrees;
    private final float endDegrees;

    StatisticsDirection(final String value, final float startDegrees, final float endDegrees) {
        this.value = value;
        this.startDegrees = startDegrees;
        this.endDegrees = endDegrees;
    }

    public String getValue() {
        return value;
    }

    public float getStartDegrees() {
        return startDegrees;
    }

    public float getEndDegrees() {
        return endDegrees;
    }
}
