/*
 * Pairs each direction with a string code and a half-turn arc in degrees: UP spans 0 to 180, DOWN
 * spans 180 to 360.
 */
package ru.zentevia.presentation.fragment.shop.statistics.types;

public enum StatisticsDirection {
    UP("0", 0.0f, 180.0f),
    DOWN("1", 180.0f, 360.0f);

    public final String code;
    public final float startAngle;
    public final float endAngle;

    StatisticsDirection(String code, float startAngle, float endAngle) {
        this.code = code;
        this.startAngle = startAngle;
        this.endAngle = endAngle;
    }
}
