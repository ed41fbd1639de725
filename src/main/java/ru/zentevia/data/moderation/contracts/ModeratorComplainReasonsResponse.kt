/*
 * Gson model of the complaint-reasons reply: a "data" list of reasons and "user_info", plus the
 * inherited error fields.
 */
package ru.zentevia.data.moderation.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

data class ModeratorComplainReasonsResponse(
    @SerializedName("data") val data: List<ReasonResponse>,
    @SerializedName("user_info") val userInfo: UserInfoResponse,
) : EntityDefaultData()
