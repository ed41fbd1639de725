package ru.zentevia.data.moderation.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Holds the complaint reasons and user_info; errorCode and errorMessage come from
 * EntityDefaultData.
 */
data class ModeratorComplainReasonsResponse(
    @AlternateKey("data") val data: List<ReasonResponse>,
    @AlternateKey("user_info") val userInfo: UserInfoResponse,
) : EntityDefaultData()
