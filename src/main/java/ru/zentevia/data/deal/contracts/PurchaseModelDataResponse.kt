/*
 * Gson wrapper that holds a PurchaseModelResponse under key data and extends EntityDefaultData.
 */
package ru.zentevia.data.deal.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class PurchaseModelDataResponse(
    @SerializedName("data") val data: PurchaseModelResponse
): EntityDefaultData()
