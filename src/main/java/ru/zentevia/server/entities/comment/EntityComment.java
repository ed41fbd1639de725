/*
 * Gson-mapped model of a comment listing: a list of comment items plus counters and server flags.
 * Most flags arrive as integers and are exposed as booleans that are true only for the value 1.
 */
package ru.zentevia.server.entities.comment;

import ru.zentevia.core.networking.entities.comment.EntityCommentItem;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EntityComment {

    @SerializedName("total_count")
    private int totalCount;
    /**
     * Starts as an empty list. Gson runs this initializer through the default constructor, so a
     * reply without a comment key leaves the list empty rather than null; setComment can still
     * store null.
     */
    private ArrayList<EntityCommentItem> comment = new ArrayList<EntityCommentItem>();
    private int count;

    @SerializedName("a_id")
    private int aId;

    @SerializedName("readonly")
    private int readOnly;

    @SerializedName("allow_community")
    private int allowCommunity;

    @SerializedName("allow_gallery")
    private boolean allowGallery;

    @SerializedName("alert_reg_date")
    private int alertRegDate;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public ArrayList<EntityCommentItem> getComment() {
        return comment;
    }

    public void setComment(ArrayList<EntityCommentItem> message) {
        this.comment = message;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getAId() {
        return aId;
    }

    public void setAId(int aId) {
        this.aId = aId;
    }

    /**
     * A readonly of 1 gives true; 0, 2 or any other number gives false.
     */
    public boolean isReadOnly() {
        return readOnly == 1;
    }

    public void setReadOnly(int readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * Reads the boolean allow_gallery key directly, unlike the integer-coded flags around it.
     */
    public boolean isAllowGalleryCommunity() {
        return allowGallery;
    }

    public boolean isAllowCommunity() {
        return allowCommunity == 1;
    }

    public void setAllowCommunity(int allowCommunity) {
        this.allowCommunity = allowCommunity;
    }

    public boolean isAlertRegDateActive() {
        return alertRegDate == 1;
    }

    public void setAlertRegDate(int alertRegDate) {
        this.alertRegDate = alertRegDate;
    }

}
