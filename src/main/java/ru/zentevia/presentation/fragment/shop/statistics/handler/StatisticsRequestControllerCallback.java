/*
 * Statistics request operations: fetching and refreshing, plus applying a StatisticsDirection or a
 * StatisticsType as the current choice.
 */
package ru.zentevia.presentation.fragment.shop.statistics.handler;

import ru.zentevia.presentation.fragment.shop.statistics.types.StatisticsDirection;
import ru.zentevia.presentation.fragment.shop.statistics.types.StatisticsType;

public interface StatisticsRequestControllerCallback {
    void getStatistics();
    void refreshStatistics();
    void applyStatisticDirection(StatisticsDirection direction);
    void applyStatisticType(StatisticsType type);
}
