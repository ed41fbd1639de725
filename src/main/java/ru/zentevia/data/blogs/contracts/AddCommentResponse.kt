/*
 * Gson model of the add-comment reply: the comment under "data" and user info under "user_info",
 * plus whatever EntityDefaultData declares.
 */
package ru.zentevia.data.blogs.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

data class AddCommentResponse(
    @SerializedName("data")
    val data: AddCommentDataResponse,
    @SerializedName("user_info")
    val userInfoResponse: UserInfoResponse,
) : EntityDefaultData()
