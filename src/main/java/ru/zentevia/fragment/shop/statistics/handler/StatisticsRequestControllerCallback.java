/*
 * Request operations the UI can trigger: changing the sort type or direction, refreshing, and
 * loading the next page.
 */
package ru.zentevia.fragment.shop.statistics.handler;

import ru.zentevia.fragment.shop.statistics.types.StatisticsDirection;
import ru.zentevia.fragment.shop.statistics.types.StatisticsType;

public interface StatisticsRequestControllerCallback {

    void applyStatisticType(StatisticsType type);

    void applyStatisticDirection(StatisticsDirection direction);

    void refreshStatistics();

    void getStatistics();
}
