/*
 * Holds the number of new feed entries read from the JSON key "count_feed". It is 0 when the key
 * is missing.
 */
package ru.zentevia.core.networking.entities.feed.counters;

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
