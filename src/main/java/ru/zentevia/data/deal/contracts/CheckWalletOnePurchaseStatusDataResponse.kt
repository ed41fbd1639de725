/*
 * Gson wrapper that nests the purchase status payload under the "data" key and inherits the
 * EntityDefaultData fields.
 */
package ru.zentevia.data.deal.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class CheckWalletOnePurchaseStatusDataResponse(
    @SerializedName("data")
    val data: CheckWalletOnePurchaseStatusResponse
) : EntityDefaultData()
