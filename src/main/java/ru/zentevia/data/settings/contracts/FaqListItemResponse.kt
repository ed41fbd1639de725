/*
 * Wraps the FaqListItemDataResponse entries sent under data, beside what EntityDefaultData adds.
 */
package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class FaqListItemResponse(
    @SerializedName("data")
    val mData: List<FaqListItemDataResponse>,
) : EntityDefaultData()
