package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * All three fields are non-null, unlike the defaulted loyalty response.
 */
data class AfterCreateModalResponse(
    @AlternateKey("text")
    val text: String,
    @AlternateKey("type")
    val type: Int,
    @AlternateKey("title")
    val title: String
)
