package ru.zentevia.data.support.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Neither field has a default; data may still be an empty list.
 */
data class EntitySupportTopicResponse(
    @AlternateKey("data")
    val data: List<EntitySupportTopicDataResponse>,
    @AlternateKey("user_info")
    val userInfo: UserInfoResponse
) : EntityDefaultData()
