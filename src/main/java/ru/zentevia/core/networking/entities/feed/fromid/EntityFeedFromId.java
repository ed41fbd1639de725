/*
 * Payload of a feed response: advertising category-section ids, an all-feeds settings value, the
 * feed entries, a personal recommendation block and a popup flag. The entry list starts empty, so
 * getFeeds returns a list rather than null when the JSON omits "feeds". EntityFeedsData.hashCode
 * is built from this class's toString.
 */
package ru.zentevia.core.networking.entities.feed.fromid;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData;

import com.google.gson.annotations.SerializedName;

/**
 * сущность пунктов ленты
 */
public final class EntityFeedFromId {

    /**
     * The Java name casSections differs from the JSON key advertising_catsections; only the
     * annotation decides which key is read.
     */
    @SerializedName("advertising_catsections")
    private List<Long> casSections;

    @SerializedName("feed_settings_all")
    private int feedSettingsAll;
    /**
     * The wildcard bound lets setFeeds take a list of any EntityFeeds subtype. getFeeds then hands
     * the same list back cast to List<EntityFeeds> without a runtime check.
     */
    @SerializedName("feeds")
    private List<? extends EntityFeeds> feeds = new ArrayList<>();

    @SerializedName("recommendation")
    private PersonalRecommendationData recommendationData;

    /**
     * Mapped from the camelCase key "canShowPopup"; the getter and setter drop the "is" prefix of
     * the field.
     */
    @SerializedName("canShowPopup")
    private boolean isCanShowPopup;

    public final List<Long> getCasSections() {
        return casSections;
    }

    public final int getFeedSettingsAll() {
        return feedSettingsAll;
    }

    public final List<EntityFeeds> getFeeds() {
        return (List<EntityFeeds>)feeds;
    }

    public final PersonalRecommendationData getRecommendationData() {
        return recommendationData;
    }

    public final boolean isCanShowPopup() {
        return isCanShowPopup;
    }

    public final void setCanShowPopup(final boolean isCanShowPopup) {
        this.isCanShowPopup = isCanShowPopup;
    }

    public final void setCasSections(final List<Long> casSections) {
        this.casSections = casSections;
    }

    public final void setFeedSettingsAll(final int feedSettingsAll) {
        this.feedSettingsAll = feedSettingsAll;
    }

    public final void setFeeds(final List<? extends EntityFeeds> feeds) {
        this.feeds = feeds;
    }

    public final void setRecommendationData(final PersonalRecommendationData recommendationData) {
        this.recommendationData = recommendationData;
    }

    /**
     * Joins only the entry list and the settings value, with no separator. For example, an empty
     * list with feedSettingsAll 0 gives "[]0". casSections, recommendationData and isCanShowPopup
     * do not appear, so they do not affect EntityFeedsData.hashCode.
     */
    @Override
    public String toString() {
        return "" + this.feeds + this.feedSettingsAll;
    }
}
