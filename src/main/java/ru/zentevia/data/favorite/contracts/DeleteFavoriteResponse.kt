package ru.zentevia.data.favorite.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import unnamed.AlternateKey

/**
 * Same shape as AddFavoriteResponse, wrapping the delete outcome under data.
 */
data class DeleteFavoriteResponse(
    @AlternateKey("data")
    val data: DeleteFavoriteDataResponse
) : EntityDefaultData()
