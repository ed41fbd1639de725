/*
 * Gson reply model adding a nested image URL object under data to the shared EntityDefaultData
 * fields.
 */
package ru.zentevia.data.purchase.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetImageUrlResponse(
    @SerializedName("data")
    val data: ImageUrlResponse
): EntityDefaultData()
