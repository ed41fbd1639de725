/*
 * Gson-mapped model of one feedback entry. Snake_case JSON keys bind to fields through
 * SerializedName; rating, title, date and feedback bind by their own names. Most string fields
 * start as empty strings, so a key missing from the JSON leaves "" rather than null. An explicit
 * JSON null still overwrites those defaults. getImages and setObjectReviews add null handling for
 * their two list fields.
 */
package ru.zentevia.core.networking.entities.feedbacks;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import ru.zentevia.core.networking.entities.purchase.get.ObjectReview;

import com.google.gson.annotations.SerializedName;

public final class EntityFeedBack {

    public static final int $stable = 8;

    /**
     * Уникальный ID отзыва.
     *
     * <b>-1</b>, если отзыв отсутствует
     */
    @SerializedName("feedback_id")
    private int feedbackId = -1;

    /*Уникальный ID покупки*/
    @SerializedName("purchase_id")
    private long purchaseId;
    /**
     * ИД покупателя
     */
    @SerializedName("buyer_id")
    private long buyerId;
    /**
     * ИД того кто пишет отзыв.
     */
    @SerializedName(value = "from_user_id")
    private int fromUserId;

    /**
     * ID of the user the feedback is addressed to, read from "to_user_id"; it stays 0 when the key
     * is absent.
     */
    @SerializedName(value = "to_user_id")
    private int toUserId;
    /**
     * Оценка отзыва
     */
    private int rating;
    /**
     * Оценка отзыва в звёздах
     */
    @SerializedName(value = "rating_stars")
    private int ratingStars;
    /**
     * The field has no SerializedName, so Gson reads it from a JSON key named exactly "title".
     */
    private String title = "";
    @SerializedName(value = "small_img_url")
    private String smallImgUrl = "";
    @SerializedName(value = "from_user_name")
    private String fromUserName = "";
    @SerializedName(value = "from_user_avatar")
    private String fromUserAvatar = "";
    @SerializedName(value = "to_user_name")
    private String toUserName = "";
    @SerializedName(value = "to_user_avatar")
    private String toUserAvatar = "";
    /**
     * Дата написания отзыва
     */
    private String date = "";
    /**
     * Read from "date_dt"; it is kept separately from the date string, and no parsing is done
     * here.
     */
    @SerializedName(value = "date_dt")
    private String dateDt = "";
    /**
     * Текст отзыва
     */
    private String feedback = "";
    /**
     * Кол-во объектов в отзыве, начиная с 1.
     */
    @SerializedName(value = "object_count")
    private int objectCount = 1;
    /**
     * Ссылки на изображения.
     */
    @SerializedName(value = "images")
    private List<String> images = EmptyList.INSTANCE;
    /**
     * Коллекция отзывов
     */
    @SerializedName(value = "objects_feedbacks")
    private ArrayList<ObjectReview> objectReviews = new ArrayList<>();

    public long getBuyerId() {
        return buyerId;
    }

    public String getDate() {
        return date;
    }

    public String getDateDt() {
        return dateDt;
    }

    public String getFeedback() {
        return feedback;
    }

    public int getFeedbackId() {
        return feedbackId;
    }

    public String getFromUserAvatar() {
        return fromUserAvatar;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    /**
     * A null list, for example from an explicit JSON null or setImages(null), is replaced by a new
     * ArrayList that is stored in the field. Later calls then return that same list. When nothing
     * replaced the default, the result is Kotlin's shared read-only empty list, so adding to it
     * throws UnsupportedOperationException.
     */
    public List<String> getImages() {
        if (images == null) {
            images = new ArrayList<>();
        }
        return images;
    }

    public int getObjectCount() {
        return objectCount;
    }

    /**
     * Returns the stored list itself with no copy, so changes made by the caller change this
     * entity.
     */
    public ArrayList<ObjectReview> getObjectReviews() {
        return objectReviews;
    }

    public long getPurchaseId() {
        return purchaseId;
    }

    public int getRating() {
        return rating;
    }

    public int getRatingStars() {
        return ratingStars;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getToUserAvatar() {
        return toUserAvatar;
    }

    public int getToUserId() {
        return toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setBuyerId(long buyerId) {
        this.buyerId = buyerId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateDt(String dateDt) {
        this.dateDt = dateDt;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    /**
     * Passing -1 puts the entity back into the "no feedback" state described on the field.
     */
    public void setFeedbackId(int id) {
        this.feedbackId = id;
    }

    public void setFromUserAvatar(String fromUserAvatar) {
        this.fromUserAvatar = fromUserAvatar;
    }

    public void setFromUserId(int fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    /**
     * Null is accepted here; getImages turns it into an empty mutable list on its next call.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setObjectCount(int objectCount) {
        this.objectCount = objectCount;
    }

    /**
     * Null is rejected with a NullPointerException, so getObjectReviews never returns null after
     * this setter.
     */
    public void setObjectReviews(ArrayList<ObjectReview> objectReviews) {
        this.objectReviews = Objects.requireNonNull(objectReviews);
    }

    public void setPurchaseId(long purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setRatingStars(int ratingStars) {
        this.ratingStars = ratingStars;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToUserAvatar(String toUserAvatar) {
        this.toUserAvatar = toUserAvatar;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }
}
