/*
 * Holds one secondary feed element: an id, a title, a small image URL, a date string and an
 * EntityFeedAdditional block. Snake_case keys are mapped with annotations, while title and
 * additional bind by field name. toString() lists every field.
 */
package ru.zentevia.server.entities.feed;

import ru.zentevia.core.networking.entities.feed.EntityFeedAdditional;

import com.google.gson.annotations.SerializedName;

/**
 * Информация об элементе второстепенного типа в фиде
 */

public class EntityNewsExtra {
    /**
     * Primitive, so a missing "item_id" leaves 0.
     */
    @SerializedName("item_id")
    private int itemId;
    private String title;
    @SerializedName("small_img_url")
    private String smallImgUrl;
    /**
     * Stored as the raw string; nothing here parses or validates it.
     */
    @SerializedName("item_dt")
    private String itemDt;
    private EntityFeedAdditional additional;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public void setSmallImgUrl(String smallImgUrl) {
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

    @Override
    public String toString() {
        // Unlike title and itemDt, smallImgUrl is printed without quotes, so a missing URL shows
        // as smallImgUrl=null and a present one appears bare.
        return "EntityNewsExtra{" +
                "itemId=" + itemId +
                ", title='" + title + '\'' +
                ", smallImgUrl=" + smallImgUrl +
                ", itemDt='" + itemDt + '\'' +
                ", additional=" + additional +
                '}';
    }
}
