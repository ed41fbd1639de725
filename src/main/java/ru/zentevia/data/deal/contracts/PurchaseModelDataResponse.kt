package ru.zentevia.data.deal.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as xr2

/**
 * Wraps PurchaseModelResponse under the "data" key, extending EntityDefaultData.
 */
data class PurchaseModelDataResponse(
    @xr2("data") val data: PurchaseModelResponse
): EntityDefaultData()
