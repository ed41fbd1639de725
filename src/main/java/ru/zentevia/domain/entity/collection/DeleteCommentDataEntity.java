/*
 * Immutable triple of a UserInfoEntity, an int result and a long aId, compared and hashed over all
 * three.
 */
package ru.zentevia.domain.entity.collection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.zentevia.domain.entity.common.UserInfoEntity;

public final class DeleteCommentDataEntity {

    @NonNull
    public final UserInfoEntity userInfoEntity;
    public final int result;
    public final long aId;

    public DeleteCommentDataEntity(
            @NonNull UserInfoEntity userInfoEntity,
            int result,
            long aId
    ) {
        this.userInfoEntity = userInfoEntity;
        this.result = result;
        this.aId = aId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteCommentDataEntity)) {
            return false;
        }
        DeleteCommentDataEntity otherDataEntity = (DeleteCommentDataEntity) other;
        // The nested user entity is compared first, so instances with different users are unequal
        // whatever their result and aId.
        return this.userInfoEntity.equals(otherDataEntity.userInfoEntity)
                && this.result == otherDataEntity.result
                && this.aId == otherDataEntity.aId;
    }

    @Override
    public int hashCode() {
        // Seeds with the user hash, then mixes in result and aId folded to 32 bits as
        // Long.hashCode does; user hash 0, result 2 and aId 3 give 31 * (31 * 0 + 2) + 3 = 65.
        int result2 = this.userInfoEntity.hashCode();
        result2 = 31 * result2 + this.result;
        result2 = 31 * result2 + (int) (this.aId ^ (this.aId >>> 32));
        return result2;
    }

    @Override
    public String toString() {
        return "DeleteCommentDataEntity(" +
                "userInfoEntity=" + userInfoEntity +
                ", result=" + result +
                ", aId=" + aId +
                ")";
    }
}
