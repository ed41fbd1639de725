/*
 * Gson response that reads the delivery info blocks from the JSON "data" key.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class InfoBlocksDeliveryDataResponse(
    @SerializedName("data")
    val infoBlocksDeliveryResponse: InfoBlocksDeliveryResponse
) : EntityDefaultData()
