/*
 * Operations the screen's owner calls on the UI: replacing or appending list data, unlocking sort
 * inputs, and scrolling.
 */
package ru.zentevia.fragment.shop.statistics.handler;

import ru.zentevia.server.entities.shop.get.own.EntityOwnShopData;

public interface StatisticsUiHandlerCallback {

    void refreshStatisticsList(EntityOwnShopData data);

    void updateStatisticsList(EntityOwnShopData data);

    void enableInputs();

    void scrollToPosition(int position);
}
