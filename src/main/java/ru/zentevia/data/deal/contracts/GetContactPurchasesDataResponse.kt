package ru.zentevia.data.deal.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as xr2

/**
 * Wraps the deal list under the "data" key, extending EntityDefaultData.
 */
data class GetContactPurchasesDataResponse(
    @xr2("data") val dealsResponse: GetContactPurchasesResponse
): EntityDefaultData()
