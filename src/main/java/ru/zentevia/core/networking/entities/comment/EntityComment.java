/*
 * Carries a set of comments and the flags that go with them, as parsed by Gson. Most flags arrive
 * as integers and become booleans by comparison with 1, while allowGallery is a real boolean. The
 * comment list can also grow locally through addComment.
 */
package ru.zentevia.core.networking.entities.comment;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class EntityComment {
    private ArrayList<EntityCommentItem> comment = new ArrayList<>();
    @SerializedName(value = "a_id")
    private int aId;
    private int count;
    @SerializedName(value = "total_count")
    private int totalCount;
    @SerializedName(value = "alert_reg_date")
    private int alertRegDate;
    @SerializedName(value = "readonly")
    private int readOnly;
    @SerializedName(value = "allow_community")
    private int allowCommunity;
    @SerializedName(value = "allow_gallery")
    private boolean allowGallery;

    public void addComment(EntityCommentItem item) {
        comment.add(item);
    }

    public int getAId() {
        return aId;
    }

    /**
     * Returns the live list, so a caller's changes alter this entity.
     */
    public ArrayList<EntityCommentItem> getComment() {
        return comment;
    }

    public int getCount() {
        return count;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Only the exact value 1 counts as true, so 0, 2 or -1 all give false. isAllowCommunity and
     * isReadOnly follow the same rule.
     */
    public boolean isAlertRegDateActive(){
        return alertRegDate == 1;
    }

    public boolean isAllowCommunity() {
        return allowCommunity == 1;
    }

    public boolean isAllowGalleryCommunity() {
        return allowGallery;
    }

    public boolean isReadOnly() {
        return readOnly == 1;
    }

    public void setAId(int aId) {
        this.aId = aId;
    }

    public void setAlertRegDate(int alertRegDate) {
        this.alertRegDate = alertRegDate;
    }

    public void setAllowCommunity(int allowCommunity) {
        this.allowCommunity = allowCommunity;
    }

    public void setAllowGallery(boolean allowGallery) {
        this.allowGallery = allowGallery;
    }

    public void setComment(ArrayList<EntityCommentItem> comment) {
        this.comment = comment;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setReadOnly(int readOnly) {
        this.readOnly = readOnly;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
