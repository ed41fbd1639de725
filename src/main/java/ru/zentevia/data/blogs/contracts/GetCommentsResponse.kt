/*
 * Top-level Gson model of a comments reply, pairing its "data" object with the "user_info" object
 * on top of EntityDefaultData.
 */
package ru.zentevia.data.blogs.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

data class GetCommentsResponse(
    @SerializedName("data")
    val data: GetCommentsDataResponse,
    @SerializedName("user_info")
    val userInfo: UserInfoResponse,
) : EntityDefaultData()
