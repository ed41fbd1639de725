/*
 * Models the delivery data reply as EntityDefaultData plus the DataResponse read from its "data"
 * key.
 */
package ru.zentevia.data.purchaseProcessing.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class DeliveryDataResponse(
    @SerializedName("data") val data: DataResponse
) : EntityDefaultData()
