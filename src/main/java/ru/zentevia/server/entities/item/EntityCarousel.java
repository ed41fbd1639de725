/*
 * Carousel entry read by Gson, holding an item id, an object id and a small image URL.
 */
package ru.zentevia.server.entities.item;

import com.google.gson.annotations.SerializedName;

public class EntityCarousel {

    @SerializedName("item_id")
    private long itemId;

    @SerializedName("object_id")
    private long objectId;

    public long getItemId() {
        // Prefers object_id whenever it is non-zero. For example, item_id 7 with object_id 0
        // returns 7, while object_id 12 returns 12 whatever item_id is.
        return objectId == 0 ? itemId : objectId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    @SerializedName("small_img_url")
    private String smallImgUrl;
}
