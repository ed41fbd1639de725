package ru.zentevia.data.safePurchase.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * All fields default, so a no-argument constructor exists; needPhone starts false.
 */
data class ActivateProgramLoyaltyDataResponse(
    @AlternateKey("result")
    val result: String = "",
    @AlternateKey("request_phone")
    val needPhone: Boolean = false
)
