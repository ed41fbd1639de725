/*
 * Holds a user info entity, an int result code and a long action ID, with value equality over all
 * three.
 */
package ru.zentevia.domain.entity.blogs;

import ru.zentevia.domain.entity.common.UserInfoEntity;

import unnamed.ComposeUtils2;

public final class DeleteCommentDataEntity {
    public final UserInfoEntity userInfoEntity;
    public final int result;
    public final long actionId;

    public DeleteCommentDataEntity(UserInfoEntity userInfoEntity, int result, long actionId) {
        // Throws NullPointerException if userInfoEntity is null.
        userInfoEntity.getClass();
        this.userInfoEntity = userInfoEntity;
        this.result = result;
        this.actionId = actionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeleteCommentDataEntity)) return false;
        DeleteCommentDataEntity that = (DeleteCommentDataEntity) obj;
        return this.userInfoEntity.equals(that.userInfoEntity) 
                && this.result == that.result
                && this.actionId == that.actionId;
    }

    @Override
    public int hashCode() {
        // E.g. a user info hash of 1, result 2 and actionId 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        int result = (this.userInfoEntity.hashCode() * 31 + this.result) * 31;
        return result + (int) (this.actionId ^ this.actionId >>> 32);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DeleteCommentDataEntity(userInfoEntity=").append(this.userInfoEntity);
        sb.append(", result=").append(this.result);
        // The action ID is printed under the label aId, not actionId; the final helper is given
        // the ID and the closing parenthesis.
        sb.append(", aId=");
        return ComposeUtils2.appendLongAndBuild(this.actionId, ")", sb);
    }
}
