/*
 * Gson model of a loyalty discount activation with result flag, master id and toast, each nullable
 * with a default.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class ActivatePersonalLoyaltyDiscountDataResponse(
    @SerializedName("result")
    val result: Boolean? = false,
    @SerializedName("master_id")
    val masterId: Long? = 0,
    @SerializedName("toast")
    val toast: String? = ""
)
