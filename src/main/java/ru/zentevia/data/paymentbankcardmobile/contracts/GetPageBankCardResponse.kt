/*
 * Wraps the list of page templates found under the JSON "data" key and extends EntityDefaultData.
 */
package ru.zentevia.data.paymentbankcardmobile.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetPageBankCardResponse(
        @SerializedName("data") val templates: List<GetPageBankCardDataResponse>
) : EntityDefaultData()
