/*
 * Envelope whose data key holds the favorite-collection entries as a list, extending
 * EntityDefaultData.
 */
package ru.zentevia.data.collection.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetFavoriteCollectionResponse(
    @SerializedName("data") val data: List<GetFavoriteCollectionDataResponse>
) : EntityDefaultData()
