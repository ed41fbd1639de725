/*
 * Wraps the delivery-point payload under the data key in a response that also extends
 * EntityDefaultData.
 */
package ru.zentevia.data.cart.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetDeliveryPointsOfDeliveryServiceResponse(
    @SerializedName("data") val data: GetDeliveryPointsOfDeliveryServiceDataResponse,
) : EntityDefaultData()
