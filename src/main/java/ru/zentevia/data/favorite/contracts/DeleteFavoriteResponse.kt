/*
 * Wraps the deleting result under the JSON data key, extending EntityDefaultData.
 */
package ru.zentevia.data.favorite.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class DeleteFavoriteResponse(
    @SerializedName("data")
    val data: DeleteFavoriteDataResponse
) : EntityDefaultData()
