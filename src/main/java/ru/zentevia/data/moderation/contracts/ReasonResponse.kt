package ru.zentevia.data.moderation.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The server's "id" is stored as type, and charMinLimit defaults to -1 rather than null.
 */
data class ReasonResponse(
    @AlternateKey("title") val title: String? = null,
    @AlternateKey("id") val type: Int? = null,
    @AlternateKey("placeholderText") val placeholder: String? = null,
    @AlternateKey("errInputLength") val charMinLimit: Int? = -1
)
