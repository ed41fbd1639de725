/*
 * Pairs the comment payload read from the "data" key with the user details from "user_info", and
 * extends EntityDefaultData.
 */
package ru.zentevia.data.collection.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

data class AddCommentResponse(
    @SerializedName("data")
    val data: AddCommentDataResponse,
    @SerializedName("user_info")
    val userInfoResponse: UserInfoResponse
) : EntityDefaultData()
