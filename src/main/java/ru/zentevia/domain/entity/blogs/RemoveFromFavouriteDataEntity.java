/*
 * Holds a topic ID, an int favourite value and a non-null user info entity, with value equality
 * over all three.
 */
package ru.zentevia.domain.entity.blogs;

import ru.zentevia.domain.entity.common.UserInfoEntity;

public final class RemoveFromFavouriteDataEntity {
    public final long topicId;
    public final int favorite;
    public final UserInfoEntity userInfoEntity;

    public RemoveFromFavouriteDataEntity(long topicId, int favorite, UserInfoEntity userInfoEntity) {
        // NullPointerException on a null userInfoEntity.
        userInfoEntity.getClass();
        this.topicId = topicId;
        this.favorite = favorite;
        this.userInfoEntity = userInfoEntity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RemoveFromFavouriteDataEntity)) return false;
        RemoveFromFavouriteDataEntity that = (RemoveFromFavouriteDataEntity) obj;
        return this.topicId == that.topicId
                && this.favorite == that.favorite
                && this.userInfoEntity.equals(that.userInfoEntity);
    }

    @Override
    public int hashCode() {
        // The long topic ID is folded by XOR of its two halves, so topicId 1L << 32 contributes 1;
        // with favorite 0 that gives (1 * 31 + 0) * 31 = 961 before the user info hash is added.
        int result = ((int) (this.topicId ^ this.topicId >>> 32) * 31 + this.favorite) * 31;
        return this.userInfoEntity.hashCode() + result;
    }

    @Override
    public String toString() {
        return "RemoveFromFavouriteDataEntity(topicId=" + this.topicId + ", favorite=" + this.favorite + ", userInfoEntity=" + this.userInfoEntity + ")";
    }
}
