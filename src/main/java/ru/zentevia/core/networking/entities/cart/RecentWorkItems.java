/*
 * Gson model that holds the JSON "items" array as a RecentWork list; nothing initialises the list,
 * so it is null when the key is missing.
 */
package ru.zentevia.core.networking.entities.cart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecentWorkItems {
    @SerializedName("items")
    private List<RecentWork> mRecentWorks;

    public List<RecentWork> getRecentWorks() {
        return mRecentWorks;
    }

    public void setRecentWorks(List<RecentWork> recentWorks) {
        mRecentWorks = recentWorks;
    }
}
