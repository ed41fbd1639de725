/*
 * Client-side form of one feed news item, either built by EntityFeeds.getNews or read from JSON.
 * It holds a long id, title, a list of small image URLs, a date string, an optional additional
 * block and an adult-content flag. getMaybeBrokenImageUrls wraps each URL in MaybeBrokenImageUrl
 * on first use and caches that list.
 */
package ru.zentevia.core.networking.entities.feed.fromid;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.common.model.workPage.MaybeBrokenImageUrl;
import ru.zentevia.core.networking.entities.feed.EntityFeedAdditional;

import com.google.gson.annotations.SerializedName;

/**
 * сущность пунктов ленты
 */
public class EntityNewFeed {

    @SerializedName("item_id")
    private long itemId;

    private String title;

    /**
     * Starts as an empty list, so the wrapping loop in getMaybeBrokenImageUrls has something to
     * iterate when the key is absent. Setting it to null before that first call makes the loop
     * throw.
     */
    @SerializedName("small_img_url")
    private List<String> smallImgUrl = new ArrayList<>();

    @SerializedName("item_dt")
    private String itemDt;

    private EntityFeedAdditional additional;

    @SerializedName("contains_adult_image")
    private boolean containsAdultItem = false;

    /**
     * Transient, so Gson skips it. It is built lazily from smallImgUrl.
     */
    private transient List<MaybeBrokenImageUrl> maybeBrokenUrls;

    public EntityFeedAdditional getAdditional() {
        return additional;
    }

    public String getItemDt() {
        return itemDt;
    }

    public long getItemId() {
        return itemId;
    }

    public List<MaybeBrokenImageUrl> getMaybeBrokenImageUrls() {
        // Built once from the URLs present at the first call. A later setSmallImgUrl does not
        // rebuild it, so two URLs replaced by three still yield two wrappers.
        if (maybeBrokenUrls == null) {
            maybeBrokenUrls = new ArrayList<>();
            for (String imgUrl : smallImgUrl) {
                MaybeBrokenImageUrl brokenUrl = new MaybeBrokenImageUrl(imgUrl);
                maybeBrokenUrls.add(brokenUrl);
            }
        }
        return maybeBrokenUrls;
    }

    public List<String> getSmallImgUrl() {
        return smallImgUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * additional has no default and may be null after parsing, so this check guards reads of its
     * fields.
     */
    public boolean hasAdditional() {
        return additional != null;
    }

    public boolean isContainsAdultItem() {
        return containsAdultItem;
    }

    public void setAdditional(EntityFeedAdditional additional) {
        this.additional = additional;
    }

    public void setContainsAdultItem(boolean containsAdultItem) {
        this.containsAdultItem = containsAdultItem;
    }

    public void setItemDt(String itemDt) {
        this.itemDt = itemDt;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setSmallImgUrl(List<String> smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Joins the fields with no separators. containsAdultItem is not included.
        return "" + itemId + title + smallImgUrl + itemDt + additional;
    }
}
