/*
 * Holds the statistics type whose counter the adapter shows on each row; it starts as DAY_CLICKS
 * and is replaced when the user picks another type.
 */
package ru.zentevia.presentation.fragment.shop.statistics.adapter;

import ru.zentevia.presentation.fragment.shop.statistics.types.StatisticsType;

public class StatisticsItemBuilder {
    public StatisticsType type;

    public StatisticsItemBuilder() {
        type = StatisticsType.DAY_CLICKS;
    }
}
