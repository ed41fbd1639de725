package ru.zentevia.data.profile.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Unlike the edit response, this also carries a non-null user_info block next to data.
 */
data class GetProfileResponse(
    @AlternateKey("data")val data: GetProfileDataResponse,
    @AlternateKey("user_info")val userInfoResponse: UserInfoResponse
): EntityDefaultData()
