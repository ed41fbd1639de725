/*
 * Wraps a rules reply: the rules payload under "data" plus the "user_info" block, extending
 * EntityDefaultData.
 */
package ru.zentevia.data.profile.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse

import com.google.gson.annotations.SerializedName

data class GetRulesResponse (
    @SerializedName("data") val data: GetRulesDataResponse,
    @SerializedName("user_info") val userInfo: UserInfoResponse
) : EntityDefaultData()
