/*
 * Holds the count_feed number from a server response; the int stays 0 when Gson finds no such key.
 */
package ru.zentevia.server.entities.feed.counters;

import com.google.gson.annotations.SerializedName;

public class EntityNewFeedsCounter {

    @SerializedName("count_feed")
    private int countFeed;

    public int getCountFeed() {
        return countFeed;
    }

    public void setCountFeed(int countFeed) {
        this.countFeed = countFeed;
    }
}
