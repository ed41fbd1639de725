package ru.zentevia.data.purchase.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Defaults to null; holds error_text separately from the envelope's errorMessage.
 */
data class IsPurchasedDgDataResponse(
    @AlternateKey("error_text")
    val errorText: String? = null
)
