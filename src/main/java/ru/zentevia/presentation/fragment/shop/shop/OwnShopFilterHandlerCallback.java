/*
 * Package-private contract for own-shop filtering: it exposes the parent id, the FilterHandler and
 * the filter panel, takes EntityRootSections and EntityMasterItemsData responses, and lets the
 * caller unsubscribe, check whether sections need updating, and set filter-bar and last-rubric
 * flags.
 */
package ru.zentevia.presentation.fragment.shop.shop;

import android.view.View;

import ru.zentevia.core.networking.entities.shop.get.EntityMasterItemsData;
import ru.zentevia.core.networking.entities.shop.get.master.EntityRootSections;
import ru.zentevia.presentation.fragment.filters.FilterHandler;

interface OwnShopFilterHandlerCallback {
    long getParentId();
    FilterHandler getFilterParamsHandler();
    void checkNeedUpdateSections();
    void updateSections(EntityRootSections response);
    void proceedResponse(EntityMasterItemsData response);
    void unsubscribe();
    void detectStateFilterBar(boolean isFilterActive);
    void setIsNeedRemoveLastRubric(boolean value);
    View getFilterPanel();
}
