/*
 * Payload of a feed response. Gson fills the feed list, the advertising section ids, a settings
 * number and a popup flag from the JSON keys named on each field.
 */
package ru.zentevia.server.entities.feed.fromid;

import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EntityFeedFromId {

    @SerializedName("advertising_catsections")
    List<Long> casSections; // список id разделов для показа рекламы.

    /**
     * Starts as an empty list, so it is not null when the feed key is absent.
     */
    @SerializedName("feed")
    private List<EntityFeeds> feeds = new ArrayList<>();

    @SerializedName("feed_settings_all")
    private int feedSettingsAll;

    @SerializedName("canShowPopup")
    private boolean canShowPopup;

    public List<Long> getCasSections() {
        return casSections;
    }

    public List<EntityFeeds> getFeeds() {
        return feeds;
    }

    public void setFeeds(List<EntityFeeds> feeds) {
        this.feeds = feeds;
    }

    public int getFeedSettingsAll() {
        return feedSettingsAll;
    }

    public void setFeedSettingsAll(int feedSettingsAll) {
        this.feedSettingsAll = feedSettingsAll;
    }

    public boolean isCanShowPopup() {
        return canShowPopup;
    }

    @Override
    public String toString() {
        // Joins the feed list text and the settings number with no separator, so an empty list and
        // 3 give "[]3". The section ids and popup flag are left out, and EntityFeedsData hashes
        // this text.
        return feeds + "" + feedSettingsAll;
    }
}
