/*
 * Holds a favorite-topic reply, built from JSON by Gson through its SerializedName keys.
 */
package ru.zentevia.data.favorite.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "data" fills entityFavoriteTopic; neither field has a default value.
 */
data class FavoriteTopicResponse(
    @SerializedName("data")
    val entityFavoriteTopic: FavoriteTopicDataResponse,
    @SerializedName("user_info")
    val userInfoResponse: UserInfoResponse
) : EntityDefaultData()
