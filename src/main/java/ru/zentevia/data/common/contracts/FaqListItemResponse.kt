/*
 * FAQ list response whose entries come from the JSON data array.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class FaqListItemResponse(
    @SerializedName("data") val mData: List<FaqListItemDataResponse>
): EntityDefaultData()
