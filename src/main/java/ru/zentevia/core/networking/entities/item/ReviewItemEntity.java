/*
 * Carries one review as parsed by Gson: the author's identity, text, time, images and two rating
 * values, each with a plain getter and setter. Every field is a reference type, so a key missing
 * from the response leaves null rather than zero or false.
 */
package ru.zentevia.core.networking.entities.item;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ReviewItemEntity {

    @SerializedName("c2c_pr_id")
    private String c2cPrId;

    @SerializedName("images")
    private List<String> images;

    /**
     * Without SerializedName, Gson reads the key "rating" by the field name. It is a separate
     * value from rating_stars below, and nothing here relates the two.
     */
    private Integer rating;

    @SerializedName("rating_stars")
    private Integer ratingStars;

    @SerializedName("text")
    private String text;

    /**
     * The time stays as the raw string from the response; this class does no parsing and no time
     * zone handling.
     */
    @SerializedName("time")
    private String time;

    @SerializedName("user_avatar")
    private String userAvatar;

    /**
     * Boxed Long, so an absent user_id makes getUserId return null, and unboxing that to long
     * would throw NullPointerException.
     */
    @SerializedName("user_id")
    private Long userId;

    @SerializedName("user_name")
    private String userName;

    public String getC2cPrId() {
        return c2cPrId;
    }

    public List<String> getImages() {
        return images;
    }

    public Integer getRating() {
        return rating;
    }

    public Integer getRatingStars() {
        return ratingStars;
    }

    public String getText() {
        return text;
    }

    public String getTime() {
        return time;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setC2cPrId(String c2cPrId) {
        this.c2cPrId = c2cPrId;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setRatingStars(Integer ratingStars) {
        this.ratingStars = ratingStars;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
