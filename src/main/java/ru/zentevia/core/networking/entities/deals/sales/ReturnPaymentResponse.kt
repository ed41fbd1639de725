/*
 * Response wrapper that carries a ReturnPaymentDataResponse read from the "data" key next to
 * EntityDefaultData's shared fields; it is null when that key is missing.
 */
package ru.zentevia.core.networking.entities.deals.sales

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.payment.contracts.ReturnPaymentDataResponse

class ReturnPaymentResponse : EntityDefaultData(){
  @SerializedName("data")
  var data: ReturnPaymentDataResponse? = null
}
