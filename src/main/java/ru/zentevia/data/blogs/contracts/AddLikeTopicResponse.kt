package ru.zentevia.data.blogs.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Unlike the fields of its data, data and userInfo have no defaults and are required.
 */
data class AddLikeTopicResponse(
    @AlternateKey("data")
    val data: AddLikeTopicDataResponse,
    @AlternateKey("user_info")
    val userInfo: UserInfoResponse,
) : EntityDefaultData()
