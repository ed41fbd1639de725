/*
 * Immutable value pairing an int named result with a UserInfoEntity; equality and hashing delegate
 * the second part to that nested entity's own equals and hashCode.
 */
package ru.zentevia.domain.entity.collection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.zentevia.domain.entity.common.UserInfoEntity;

public final class AddCommentComplainDataEntity {

    public final int result;

    @NonNull
    public final UserInfoEntity userInfoEntity;

    /**
     * Arguments are stored as given without checks; a null userInfoEntity is accepted here and
     * later makes hashCode, and equals called on this instance, throw NullPointerException.
     */
    public AddCommentComplainDataEntity(
            int result,
            @NonNull UserInfoEntity userInfoEntity
    ) {
        this.result = result;
        this.userInfoEntity = userInfoEntity;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddCommentComplainDataEntity)) {
            return false;
        }
        AddCommentComplainDataEntity otherDataEntity = (AddCommentComplainDataEntity) other;
        return this.result == otherDataEntity.result
                && this.userInfoEntity.equals(otherDataEntity.userInfoEntity);
    }

    @Override
    public int hashCode() {
        // Starts from the int itself: result 1 with a user hash of 10 gives 31 * 1 + 10 = 41.
        int result = this.result;
        result = 31 * result + this.userInfoEntity.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AddCommentComplainDataEntity(" +
                "result=" + result +
                ", userInfoEntity=" + userInfoEntity +
                ")";
    }
}
