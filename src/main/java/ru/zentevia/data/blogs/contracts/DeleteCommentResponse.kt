/*
 * Wraps a comment deletion result together with the user info returned with it.
 */
package ru.zentevia.data.blogs.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName

/**
 * The data key maps to the deletion payload and user_info to UserInfoResponse, alongside what
 * EntityDefaultData adds.
 */
data class DeleteCommentResponse(
    @SerializedName("data") val data: DeleteCommentDataResponse,
    @SerializedName("user_info") val userInfoResponse: UserInfoResponse
): EntityDefaultData()
