/*
 * Wraps the adding result under the JSON data key, on top of whatever EntityDefaultData carries.
 */
package ru.zentevia.data.favorite.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class AddFavoriteResponse(
    @SerializedName("data")
    val data: AddFavoriteDataResponse
) : EntityDefaultData()
