/*
 * Gson-mapped carousel card with an ID, an image URL and an adult-content flag.
 */
package ru.zentevia.core.networking.entities.item;

import com.google.gson.annotations.SerializedName;

public class EntityCarousel {

    /**
     * Идентификатор карточки в карусели.
     * Используется, если {@code object_id} не задан
     */
    @SerializedName(value = "item_id")
    private long itemId;
    /**
     * Идентификатор карточки
     */
    @SerializedName(value = "object_id")
    private long objectId;

    /**
     * Ссылка на фото
     */
    @SerializedName(value = "small_img_url")
    private String smallImgUrl;

    /**
     * Defaults to true, so a card whose JSON omits "contains_adult_image" is treated as containing
     * an adult image.
     */
    @SerializedName(value = "contains_adult_image")
    private boolean containsAdultImage = true;

    /**
     * objectId wins whenever it is non-zero: object_id 42 and item_id 7 give 42. A missing or zero
     * object_id gives 7.
     */
    public long getItemId() {
        if (objectId != 0)
            return objectId;
        return itemId;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public boolean isContainsAdultImage() {
        return containsAdultImage;
    }

    /**
     * The int is widened to long and only itemId is set, so the getter still returns objectId when
     * objectId is non-zero.
     */
    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }
}
