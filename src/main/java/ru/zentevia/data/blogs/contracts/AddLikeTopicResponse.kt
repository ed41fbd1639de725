/*
 * Gson model of the like reply: topic data under "data" and user info under "user_info", extending
 * EntityDefaultData.
 */
package ru.zentevia.data.blogs.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

data class AddLikeTopicResponse(
    @SerializedName("data")
    val data: AddLikeTopicDataResponse,
    @SerializedName("user_info")
    val userInfo: UserInfoResponse,
) : EntityDefaultData()
