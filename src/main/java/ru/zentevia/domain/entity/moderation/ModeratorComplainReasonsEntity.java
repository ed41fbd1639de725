/*
 * Immutable pair of a reasons list and a UserInfoEntity, both required to be non-null at
 * construction and compared and hashed by value. Equality checks identity first, then type, then
 * each field through Intrinsics.areEqual. Two instances are therefore equal when their lists hold
 * equal reasons in the same order and their user info objects are equal.
 */
package ru.zentevia.domain.entity.moderation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ru.zentevia.domain.entity.common.UserInfoEntity;

public final class ModeratorComplainReasonsEntity {
    public final List<ReasonEntity> reasons;
    public final UserInfoEntity userInfoEntity;

    public ModeratorComplainReasonsEntity(List<ReasonEntity> reasons, UserInfoEntity userInfoEntity) {
        Intrinsics.checkNotNullParameter(reasons, "reasons");
        Intrinsics.checkNotNullParameter(userInfoEntity, "userInfoEntity");
        this.reasons = reasons;
        this.userInfoEntity = userInfoEntity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ModeratorComplainReasonsEntity)) {
                return false;
            }
            ModeratorComplainReasonsEntity moderatorComplainReasonsEntity = (ModeratorComplainReasonsEntity) other;
            if (!Intrinsics.areEqual(this.reasons, moderatorComplainReasonsEntity.reasons) || !Intrinsics.areEqual(this.userInfoEntity, moderatorComplainReasonsEntity.userInfoEntity)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as reasons*31 + user info; for example, hashes of 10 and 4 give
        // 314.
        return (this.reasons.hashCode() * 31) + this.userInfoEntity.hashCode();
    }

    @Override
    public final String toString() {
        return "ModeratorComplainReasonsEntity(reasons=" + this.reasons + ", userInfoEntity=" + this.userInfoEntity + ')';
    }
}
