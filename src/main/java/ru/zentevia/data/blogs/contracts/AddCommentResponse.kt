package ru.zentevia.data.blogs.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * data and userInfoResponse have no defaults, so both must be supplied.
 */
data class AddCommentResponse(
    @AlternateKey("data")
    val data: AddCommentDataResponse,
    @AlternateKey("user_info")
    val userInfoResponse: UserInfoResponse,
) : EntityDefaultData()
