/*
 * Immutable pair of a GetRulesDataEntity and a UserInfoEntity, equal when both parts are equal by
 * their own equals.
 */
package ru.zentevia.domain.entity.profile;

import java.util.Objects;

import ru.zentevia.domain.entity.common.UserInfoEntity;

public final class GetRulesEntity {
    public final GetRulesDataEntity data;
    public final UserInfoEntity userInfo;

    /**
     * Both parts must be non-null. They are stored as given, so this entity is only as immutable
     * as those objects.
     */
    public GetRulesEntity(GetRulesDataEntity data, UserInfoEntity userInfo) {
        Objects.requireNonNull(data);
        Objects.requireNonNull(userInfo);
        this.data = data;
        this.userInfo = userInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GetRulesEntity) {
                GetRulesEntity entity = (GetRulesEntity) other;
                if (this.data.equals(entity.data) && this.userInfo.equals(entity.userInfo)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Equals 31 * data hash + userInfo hash, combining the two parts' own hashCode results.
        return this.userInfo.hashCode() + this.data.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "GetRulesEntity(data=" + this.data + ", userInfo=" + this.userInfo + ")";
    }
}
