/*
 * Gson model of the complaint-submission reply, holding "user_info" beside the inherited error
 * code and message.
 */
package ru.zentevia.data.moderation.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

data class ComplainToModeratorDataResponse(
    @SerializedName("user_info") val userInfo: UserInfoResponse,
) : EntityDefaultData()
