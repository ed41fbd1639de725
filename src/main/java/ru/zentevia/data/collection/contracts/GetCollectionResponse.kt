/*
 * Response envelope whose data key holds one GetCollectionDataResponse, extending
 * EntityDefaultData.
 */
package ru.zentevia.data.collection.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetCollectionResponse(
    @SerializedName("data") val collectionData: GetCollectionDataResponse
) : EntityDefaultData()
