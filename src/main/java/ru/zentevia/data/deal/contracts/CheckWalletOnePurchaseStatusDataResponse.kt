package ru.zentevia.data.deal.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The status payload sits under the "data" key. The error fields come from EntityDefaultData.
 */
data class CheckWalletOnePurchaseStatusDataResponse(
    @AlternateKey("data")
    val data: CheckWalletOnePurchaseStatusResponse
) : EntityDefaultData()
