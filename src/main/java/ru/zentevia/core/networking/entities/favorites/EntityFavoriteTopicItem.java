/*
 * Holds one favourite journal topic: its ids, author, title, avatar, counters, like state and an
 * optional event date and address. Gson reads each field from its key, taking a second key for the
 * id and the title, and leaves blank strings where the answer omits text. The deleted mark lives
 * only in memory: the screen sets it through markAsDeleted and reads it through isDeleted, and
 * parsing never touches it.
 */
package ru.zentevia.core.networking.entities.favorites;

import com.google.gson.annotations.SerializedName;

/**
 * Written from its callers (the journal favourites screen, its adapter and request handler) with
 * the keys of the favourite topics answer: one topic saved to favourites. favorite is an int flag
 * (1 unless the answer says otherwise); deleted is only marked on screen.
 */
public class EntityFavoriteTopicItem {
    /**
     * Read from topic_id or a_id; if one answer carries both, Gson keeps the one that comes later.
     */
    @SerializedName(value = "topic_id", alternate = {"a_id"})
    private long topicId;
    @SerializedName("content_type")
    private int contentType;
    @SerializedName("user_id")
    private long userId;
    /**
     * The string fields start empty so a missing key gives a blank label rather than null; an
     * explicit JSON null still replaces them.
     */
    @SerializedName("user_name")
    private String userName = "";
    @SerializedName("topic_avatar")
    private String topicAvatar = "";
    @SerializedName(value = "topic_name", alternate = {"caption"})
    private String topicName = "";
    @SerializedName("count_likes")
    private int countLikes;
    @SerializedName("count_favorites")
    private int countFavorites;
    @SerializedName("count_comments")
    private int countComments;
    /**
     * Binds by field name; the initial 1 holds only when the key is absent, so favorite 0 in the
     * answer makes isFavorite false.
     */
    private int favorite = 1;
    /**
     * is_liked is read as a JSON boolean, unlike the int flag above, and getLiked and isLiked both
     * return it.
     */
    @SerializedName("is_liked")
    private boolean liked;
    @SerializedName("event_date")
    private String eventDate = "";
    @SerializedName("event_address")
    private String eventAddress = "";
    /**
     * Gson skips transient fields, so every parsed item starts with deleted false.
     */
    private transient boolean deleted;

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
    public boolean getLiked() { return liked; }
    public boolean isLiked() { return liked; }
    public void setLiked(boolean liked) { this.liked = liked; }
    public String getEventDate() { return eventDate; }
    public void setEventDate(String eventDate) { this.eventDate = eventDate; }
    public String getEventAddress() { return eventAddress; }
    public void setEventAddress(String eventAddress) { this.eventAddress = eventAddress; }
    public boolean isDeleted() { return deleted; }
    /**
     * Stores the argument as given, so passing false clears an earlier mark.
     */
    public void markAsDeleted(boolean deleted) { this.deleted = deleted; }
}
