package ru.zentevia.data.collection.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Unlike DeleteCommentDataResponse, neither field here has a default, so both must always be
 * supplied.
 */
data class DeleteCommentResponse(
    @AlternateKey("data")
    val data: DeleteCommentDataResponse,
    @AlternateKey( "user_info")
    val userInfoResponse: UserInfoResponse
) : EntityDefaultData()
