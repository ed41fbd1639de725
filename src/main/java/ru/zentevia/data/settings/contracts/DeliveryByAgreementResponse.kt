/*
 * Wraps the delivery-by-agreement settings under the JSON key "data", on top of EntityDefaultData.
 */
package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class DeliveryByAgreementResponse(
    @SerializedName("data")
    val deliveryByAgreementData: DeliveryByAgreementDataResponse,

    ) : EntityDefaultData()
