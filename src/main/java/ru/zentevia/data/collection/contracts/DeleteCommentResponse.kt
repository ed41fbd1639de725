/*
 * Pairs the delete result under key data with user info under user_info, and extends
 * EntityDefaultData.
 */
package ru.zentevia.data.collection.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

data class DeleteCommentResponse(
    @SerializedName("data")
    val data: DeleteCommentDataResponse,
    @SerializedName( "user_info")
    val userInfoResponse: UserInfoResponse
) : EntityDefaultData()
