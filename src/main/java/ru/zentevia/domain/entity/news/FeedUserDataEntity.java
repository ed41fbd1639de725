/*
 * Immutable user summary of a long id plus non-null name and avatar strings, compared, hashed and
 * printed on all three fields.
 */
package ru.zentevia.domain.entity.news;

import kotlin.jvm.internal.Intrinsics;

public final class FeedUserDataEntity {
    public final long userId;
    public final String userName;
    public final String userAvatar;

    public FeedUserDataEntity(long userId, String userName, String userAvatar) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(userAvatar, "userAvatar");
        this.userId = userId;
        this.userName = userName;
        this.userAvatar = userAvatar;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FeedUserDataEntity)) {
                return false;
            }
            FeedUserDataEntity feedUserDataEntity = (FeedUserDataEntity) other;
            // The id is compared first, so a mismatch there short-circuits before any string
            // comparison runs.
            if (this.userId != feedUserDataEntity.userId || !Intrinsics.areEqual(this.userName, feedUserDataEntity.userName) || !Intrinsics.areEqual(this.userAvatar, feedUserDataEntity.userAvatar)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id's two 32-bit halves are XORed, and then name and avatar are folded in with factor
        // 31; a userId of 1, a name hash of 2 and an avatar hash of 3 give (1*31+2)*31+3 = 1026.
        return ((((int) (this.userId ^ (this.userId >>> 32)) * 31) + this.userName.hashCode()) * 31) + this.userAvatar.hashCode();
    }

    @Override
    public final String toString() {
        return "FeedUserDataEntity(userId=" + this.userId + ", userName=" + this.userName + ", userAvatar=" + this.userAvatar + ')';
    }
}
