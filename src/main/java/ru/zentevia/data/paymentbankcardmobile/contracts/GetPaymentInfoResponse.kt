/*
 * Wraps the payment info object found under the JSON "data" key and extends EntityDefaultData;
 * this field is declared non-null.
 */
package ru.zentevia.data.paymentbankcardmobile.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetPaymentInfoResponse(
        @SerializedName("data")
        val entityPayLink: GetPaymentInfoDataResponse
) : EntityDefaultData()
