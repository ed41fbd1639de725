package ru.zentevia.data.purchase.contracts

import unnamed.AlternateKey

/**
 * Defaults to null; holds error_text separately from the envelope's errorMessage.
 */
data class IsPurchasedDgDataResponse(
    @AlternateKey("error_text")
    val errorText: String? = null
)
