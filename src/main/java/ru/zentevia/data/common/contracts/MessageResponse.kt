package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * message is the only field and defaults to null.
 */
data class MessageResponse(
    @AlternateKey("message")
    val message: String? = null,
)
