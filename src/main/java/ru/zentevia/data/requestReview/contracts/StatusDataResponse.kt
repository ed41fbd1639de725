package ru.zentevia.data.requestreview.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both fields default to null, so success can be unknown rather than false.
 */
data class StatusDataResponse(
    @AlternateKey("success")
    val success: Boolean? = null,
    @AlternateKey("error_message")
    val errorMessage: String? = null,
)
