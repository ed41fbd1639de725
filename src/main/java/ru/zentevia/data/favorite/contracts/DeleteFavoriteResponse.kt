package ru.zentevia.data.favorite.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Same shape as AddFavoriteResponse, wrapping the delete outcome under data.
 */
data class DeleteFavoriteResponse(
    @AlternateKey("data")
    val data: DeleteFavoriteDataResponse
) : EntityDefaultData()
