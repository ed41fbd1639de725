/*
 * Top-level Gson model of a comment-rating reply: "data" carries the integer result, and
 * "user_info" is kept as userInfoResponse.
 */
package ru.zentevia.data.blogs.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

data class RateCommentResponse(
    @SerializedName("data")
    val data: RateCommentDataResponse,
    @SerializedName("user_info")
    val userInfoResponse: UserInfoResponse
) : EntityDefaultData()
