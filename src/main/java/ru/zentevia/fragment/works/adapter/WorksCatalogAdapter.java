/*
 * Declares what a works-list adapter offers: pausing and resuming image loads, clearing or
 * updating its list, a bottom progress toggle, favorite updates and a statistics source label.
 */
package ru.zentevia.fragment.works.adapter;

import java.util.List;
import java.util.Map;

import ru.zentevia.server.entities.items.EntityWorkInfo;

public interface WorksCatalogAdapter {

    void setResumeLoadingImages();
    void setPauseLoadingImages();
    void clear();
    void updateList(List<EntityWorkInfo> listWorks);
    int getItemCount();
    void showBottomProgress(boolean b);
    List<EntityWorkInfo> getList();
    void updateFavorites(Map<String, Boolean> informer, int code);
    String getSourceForStatistic();
}
