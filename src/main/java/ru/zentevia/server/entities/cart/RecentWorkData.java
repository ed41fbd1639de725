/*
 * Response for the valid-works endpoint, reaching the recent works through the RecentWorkItems
 * wrapper held under "data".
 */
package ru.zentevia.server.entities.cart;

import ru.zentevia.core.networking.entities.cart.RecentWork;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/validWorks")
public class RecentWorkData extends EntityDefaultData {

    @SerializedName("data")
    private RecentWorkItems mRecentWorksItems;

    /**
     * Returns a new empty list only when the wrapper is null; if the wrapper exists but its
     * "items" were absent, null passes through.
     */
    public List<RecentWork> getWorks() {
        return mRecentWorksItems != null ? mRecentWorksItems.getRecentWorks() : new ArrayList<>();
    }

    /**
     * Does nothing when no wrapper was parsed, so the works passed in are dropped.
     */
    public void setWorks(List<RecentWork> works) {
        if (mRecentWorksItems != null) {
            mRecentWorksItems.setRecentWorks(works);
        }
    }
}
