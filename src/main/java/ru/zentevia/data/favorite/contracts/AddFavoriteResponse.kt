package ru.zentevia.data.favorite.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Wraps the add outcome under data and extends EntityDefaultData.
 */
data class AddFavoriteResponse(
    @AlternateKey("data")
    val data: AddFavoriteDataResponse
) : EntityDefaultData()
