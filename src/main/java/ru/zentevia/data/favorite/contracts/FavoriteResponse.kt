package ru.zentevia.data.favorite.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName as xr2

/**
 * The favorites payload comes from the "data" key and has no constructor default.
 */
data class FavoriteResponse(
    @xr2("data")
    val entityFavorite: FavoriteDataResponse,
) : EntityDefaultData()
