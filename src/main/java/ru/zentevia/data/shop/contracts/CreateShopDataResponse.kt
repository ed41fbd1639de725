package ru.zentevia.data.shop.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both flags are nullable Booleans, so callers must handle null, not only false.
 */
data class CreateShopDataResponse(
    @AlternateKey("success") val success: Boolean? = false,
    @AlternateKey("phone_needed") val phoneNeeded: Boolean? = false
)
