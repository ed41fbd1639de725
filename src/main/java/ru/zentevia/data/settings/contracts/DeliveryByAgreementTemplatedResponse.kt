/*
 * Holds the delivery template list object under the JSON key "data", extending EntityDefaultData.
 */
package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class DeliveryByAgreementTemplatedResponse(
    @SerializedName("data")
    val data: DeliveryByAgreementTemplatesDataResponse,

    ) : EntityDefaultData()
