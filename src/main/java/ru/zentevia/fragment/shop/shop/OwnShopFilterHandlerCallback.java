/*
 * Declares what filter handling needs from the shop screen: the filter panel view, the current
 * parent id and the filter parameter handler. It also declares hooks to unsubscribe, mark the last
 * rubric for removal, set the filter bar state, update sections and apply a loaded items response.
 */
package ru.zentevia.fragment.shop.shop;

import android.view.View;

import ru.zentevia.fragment.filters.FilterHandler;
import ru.zentevia.server.entities.shop.get.EntityMasterItemsData;
import ru.zentevia.server.entities.shop.get.master.EntityRootSections;

interface OwnShopFilterHandlerCallback {

    void checkNeedUpdateSections();

    View getFilterPanel();

    long getParentId();

    void unsubscribe();

    void setIsNeedRemoveLastRubric(boolean isNeedRemoveLastRubric);

    FilterHandler getFilterParamsHandler();

    void detectStateFilterBar(boolean isOwnPropsEmpty);

    void proceedResponse(EntityMasterItemsData entityMasterItemsData);

    void updateSections(EntityRootSections entityRootSections);
}
