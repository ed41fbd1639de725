/*
 * Gson wrapper that holds the purchases payload under key data and extends EntityDefaultData.
 */
package ru.zentevia.data.deal.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetContactPurchasesDataResponse(
    @SerializedName("data") val dealsResponse: GetContactPurchasesResponse
): EntityDefaultData()
