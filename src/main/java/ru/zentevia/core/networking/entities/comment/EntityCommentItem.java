/*
 * Models one comment as the thread screens read it: author, text, time, agree count, reply target,
 * three permission flags and a list of links. Gson fills every field except charSequence, which
 * code on screen builds from the text and stores back through its setter. Each flag has a raw int
 * getter next to a boolean helper, so callers can either pass the value on or test it.
 */
package ru.zentevia.core.networking.entities.comment;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its callers (the comments screens and the blog/collection comment responses, whose
 * keys it reads): one comment of a thread. The int flags count as true only when 1.
 */
public class EntityCommentItem {
    @SerializedName("comment_id")
    private long commentId;
    private String dt;
    @SerializedName("comment_text")
    private String commentText;
    @SerializedName("user_id")
    private long userId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("user_sex")
    private String userSex;
    @SerializedName("user_avatar")
    private String userAvatar;
    @SerializedName("agree_count")
    private int agreeCount;
    /**
     * agreed, like the can_ flags below, stays 0 and so reads false when its key is absent.
     */
    private int agreed;
    @SerializedName("to_user_id")
    private long toUserId;
    @SerializedName("to_user_name")
    private String toUserName;
    /**
     * Any value but 1 counts as no, so can_agree 2 makes canAgree() false; the setters take the
     * raw int, and only setCanAgree(1) turns it on.
     */
    @SerializedName("can_agree")
    private int canAgree;
    @SerializedName("can_delete")
    private int canDelete;
    @SerializedName("can_complain")
    private int canComplain;
    /**
     * Starts empty, so a missing links key gives an empty list, but an explicit JSON null replaces
     * it with null.
     */
    private List<String> links = new ArrayList<>();
    /** The text with its spans, built on screen; not part of the answer. */
    private transient CharSequence charSequence;

    public long getCommentId() { return commentId; }
    public void setCommentId(long commentId) { this.commentId = commentId; }
    public String getDt() { return dt; }
    public void setDt(String dt) { this.dt = dt; }
    public String getCommentText() { return commentText; }
    public void setCommentText(String commentText) { this.commentText = commentText; }
    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserSex() { return userSex; }
    public void setUserSex(String userSex) { this.userSex = userSex; }
    public String getUserAvatar() { return userAvatar; }
    public void setUserAvatar(String userAvatar) { this.userAvatar = userAvatar; }
    public int getAgreeCount() { return agreeCount; }
    public void setAgreeCount(int agreeCount) { this.agreeCount = agreeCount; }
    public int getAgreed() { return agreed; }
    /**
     * The boolean view of agreed; getAgreed returns the same int unchanged for callers that need
     * the number.
     */
    public boolean isAgreed() { return agreed == 1; }
    public void setAgreed(int agreed) { this.agreed = agreed; }
    public long getToUserId() { return toUserId; }
    public void setToUserId(long toUserId) { this.toUserId = toUserId; }
    public String getToUserName() { return toUserName; }
    public void setToUserName(String toUserName) { this.toUserName = toUserName; }
    public int getCanAgree() { return canAgree; }
    public boolean canAgree() { return canAgree == 1; }
    public void setCanAgree(int canAgree) { this.canAgree = canAgree; }
    public int getCanDelete() { return canDelete; }
    public boolean isCanDelete() { return canDelete == 1; }
    public void setCanDelete(int canDelete) { this.canDelete = canDelete; }
    public int getCanComplain() { return canComplain; }
    public boolean isCanComplain() { return canComplain == 1; }
    public void setCanComplain(int canComplain) { this.canComplain = canComplain; }
    public List<String> getLinks() { return links; }
    public void setLinks(List<String> links) { this.links = links; }
    /**
     * Gson skips transient fields, so a freshly parsed item returns null here until the spans are
     * set.
     */
    public CharSequence getCharSequence() { return charSequence; }
    public void setCharSequence(CharSequence charSequence) { this.charSequence = charSequence; }
}
