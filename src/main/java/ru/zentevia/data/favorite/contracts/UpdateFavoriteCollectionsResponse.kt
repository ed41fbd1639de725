package ru.zentevia.data.favorite.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.UserInfoResponse

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Property data is annotated as user_info and has no default.
 */
data class UpdateFavoriteCollectionsResponse(
    @AlternateKey("user_info")
    val data: UserInfoResponse
) : EntityDefaultData()
