/*
 * Holds the favorites payload read from the JSON "data" key, extending EntityDefaultData.
 */
package ru.zentevia.data.favorite.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class FavoriteResponse(
    @SerializedName("data")
    val entityFavorite: FavoriteDataResponse,
) : EntityDefaultData()
