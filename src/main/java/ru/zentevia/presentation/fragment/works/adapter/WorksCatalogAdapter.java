/*
 * Contract for a catalog list of EntityWorkInfo items: appending or replacing items, updating
 * favorites with a total count, pausing or resuming image loading, and toggling a bottom progress
 * indicator.
 */
package ru.zentevia.presentation.fragment.works.adapter;

import java.util.List;

import ru.zentevia.common.model.itemEntity.EntityWorkInfo;

public interface WorksCatalogAdapter {
    String getSourceForStatistic();

    void updateList(List<EntityWorkInfo> catalogItemList);

    void updateListWithClear(List<EntityWorkInfo> catalogItemList);

    void updateFavorites(List<EntityWorkInfo> catalogItemList, int totalCount);

    void clear();

    void setPauseLoadingImages();

    void setResumeLoadingImages();

    void showBottomProgress(boolean show);

    List<EntityWorkInfo> getList();

    int getItemCount();
}
