/*
 * Holds a topic ID, a like count and a user info entity, with value equality over all three; the
 * user info must be non-null.
 */
package ru.zentevia.domain.entity.blogs;

import ru.zentevia.domain.entity.common.UserInfoEntity;

public final class AddLikeTopicDataEntity {
    public final long topicId;
    public final int likes;
    public final UserInfoEntity userInfoEntity;

    public AddLikeTopicDataEntity(long topicId, int likes, UserInfoEntity userInfoEntity) {
        userInfoEntity.getClass();
        this.topicId = topicId;
        this.likes = likes;
        this.userInfoEntity = userInfoEntity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AddLikeTopicDataEntity)) return false;
        AddLikeTopicDataEntity that = (AddLikeTopicDataEntity) obj;
        return this.topicId == that.topicId && this.likes == that.likes && this.userInfoEntity.equals(that.userInfoEntity);
    }

    @Override
    public int hashCode() {
        // The long ID is folded to an int first; e.g. topicId 7 and likes 3 give (7 * 31 + 3) * 31
        // = 6820 before the user info hash is added.
        int result = ((int) (this.topicId ^ this.topicId >>> 32) * 31 + this.likes) * 31;
        return this.userInfoEntity.hashCode() + result;
    }

    @Override
    public String toString() {
        // String concatenation embeds the user info's toString output.
        return "AddLikeTopicDataEntity(topicId=" + this.topicId + ", likes=" + this.likes + ", userInfoEntity=" + this.userInfoEntity + ")";
    }
}
