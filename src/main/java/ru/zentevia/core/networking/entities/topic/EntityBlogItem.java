package ru.zentevia.core.networking.entities.topic;

import com.google.gson.annotations.SerializedName;

/**
 * Written from its callers (the blog list and its view model) with the keys of the blogs answer:
 * one topic of a blog. favorite and liked are int flags, true when 1.
 */
public class EntityBlogItem {
    @SerializedName("topic_id")
    private long topicId;
    @SerializedName("content_type")
    private int contentType;
    @SerializedName("user_id")
    private long userId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("topic_avatar")
    private String topicAvatar;
    @SerializedName("topic_name")
    private String topicName;
    @SerializedName("count_likes")
    private int countLikes;
    @SerializedName("count_favorites")
    private int countFavorites;
    @SerializedName("count_comments")
    private int countComments;
    private int favorite;
    private int liked;
    @SerializedName("event_date")
    private String eventDate;
    @SerializedName("event_address")
    private String eventAddress;

    public long getTopicId() { return topicId; }
    public void setTopicId(long topicId) { this.topicId = topicId; }
    public int getContentType() { return contentType; }
    public void setContentType(int contentType) { this.contentType = contentType; }
    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getTopicAvatar() { return topicAvatar; }
    public void setTopicAvatar(String topicAvatar) { this.topicAvatar = topicAvatar; }
    public String getTopicName() { return topicName; }
    public void setTopicName(String topicName) { this.topicName = topicName; }
    public int getCountLikes() { return countLikes; }
    public void setCountLikes(int countLikes) { this.countLikes = countLikes; }
    public int getCountFavorites() { return countFavorites; }
    public void setCountFavorites(int countFavorites) { this.countFavorites = countFavorites; }
    public int getCountComments() { return countComments; }
    public void setCountComments(int countComments) { this.countComments = countComments; }
    public int getFavorite() { return favorite; }
    public boolean isFavorite() { return favorite == 1; }
    public void setFavorite(int favorite) { this.favorite = favorite; }
    public int getLiked() { return liked; }
    public boolean isLiked() { return liked == 1; }
    public void setLiked(int liked) { this.liked = liked; }
    public String getEventDate() { return eventDate; }
    public void setEventDate(String eventDate) { this.eventDate = eventDate; }
    public String getEventAddress() { return eventAddress; }
    public void setEventAddress(String eventAddress) { this.eventAddress = eventAddress; }
}
