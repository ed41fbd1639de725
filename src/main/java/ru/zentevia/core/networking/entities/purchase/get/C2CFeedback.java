/*
 * Holds one feedback record that Gson fills from JSON, with plain getters and setters per field,
 * and getImagesUrls turning the image objects into a list of their URL strings. The c2cPrId,
 * images and objectReviews fields have defaults, so an absent key leaves them non-null, while the
 * other reference fields stay null.
 */
package ru.zentevia.core.networking.entities.purchase.get;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

/**
 * Keys in the SerializedName annotations differ from the field names. For example, "dt" fills date
 * and "c2c_pr_id" fills c2cPrId.
 */
public final class C2CFeedback implements Serializable {

    @SerializedName("canEdit")
    private boolean isCanEdit;
    @SerializedName("c2c_pr_id")
    private String c2cPrId = "";
    @SerializedName("dt")
    private String date;
    @SerializedName("id")
    private long id;
    /**
     * Defaults to Kotlin's shared empty list, so getImagesUrls on a record without an "images" key
     * returns an empty list; with no setter, only deserialization replaces it.
     */
    @SerializedName("images")
    private List<ImageData> images = EmptyList.INSTANCE;
    @SerializedName("objectReviews")
    private ArrayList<ObjectReview> objectReviews = new ArrayList<>();
    /**
     * A separate value from ratingStars; EntityFeedBack's review checks compare this field with 2.
     */
    @SerializedName("rating")
    private int rating;
    @SerializedName("rating_stars")
    private int ratingStars;
    @SerializedName("text")
    private String text;

    public final String getC2cPrId() {
        return this.c2cPrId;
    }

    public final String getDate() {
        return this.date;
    }

    public final long getId() {
        return this.id;
    }

    /**
     * Builds a new list on every call, one URL per image in the same order, so changing the result
     * leaves images untouched.
     */
    public final List<String> getImagesUrls() {
        List<String> mutableList = new ArrayList<>();
        Iterator<ImageData> it = images.iterator();
        while (it.hasNext()) {
            mutableList.add(it.next().getUrl());
        }
        return mutableList;
    }

    /**
     * Returns the held list itself, so a caller that adds or removes reviews changes this record.
     */
    public final ArrayList<ObjectReview> getObjectReviews() {
        return this.objectReviews;
    }

    public final int getRating() {
        return this.rating;
    }

    public final int getRatingStars() {
        return this.ratingStars;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isCanEdit() {
        return this.isCanEdit;
    }

    public final void setC2cPrId(String c2cPrId) {
        this.c2cPrId = c2cPrId;
    }

    public final void setCanEdit(boolean isCanEdit) {
        this.isCanEdit = isCanEdit;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setObjectReviews(ArrayList<ObjectReview> objectReviews) {
        this.objectReviews = objectReviews;
    }

    public final void setRating(int rating) {
        this.rating = rating;
    }

    public final void setRatingStars(int ratingStars) {
        this.ratingStars = ratingStars;
    }

    public final void setText(String text) {
        this.text = text;
    }

}
