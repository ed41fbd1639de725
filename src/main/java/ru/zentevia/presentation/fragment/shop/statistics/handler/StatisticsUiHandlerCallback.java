/*
 * UI side of statistics: takes EntityOwnShopData to update or refresh the list, re-enables inputs,
 * and scrolls to a position.
 */
package ru.zentevia.presentation.fragment.shop.statistics.handler;

import ru.zentevia.core.networking.entities.shop.get.own.EntityOwnShopData;

public interface StatisticsUiHandlerCallback {
    void updateStatisticsList(EntityOwnShopData entityShop);
    void refreshStatisticsList(EntityOwnShopData entityShop);
    void enableInputs();
    void scrollToPosition(int position);
}
