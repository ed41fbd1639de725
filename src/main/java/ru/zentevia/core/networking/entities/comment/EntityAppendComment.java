/*
 * Carries the comment the server sends back after one is added: its id, time, text, author, agree
 * count and the user it replies to. Gson fills every field from the answer's keys, and the
 * accessors read and write them with no checks or derived values.
 */
package ru.zentevia.core.networking.entities.comment;

import com.google.gson.annotations.SerializedName;

/**
 * Written from its callers (the comments and collection repositories and CommentAppendCallback)
 * with the keys of the add-comment answer: the comment just added.
 */
public class EntityAppendComment {
    @SerializedName("comment_id")
    private long commentId;
    /**
     * dt binds by field name and keeps the time string exactly as sent; nothing here parses it.
     */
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
    /**
     * agreeCount and agreed stay 0 when their keys are absent; agreed binds by field name and is
     * kept as the raw int.
     */
    @SerializedName("agree_count")
    private int agreeCount;
    private int agreed;
    /**
     * Stays 0, and toUserName stays null, when the answer leaves out the reply-to keys.
     */
    @SerializedName("to_user_id")
    private int toUserId;
    @SerializedName("to_user_name")
    private String toUserName;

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
    public void setAgreed(int agreed) { this.agreed = agreed; }
    public int getToUserId() { return toUserId; }
    public void setToUserId(int toUserId) { this.toUserId = toUserId; }
    public String getToUserName() { return toUserName; }
    public void setToUserName(String toUserName) { this.toUserName = toUserName; }
}
