/*
 * Gson reply model adding IsPurchasedDgDataResponse under data to the shared EntityDefaultData
 * fields.
 */
package ru.zentevia.data.purchase.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class IsPurchasedDgResponse(
    @SerializedName("data")
    val data: IsPurchasedDgDataResponse
): EntityDefaultData()
