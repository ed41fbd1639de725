/*
 * Immutable result pairing an int response with a non-null UserInfoEntity, compared and hashed on
 * both fields.
 */
package ru.zentevia.domain.entity.myCircle;

import kotlin.jvm.internal.Intrinsics;
import ru.zentevia.domain.entity.common.UserInfoEntity;

public final class AddFollowerDataEntity {
    public final int response;
    public final UserInfoEntity userInfo;

    public AddFollowerDataEntity(int response, UserInfoEntity userInfo) {
        // Only userInfo is checked, because the primitive response cannot be null; the check lets
        // hashCode call userInfo.hashCode without a guard.
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        this.response = response;
        this.userInfo = userInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AddFollowerDataEntity)) {
                return false;
            }
            AddFollowerDataEntity addFollowerDataEntity = (AddFollowerDataEntity) other;
            if (this.response != addFollowerDataEntity.response || !Intrinsics.areEqual(this.userInfo, addFollowerDataEntity.userInfo)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With a response of 1 and a userInfo hash of 5, this yields 1*31 + 5 = 36.
        return (this.response * 31) + this.userInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "AddFollowerDataEntity(response=" + this.response + ", userInfo=" + this.userInfo + ')';
    }
}
