package ru.zentevia.data.profile.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Same shape as GetProfileResponse: non-null data and user_info on top of EntityDefaultData.
 */
data class GetRulesResponse (
    @AlternateKey("data") val data: GetRulesDataResponse,
    @AlternateKey("user_info") val userInfo: UserInfoResponse
) : EntityDefaultData()
