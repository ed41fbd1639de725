/*
 * Carries the result string and whether a phone number is requested, both defaulting when keys are
 * absent.
 */
package ru.zentevia.data.safePurchase.contracts

import com.google.gson.annotations.SerializedName

data class ActivateProgramLoyaltyDataResponse(
    @SerializedName("result")
    val result: String = "",
    @SerializedName("request_phone")
    val needPhone: Boolean = false
)
