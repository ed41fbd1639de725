/*
 * Wrapper for the "items" array of recent works; the list has no initializer, so it is null when
 * the key is missing, and RecentWorkData's getter passes that null on.
 */
package ru.zentevia.server.entities.cart;

import ru.zentevia.core.networking.entities.cart.RecentWork;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecentWorkItems {

    @SerializedName("items")
    private List<RecentWork> mRecentWorks;

    public List<RecentWork> getRecentWorks() {
        return mRecentWorks;
    }

    public void setRecentWorks(List<RecentWork> recentWorks) {
        this.mRecentWorks = recentWorks;
    }
}
