/*
 * Gson-mapped record of one item image, with four size URLs and an id each read from their own
 * JSON key and exposed through unchecked getters and setters.
 */
package ru.zentevia.core.networking.entities.item;

import com.google.gson.annotations.SerializedName;

/**
 * One item image in several sizes. Only small_img_url defaults to an empty string, so the other
 * URLs are null when the server omits them.
 */
public class EntityItemImage {
    /**
     * The empty default survives a missing key because the implicit no-argument constructor lets
     * Gson run field initializers.
     */
    @SerializedName("small_img_url")
    private String smallImgUrl = "";
    @SerializedName("medium_img_url")
    private String mediumImgUrl;
    @SerializedName("large_img_url")
    private String largeImgUrl;
    @SerializedName("full_img_url")
    private String fullImgUrl;
    /**
     * An absent image_id leaves 0, indistinguishable from an explicit zero.
     */
    @SerializedName("image_id")
    private int imageId;

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    /**
     * Passing null replaces the empty-string default.
     */
    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    public String getMediumImgUrl() {
        return mediumImgUrl;
    }

    public void setMediumImgUrl(String mediumImgUrl) {
        this.mediumImgUrl = mediumImgUrl;
    }

    public String getLargeImgUrl() {
        return largeImgUrl;
    }

    public void setLargeImgUrl(String largeImgUrl) {
        this.largeImgUrl = largeImgUrl;
    }

    public String getFullImgUrl() {
        return fullImgUrl;
    }

    public void setFullImgUrl(String fullImgUrl) {
        this.fullImgUrl = fullImgUrl;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }
}
