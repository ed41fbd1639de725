/*
 * Pairs the profile payload under "data" with the user block under "user_info", on top of the
 * EntityDefaultData base type.
 */
package ru.zentevia.data.profile.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse

import com.google.gson.annotations.SerializedName

data class GetProfileResponse(
    @SerializedName("data")val data: GetProfileDataResponse,
    @SerializedName("user_info")val userInfoResponse: UserInfoResponse
): EntityDefaultData()
