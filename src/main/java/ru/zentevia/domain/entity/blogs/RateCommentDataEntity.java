/*
 * Pairs an int result code with a non-null user info entity, compared and hashed by both.
 */
package ru.zentevia.domain.entity.blogs;

import ru.zentevia.domain.entity.common.UserInfoEntity;

public final class RateCommentDataEntity {
    public final int result;
    public final UserInfoEntity userInfoEntity;

    public RateCommentDataEntity(int result, UserInfoEntity userInfoEntity) {
        // Throws NullPointerException when userInfoEntity is null, before either field is set.
        userInfoEntity.getClass();
        this.result = result;
        this.userInfoEntity = userInfoEntity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RateCommentDataEntity)) return false;
        RateCommentDataEntity that = (RateCommentDataEntity) obj;
        return this.result == that.result && this.userInfoEntity.equals(that.userInfoEntity);
    }

    @Override
    public int hashCode() {
        // E.g. result 2 with a user info hash of 5 gives 2 * 31 + 5 = 67.
        int result = this.result * 31;
        return this.userInfoEntity.hashCode() + result;
    }

    @Override
    public String toString() {
        return "RateCommentDataEntity(result=" + this.result + ", userInfoEntity=" + this.userInfoEntity + ")";
    }
}
