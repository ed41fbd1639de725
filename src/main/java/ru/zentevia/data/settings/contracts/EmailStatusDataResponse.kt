package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Defaults to 0. Since every parameter has a default, a no-argument constructor exists.
 */
data class EmailStatusDataResponse(
    @AlternateKey("status")
    val status: Int = 0
)
