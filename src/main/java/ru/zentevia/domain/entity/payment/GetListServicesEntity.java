/*
 * Immutable pair of a GetListServicesDataEntity and a UserInfoEntity, both required to be
 * non-null, whose equality delegates to each component's own equals.
 */
package ru.zentevia.domain.entity.payment;

import kotlin.jvm.internal.Intrinsics;
import ru.zentevia.domain.entity.common.UserInfoEntity;

public final class GetListServicesEntity {
    public final GetListServicesDataEntity data;
    public final UserInfoEntity userInfo;

    public GetListServicesEntity(GetListServicesDataEntity data, UserInfoEntity userInfo) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        this.data = data;
        this.userInfo = userInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof GetListServicesEntity)) {
                return false;
            }
            GetListServicesEntity getListServicesEntity = (GetListServicesEntity) other;
            // Two instances are equal only if both nested objects report equal, so how deep the
            // comparison goes depends on their own equals methods.
            if (!Intrinsics.areEqual(this.data, getListServicesEntity.data) || !Intrinsics.areEqual(this.userInfo, getListServicesEntity.userInfo)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The data hash is multiplied by 31 and the userInfo hash is added; hashes of 2 and 9 give
        // 71.
        return (this.data.hashCode() * 31) + this.userInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "GetListServicesEntity(data=" + this.data + ", userInfo=" + this.userInfo + ')';
    }
}
