/*
 * Immutable record of one favourite topic: topic and user ids, a content type, user name, avatar
 * and topic name strings, like, favourite and comment counters, a favorite int, a liked flag, and
 * event date and address strings. Equality, hashing and the text form each cover all thirteen
 * fields in declaration order, which lets FavoriteTopicDataEntity compare and hash its topic list
 * element by element.
 */
package ru.zentevia.domain.entity.favorite;

public final class FavoriteTopicItemEntity {
    public final long topicId;
    public final int contentType;
    public final long userId;
    public final String userName;
    public final String topicAvatar;
    public final String topicName;
    public final int countLikes;
    public final int countFavorites;
    public final int countComments;
    /**
     * favorite is an int while liked is a boolean; the code gives no range for favorite and
     * compares it by exact value.
     */
    public final int favorite;
    public final boolean liked;
    public final String eventDate;
    public final String eventAddress;
    public FavoriteTopicItemEntity(final long topicId, final int contentType, final long userId, final String userName, final String topicAvatar, final String topicName, final int countLikes, final int countFavorites, final int countComments, final int favorite, final boolean liked, final String eventDate, final String eventAddress) {
        // The five string parameters are checked for null before any field is set, and a null one
        // throws NullPointerException. Event date and address stay plain unparsed strings, so one
        // date written in two text forms counts as two different values.
        userName.getClass();
        topicAvatar.getClass();
        topicName.getClass();
        eventDate.getClass();
        eventAddress.getClass();
        this.topicId = topicId;
        this.contentType = contentType;
        this.userId = userId;
        this.userName = userName;
        this.topicAvatar = topicAvatar;
        this.topicName = topicName;
        this.countLikes = countLikes;
        this.countFavorites = countFavorites;
        this.countComments = countComments;
        this.favorite = favorite;
        this.liked = liked;
        this.eventDate = eventDate;
        this.eventAddress = eventAddress;
    }
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof FavoriteTopicItemEntity)) return false;
        final FavoriteTopicItemEntity that = (FavoriteTopicItemEntity) other;
        // Checks go in declaration order and stop at the first mismatch; topicId comes first, so
        // entries for different topics are mostly rejected on a single long comparison.
        if (this.topicId != that.topicId) return false;
        if (this.contentType != that.contentType) return false;
        if (this.userId != that.userId) return false;
        if (!this.userName.equals(that.userName)) return false;
        if (!this.topicAvatar.equals(that.topicAvatar)) return false;
        if (!this.topicName.equals(that.topicName)) return false;
        if (this.countLikes != that.countLikes) return false;
        if (this.countFavorites != that.countFavorites) return false;
        if (this.countComments != that.countComments) return false;
        if (this.favorite != that.favorite) return false;
        if (this.liked != that.liked) return false;
        if (!this.eventDate.equals(that.eventDate)) return false;
        if (!this.eventAddress.equals(that.eventAddress)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(topicId), then for each further field multiplies by 31 and
        // adds its hash; int fields add their own value and booleans add 1231 or 1237.
        // Intermediate values overflow and wrap, as int arithmetic does.
        int result = Long.hashCode(this.topicId);
        result = result * 31 + this.contentType;
        result = result * 31 + Long.hashCode(this.userId);
        result = result * 31 + this.userName.hashCode();
        result = result * 31 + this.topicAvatar.hashCode();
        result = result * 31 + this.topicName.hashCode();
        result = result * 31 + this.countLikes;
        result = result * 31 + this.countFavorites;
        result = result * 31 + this.countComments;
        result = result * 31 + this.favorite;
        result = result * 31 + Boolean.hashCode(this.liked);
        result = result * 31 + this.eventDate.hashCode();
        result = result * 31 + this.eventAddress.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field as name=value pairs; no field prints as null because the constructor
        // rejects null strings.
        return "FavoriteTopicItemEntity(topicId=" + this.topicId + ", contentType=" + this.contentType + ", userId=" + this.userId + ", userName=" + this.userName + ", topicAvatar=" + this.topicAvatar + ", topicName=" + this.topicName + ", countLikes=" + this.countLikes + ", countFavorites=" + this.countFavorites + ", countComments=" + this.countComments + ", favorite=" + this.favorite + ", liked=" + this.liked + ", eventDate=" + this.eventDate + ", eventAddress=" + this.eventAddress + ")";
    }
}
