package ru.zentevia.data.purchase.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * This extends the common envelope; the waybill payload under "data" is non-null.
 */
data class WaybillResponse (
    @AlternateKey("data")
    val data: WaybillDataResponse
): EntityDefaultData()
