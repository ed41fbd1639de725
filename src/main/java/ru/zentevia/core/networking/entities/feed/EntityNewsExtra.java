/*
 * Maps one news entry inside the personal feed: numeric id, title, a single small image URL, a
 * date string and an EntityFeedAdditional block. Unlike EntityNewFeed in the fromid package, the
 * id here is an int and the image is one string rather than a list. The same JSON keys therefore
 * map to different types across the two classes. toString labels each field.
 */
package ru.zentevia.core.networking.entities.feed;

import com.google.gson.annotations.SerializedName;

/**
 * Класс сущности обертки сущности с полями, лежащих внутри NEWS структуры
 * в пунктах персональной ленты
 */
public class EntityNewsExtra {

    /**
     * Declared as int, so an item_id outside the int range cannot be held here, although
     * EntityNewFeed keeps the same key as long.
     */
    @SerializedName("item_id")
    private int itemId;
    private String title;

    @SerializedName("small_img_url")
    private String smallImgUrl;

    @SerializedName("item_dt")
    private String itemDt;
    /**
     * Has no default and no annotation (key "additional"), so it is null when the entry lacks that
     * block.
     */
    private EntityFeedAdditional additional;

    public EntityFeedAdditional getAdditional() {
        return additional;
    }

    public String getItemDt() {
        return itemDt;
    }

    public int getItemId() {
        return itemId;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setAdditional(EntityFeedAdditional additional) {
        this.additional = additional;
    }

    public void setItemDt(String itemDt) {
        this.itemDt = itemDt;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "EntityNewsExtra{" +
                "itemId=" + itemId +
                ", title='" + title + '\'' +
                ", smallImgUrl=" + smallImgUrl +
                ", itemDt='" + itemDt + '\'' +
                ", additional=" + additional +
                '}';
    }
}
