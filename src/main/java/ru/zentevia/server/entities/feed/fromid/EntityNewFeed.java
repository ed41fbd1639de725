/*
 * Represents one feed item as received from the server, with an id, a title, a date, optional
 * extra data and a list of small image URLs. getMaybeBrokenImageUrls wraps those URLs in
 * MaybeBrokenImageUrl objects on its first call. It keeps that result, so later calls return the
 * same list.
 */
package ru.zentevia.server.entities.feed.fromid;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.core.networking.entities.feed.EntityFeedAdditional;
import ru.zentevia.server.entities.feed.MaybeBrokenImageUrl;

public class EntityNewFeed {

    @SerializedName("item_id")
    private long itemId;

    private String title;

    @SerializedName("small_img_url")
    private List<String> smallImgUrl = new ArrayList<>();

    /**
     * Transient, so Gson neither reads nor writes it; it is built lazily from smallImgUrl.
     */
    private transient List<MaybeBrokenImageUrl> maybeBrokenUrls;

    @SerializedName("item_dt")
    private String itemDt;

    private EntityFeedAdditional additional;

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getSmallImgUrl() {
        return smallImgUrl;
    }

    public List<MaybeBrokenImageUrl> getMaybeBrokenImageUrls() {
        // Built only once: a later setSmallImgUrl does not reset this cache. smallImgUrl must be
        // non-null here, or the loop throws. Two URLs give two wrappers in the same order.
        if (maybeBrokenUrls == null) {
            maybeBrokenUrls = new ArrayList<>();
            for (String s : smallImgUrl) {
                MaybeBrokenImageUrl url = new MaybeBrokenImageUrl(s);
                maybeBrokenUrls.add(url);
            }
        }
        return maybeBrokenUrls;
    }

    public void setSmallImgUrl(List<String> smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    public String getItemDt() {
        return itemDt;
    }

    public void setItemDt(String itemDt) {
        this.itemDt = itemDt;
    }

    public EntityFeedAdditional getAdditional() {
        return additional;
    }

    public void setAdditional(EntityFeedAdditional additional) {
        this.additional = additional;
    }

    /**
     * True only when the response carried an additional object.
     */
    public boolean hasAdditional() {
        return additional != null;
    }

    @Override
    public String toString() {
        // Concatenates the fields with no separators, so item 5 titled "A" makes the text start
        // with "5A".
        return itemId + title + smallImgUrl + itemDt + additional;
    }
}
